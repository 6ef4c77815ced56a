/*
 * Builds an SSLSocketFactory and a matching X509TrustManager for HTTPS clients, optionally with a
 * client key from a BKS keystore and extra server certificates read from streams.
 * getSslSocketFactory calls prepareKeyManager and prepareTrustManager, wraps the first X509 trust
 * manager from the local certificates in MyTrustManager, and initialises a TLS SSLContext with
 * both. MyTrustManager checks server chains against the platform's default trust store first and
 * falls back to the local certificates only when that check throws. The helpers log and return
 * null on any failure, so a bad keystore or certificate drops that part instead of failing the
 * call.
 */
package com.dalvotia.network.network.https

import com.dalvotia.network.util.LogUtils
import java.io.IOException
import java.io.InputStream
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.KeyManager
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object HttpsUtil {

    /**
     * Keeps the socket factory together with the exact trust manager its SSLContext was
     * initialised with, so callers can hand both on as a pair; both fields stay null until
     * getSslSocketFactory fills them.
     */
    class SSLParams {
        var sSLSocketFactory: SSLSocketFactory? = null
        var trustManager: X509TrustManager? = null
    }

    /**
     * https单向认证
     * 可以额外配置信任服务端的证书策略，否则默认是按CA证书去验证的，若不是CA可信任的证书，则无法通过验证
     */
    fun getSslSocketFactory(bksFile: InputStream?, password: String?, certificates: Array<InputStream>): SSLParams {
        val sslParams = SSLParams()
        try {
            // Null when either the keystore or the password is missing or loading fails; the
            // context is then set up without key material from the file.
            val keyManagers = prepareKeyManager(bksFile, password)

            val trustManagers = prepareTrustManager(*certificates)
            val trustManager: X509TrustManager

            // trustManagers is null for an empty certificates array or any parsing error, and
            // chooseTrustManager can also yield null; either way MyTrustManager gets null and
            // accepts only chains the system store trusts.
            if (trustManagers != null) {
                trustManager = MyTrustManager(chooseTrustManager(trustManagers))
            } else {
                trustManager = MyTrustManager(null)
            }

            // 创建TLS类型的SSLContext对象， that uses our TrustManager
            val sslContext = SSLContext.getInstance("TLS")
            // The null third argument lets SSLContext pick its default SecureRandom.
            sslContext.init(keyManagers, arrayOf<TrustManager>(trustManager), null)

            // 通过SSLContext获取SSLSocketFactory对象
            sslParams.sSLSocketFactory = sslContext.socketFactory
            sslParams.trustManager = trustManager
            return sslParams
        } catch (e: NoSuchAlgorithmException) {
            // Checked failures, such as "TLS" being unavailable, are rethrown as AssertionError,
            // an Error, so callers catching Exception will not catch them.
            throw AssertionError(e)
        } catch (e: KeyManagementException) {
            throw AssertionError(e)
        } catch (e: KeyStoreException) {
            throw AssertionError(e)
        }

    }

    /**
     * Parses each stream as an X.509 certificate into a fresh in-memory keystore and returns trust
     * managers anchored only on those certificates; any exception discards every certificate and
     * yields null.
     */
    private fun prepareTrustManager(vararg certificates: InputStream?): Array<TrustManager>? {
        try {
            if (certificates.size == 0) {
                // 无需本地证书
                return null
            }

            //有自建证书的情况
            val certificateFactory = CertificateFactory.getInstance("X.509")
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            // load(null) creates an empty keystore instead of reading one from a stream.
            keyStore.load(null)

            for (i in certificates.indices) {
                val certificate = certificates[i]
                // Aliases are the array indices ("0", "1", ...), so every entry gets a distinct
                // alias even when two streams hold the same certificate.
                val certificateAlias = i.toString()
                keyStore.setCertificateEntry(
                    certificateAlias,
                    certificateFactory.generateCertificate(certificate)
                )
                try {
                    certificate?.close()
                } catch (e: IOException) {
                    LogUtils.e("$e")
                }

            }

            //we ll pick up a TrustManager
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // Initialising with this keystore makes the factory trust exactly the certificates
            // added above.
            trustManagerFactory.init(keyStore)
            val trustManagers = trustManagerFactory.trustManagers
            return trustManagers
        } catch (e: NoSuchAlgorithmException) {
            LogUtils.e("$e")
        } catch (e: CertificateException) {
            LogUtils.e("$e")
        } catch (e: KeyStoreException) {
            LogUtils.e("$e")
        } catch (e: Exception) {
            LogUtils.e("$e")
        }

        return null
    }

    /**
     * Both the stream and the password are required; the same password unlocks the BKS store and
     * its private keys, and any failure returns null.
     */
    private fun prepareKeyManager(bksFile: InputStream?, password: String?): Array<KeyManager>? {
        try {
            if (bksFile == null || password == null) return null
            val clientKeyStore = KeyStore.getInstance("BKS")
            clientKeyStore.load(bksFile, password.toCharArray())
            val keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            keyManagerFactory.init(clientKeyStore, password.toCharArray())
            return keyManagerFactory.keyManagers
        } catch (e: KeyStoreException) {
            LogUtils.e("$e")
        } catch (e: NoSuchAlgorithmException) {
            LogUtils.e("$e")
        } catch (e: UnrecoverableKeyException) {
            LogUtils.e("$e")
        } catch (e: CertificateException) {
            LogUtils.e("$e")
        } catch (e: IOException) {
            LogUtils.e("$e")
        } catch (e: Exception) {
            LogUtils.e("$e")
        }

        return null
    }

    /**
     * Returns the first X509TrustManager in array order, or null if none is present.
     */
    private fun chooseTrustManager(trustManagers: Array<TrustManager>): X509TrustManager? {
        for (trustManager in trustManagers) {
            if (trustManager is X509TrustManager) {
                return trustManager
            }
        }
        return null
    }

    /**
     * Combines the system trust store with the optional trust manager built from local
     * certificates.
     */
    private class MyTrustManager(private val localTrustManager: X509TrustManager?) : X509TrustManager {
        private val defaultTrustManager: X509TrustManager?

        init {
            val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            //init the defaultTrustManager with null
            tmf.init(null as KeyStore?)
            defaultTrustManager = chooseTrustManager(tmf.trustManagers)
        }

        /**
         * Example: a server presenting a self-signed certificate that was passed in certificates
         * fails the default check, then passes the local check. With no local manager, the
         * original CertificateException is rethrown. A missing default manager is turned into an
         * exception so the local path is still tried.
         */
        override fun checkServerTrusted(chain: Array<X509Certificate?>, authType: String) {
            try {
                defaultTrustManager?.checkServerTrusted(chain, authType)
                    ?: throw CertificateException("No default trust manager")
            } catch (ce: CertificateException) {
                // 系统证书校验失败时用本地证书校验，没有本地证书则拒绝
                localTrustManager?.checkServerTrusted(chain, authType) ?: throw ce
            }

        }

        override fun checkClientTrusted(chain: Array<X509Certificate?>, authType: String) {

        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            TODO("Not yet implemented")
        }
    }
}
