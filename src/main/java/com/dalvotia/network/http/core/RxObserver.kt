package com.dalvotia.network.http.core

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import retrofit2.Response

/**
 * Adapts an HttpObserver to RxJava. Each Response is handed on as an HttpResponse, non-2xx ones
 * included (the presenters' wrappers decide what a status means); errors are handed on as they
 * are. A null observer is allowed: the request then runs and its result is dropped.
 */
class RxObserver<T>(private val httpObserver: HttpObserver<T>?) : Observer<Response<T>> {

    private var disposable: Disposable? = null

    fun get(): HttpObserver<T>? = httpObserver

    override fun onSubscribe(d: Disposable) {
        disposable = d
    }

    override fun onNext(response: Response<T>) {
        httpObserver?.onSuccess(HttpResponse(response))
    }

    override fun onError(e: Throwable) {
        httpObserver?.onError(e)
    }

    override fun onComplete() {
    }

    fun dispose() {
        disposable?.dispose()
    }
}
