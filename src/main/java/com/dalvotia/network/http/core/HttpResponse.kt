package com.dalvotia.network.http.core

import retrofit2.Response

/**
 * Wraps one retrofit Response: get() gives the response itself (code, headers, message), body()
 * the converted body, which is null for a non-2xx status.
 */
class HttpResponse<T>(private val response: Response<T>) {

    fun get(): Response<T> = response

    fun body(): T? = response.body()

    val isSuccessful: Boolean
        get() = response.isSuccessful
}
