package com.dalvotia.network.http

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 * Runs requests for code that has no presenter (dialogs): the request on the IO scheduler, the
 * result on the main thread.
 */
object RxHttpHelper {

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> generalRxHttpExecute(observable: Observable<Response<T>>, observer: Observer<*>) {
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer as Observer<Response<T>>)
    }
}
