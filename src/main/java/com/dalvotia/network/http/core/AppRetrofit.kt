/*
 * getRetrofit is the only entry point: it checks the cache under a lock and builds a Retrofit on a
 * miss. The common OkHttpClient is built once, on first use, and every cached Retrofit reuses it
 * or a client derived from it. A token-specific client adds one more interceptor on top of the
 * common one.
 */
package com.dalvotia.network.http.core

import com.dalvotia.network.AppConfig
import com.dalvotia.network.AppData
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit clients of the MVP layer: Gson bodies, RxJava2 observables, the app's
 * common headers (read from AppData.httpHeader on every request) and, when a token is given,
 * "Authorization: Token <token>". One Retrofit is kept per base URL and token.
 */
object AppRetrofit {

    /**
     * Guarded by the lock in getRetrofit; keys join the base URL and token, as built there.
     */
    private val retrofits = HashMap<String, Retrofit>()

    /**
     * Built lazily on the first getRetrofit call; the timeouts are read at that moment only.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(AppConfig.HTTP_TIME_OUT.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(AppConfig.HTTP_TIME_OUT.toLong(), TimeUnit.MILLISECONDS)
            .writeTimeout(AppConfig.HTTP_TIME_OUT.toLong(), TimeUnit.MILLISECONDS)
            .addInterceptor(Interceptor { chain ->
                val header = AppData.httpHeader
                // header() replaces any value the request already has under the same name, so
                // these values win over ones set on the call.
                val request = chain.request().newBuilder()
                    .header("Accept", "application/json")
                    .header("imei", header.imei)
                    .header("appVersion", header.appVersion)
                    .header("channel", header.channel)
                    .header("platform", header.platform)
                    .header("systemVersion", header.systemVersion)
                    .header("versionCode", header.versionCode)
                    .header("language", header.language)
                    .build()
                chain.proceed(request)
            })
            .build()
    }

    /**
     * JvmOverloads also gives Java callers a one-argument getRetrofit(baseUrl) that passes no
     * token.
     */
    @JvmStatic
    @JvmOverloads
    fun getRetrofit(baseUrl: String, token: String? = null): Retrofit {
        val key = baseUrl + "\n" + (token ?: "")
        // Holding the lock across lookup and insert keeps two threads from building separate
        // clients for the same key.
        synchronized(retrofits) {
            retrofits[key]?.let { return it }
            val client = if (token.isNullOrEmpty()) {
                okHttpClient
            } else {
                // Shares the connection pool and dispatcher of the common client.
                okHttpClient.newBuilder()
                    .addInterceptor(Interceptor { chain ->
                        chain.proceed(
                            chain.request().newBuilder()
                                .header("Authorization", "Token $token")
                                .build()
                        )
                    })
                    .build()
            }
            // Retrofit rejects a base URL whose path does not end in "/", throwing
            // IllegalArgumentException before anything is cached.
            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
            retrofits[key] = retrofit
            return retrofit
        }
    }
}
