/*
 * Immutable pair of an SSL socket factory and its X509 trust manager, returned unchanged by the
 * getters.
 */
package com.dalvotia.network.network.ssl;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpSslConfig{

    private final SSLSocketFactory mSSLSocketFactory;
    private final X509TrustManager mTrustManager;

    /**
     * Package-private, so only ssl-package code builds it; nulls are stored as given.
     */
    HttpSslConfig(SSLSocketFactory sslSocketFactory,
                  X509TrustManager trustManager) {
        this.mSSLSocketFactory = sslSocketFactory;
        this.mTrustManager = trustManager;
    }

    public SSLSocketFactory getSslSocketFactory() {
        return mSSLSocketFactory;
    }

    public X509TrustManager getTrustManager() {
        return mTrustManager;
    }
}
