package com.dalvotia.network.network

import com.dalvotia.network.AppConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds one OkHttp client and one Retrofit (Gson) for the given base URL, on the first create().
 * Subclasses add their own interceptors in configOkHttp; DomainSwitchInterceptor is always added.
 */
open class BaseNetwork(private val baseUrl: String?) {

    private val retrofit: Retrofit by lazy {
        val builder = OkHttpClient.Builder()
            .connectTimeout(AppConfig.HTTP_TIME_OUT.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(AppConfig.HTTP_TIME_OUT.toLong(), TimeUnit.MILLISECONDS)
            .writeTimeout(AppConfig.HTTP_TIME_OUT.toLong(), TimeUnit.MILLISECONDS)
        configOkHttp(builder)
        builder.addInterceptor(DomainSwitchInterceptor())
        Retrofit.Builder()
            .baseUrl(baseUrl!!)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> create(service: Class<T>): T {
        return retrofit.create(service)
    }

    open fun configOkHttp(builder: OkHttpClient.Builder?) {
    }
}
