/*
 * Defines the WebView MVP pair, in which pay confirmation or cancellation goes through the
 * Presenter and an Int result code comes back to the View.
 */
package com.dalvotia.network.mvp.contract

import com.dalvotia.network.mvp.contract.base.IBaseContract

/**
 * WebView
 * 契约类, 这个类规定了MVP模式中的V层显示的方法, P层可处理的业务方法
 */
interface IWebViewContract {
    interface View : IBaseContract.View {
        fun showResult(code: Int)
    }

    interface Presenter : IBaseContract.Presenter<View> {
        /**
         * Kotlin callers that omit showStatusWarning get true, but Java callers must pass it.
         */
        fun onPaySure(title: String, showStatusWarning: Boolean = true)
        fun onPayCancel()
    }
}
