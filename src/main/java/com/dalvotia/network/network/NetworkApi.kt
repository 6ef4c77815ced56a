/*
 * Holds a lazily created, process-wide NetworkApi whose OkHttp client stamps every request with
 * JSON, token and device headers. initNetworkApi must store the base URL before the first
 * getInstance call. The instance captures that value at construction, and later calls to
 * initNetworkApi do not reach it.
 */
package com.dalvotia.network.network

import android.os.Build
import com.github.shadowsocks.utils.SystemUtil
import com.dalvotia.network.MyApp
import com.dalvotia.network.util.LogUtils
import com.dalvotia.network.util.SPUtils
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

class NetworkApi(baseUrl: String?) : BaseNetwork(baseUrl) {

    companion object {
        @Volatile
        private var instance: NetworkApi? = null

        private var baseUrl: String? = null

        //设置接口的基础地址
        fun initNetworkApi(baseUrl: String?) {
            NetworkApi.baseUrl = baseUrl
        }

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the second check inside synchronized stops two threads from both constructing one.
         */
        fun getInstance(): NetworkApi =
                instance ?: synchronized(this) {
                    instance
                            ?: NetworkApi(baseUrl).also { instance = it }
                }

    }

    /**
     * Calls create on every access instead of storing the result.
     */
    val api: HttpService get() = create(HttpService::class.java)

    override fun configOkHttp(builder: OkHttpClient.Builder?) {
        // When builder is null, no interceptor is added.
        builder?.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                // The token is read on every request, so a token saved after login applies to the
                // next call without rebuilding the client.
                val token = SPUtils.getToken()
                LogUtils.e("Token " + token)
                val newRequest = request.newBuilder()
                        .addHeader("Accept", "application/json")
                        .addHeader("Content-Type", "application/json")
                        .addHeader("Authorization", "Token " + (token ?: ""))
                        .addHeader("imei", SystemUtil.getIMEI(MyApp.app))
                        .addHeader("appVersion", "2.0.25")
                        .addHeader("channel", SystemUtil.getChannelName(MyApp.app))
                        .addHeader("platform", "android")
                        .addHeader("systemVersion", Build.VERSION.RELEASE)
                        .addHeader("versionCode", "39")
                        .addHeader("language", "zh")
                        .build()
                return chain.proceed(newRequest)
            }
        })
    }
}
