package com.dalvotia.network.http.core

/**
 * Receives the outcome of one request. Every response, whatever its status code, arrives in
 * onSuccess; only failures to get a response (network, parsing) arrive in onError.
 */
interface HttpObserver<T> {
    fun onSuccess(response: HttpResponse<T>?)

    fun onError(error: Throwable?)
}
