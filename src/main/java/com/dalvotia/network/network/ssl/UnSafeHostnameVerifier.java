/*
 * Hostname verifier that forwards every check to the platform's default HttpsURLConnection
 * verifier, captured once when the class loads, so its result is that verifier's answer.
 */
package com.dalvotia.network.network.ssl;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class UnSafeHostnameVerifier implements HostnameVerifier {

    private static final HostnameVerifier DEFAULT_VERIFIER =
            HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return DEFAULT_VERIFIER.verify(hostname, session);
    }

}
