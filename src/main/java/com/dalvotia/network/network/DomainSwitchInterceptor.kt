/*
 * Redirects each outgoing request to a saved base domain. A non-empty saved value replaces the
 * built-in default, and a bare host gets an https prefix. Only the scheme, host and port are
 * swapped, so the path and query stay as built.
 */
package com.dalvotia.network.network

import android.text.TextUtils
import com.dalvotia.network.util.LogUtils
import com.dalvotia.network.util.SPUtils
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class DomainSwitchInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var domain: String = "https://www.api-host.example/"
        //优先使用已保存的域名
        if (!TextUtils.isEmpty(SPUtils.getBaseURL())) domain = SPUtils.getBaseURL()
        LogUtils.e("domain---" + domain)
        // The "http" prefix check also matches "https"; a bare host gets https so that
        // toHttpUrl below has a full URL.
        if (!domain.startsWith("http")) domain = "https://$domain"
        // The request is rewritten only when the domain differs from the built-in default;
        // otherwise it goes on unchanged.
        if (domain != "https://www.api-host.example/") {
            val oldUrl = request.url
            val newUrl = domain.toHttpUrl()

            val newFullUrl = oldUrl.newBuilder()
                    .scheme(newUrl.scheme)
                    .host(newUrl.host)
                    .port(newUrl.port)
                    .build()

            val newRequest = request.newBuilder()
                    .url(newFullUrl)
                    .build()

            return chain.proceed(newRequest)
        } else {
            LogUtils.e("domain:" + request.url)
            return chain.proceed(request)
        }
    }
}
