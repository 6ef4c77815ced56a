/*
 * Handles the outcome of a payment web page. Cancel reports RESULT_CANCEL at once, while confirm
 * asks the server for the order's status and reports RESULT_OK or, if asked to,
 * RESULT_CHECK_FAILED. The check uses the token of AppData.authUser, which may be null.
 * showErrorStatus is the shared failure path for both a non-200 code and a request error.
 */
package com.dalvotia.network.mvp.presenter

import com.github.shadowsocks.utils.LogUtil
import com.dalvotia.network.AppData
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.database.DaoSession
import com.dalvotia.network.http.AppRetrofitCreator
import com.dalvotia.network.http.core.HttpObserver
import com.dalvotia.network.http.core.HttpResponse
import com.dalvotia.network.http.core.RxObserver
import com.dalvotia.network.mvp.contract.IWebViewContract
import com.dalvotia.network.mvp.model.HttpResponseMode
import com.dalvotia.network.mvp.presenter.base.BasePresenter
import com.dalvotia.network.ui.fragment.WebViewFragment
import javax.inject.Inject

class WebViewPresenter @Inject constructor(daoSession: DaoSession) : BasePresenter<IWebViewContract.View>(daoSession),
    IWebViewContract.Presenter {

    override fun onPayCancel() {
        mView?.showResult(WebViewFragment.RESULT_CANCEL)
    }

    /**
     * When showStatusWarning is false a failed check is silent: the dialog closes with no result
     * and no toast, so the view stays where it was.
     */
    override fun onPaySure(orderNo: String, showStatusWarning: Boolean) {
        mView?.showProgressDialog("正在加载...")
        val authUser = AppData.authUser

        val observable = AppRetrofitCreator.createCheckOrderStatus(orderNo, authUser?.token)
        val observer1 = RxObserver<HttpResponseMode<String>>(object : HttpObserver<HttpResponseMode<String>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<String>>?) {
                // The dialog is dismissed first in each callback, before any result is reported.
                mView?.dismissProgressDialog()
                val stringHttpResponseMode = response?.body()
                if (stringHttpResponseMode?.data != null) {
                    //支付是否成功
                }
                val code = stringHttpResponseMode?.code
                // Only a body code of 200 counts as paid; a code of 400 or a null body goes to the
                // failure path.
                when (code) {
                    200 -> {
                        // The success toast is shown before the result is reported.
                        mView?.showInfoToast(MyApp.app!!.resources.getString(R.string.pay_success))
                        mView?.showResult(WebViewFragment.RESULT_OK)
                    }
                    else -> {

                        showErrorStatus(showStatusWarning)
                    }
                }
            }

            override fun onError(error: Throwable?) {
                mView?.dismissProgressDialog()
                LogUtil.e("LoginPresenter", "onError error")
                showErrorStatus(showStatusWarning)
            }

        })
        generalRxHttpExecute(observable, observer1)
    }

    private fun showErrorStatus(showStatusWarning: Boolean) {
        // RESULT_CHECK_FAILED is reported only when the caller asked for status warnings.
        if (showStatusWarning) mView?.showResult(WebViewFragment.RESULT_CHECK_FAILED)
    }

}
