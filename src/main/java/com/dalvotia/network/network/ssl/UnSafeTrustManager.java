/*
 * X509 trust manager that hands each certificate check to the platform's default trust manager,
 * built from the system key store when an instance is created. Server checks pass the delegate's
 * CertificateException through; client checks rethrow it wrapped in an unchecked
 * IllegalArgumentException.
 */
package com.dalvotia.network.network.ssl;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class UnSafeTrustManager implements X509TrustManager {
    private final X509TrustManager mDelegate = defaultTrustManager();

    /**
     * Initialising the factory with a null KeyStore selects the system default trust anchors; the
     * first X509TrustManager it yields is used, and its absence or a factory error surfaces as
     * IllegalStateException from the constructor.
     */
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No default X509TrustManager");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] cert, String type) {
        try {
            mDelegate.checkClientTrusted(cert, type);
        } catch (CertificateException e) {
            throw new IllegalArgumentException(e);
        }
    }
    @Override
    public void checkServerTrusted(X509Certificate[] cert, String type) throws CertificateException {
        mDelegate.checkServerTrusted(cert, type);
    }
    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return mDelegate.getAcceptedIssuers();
    }
}
