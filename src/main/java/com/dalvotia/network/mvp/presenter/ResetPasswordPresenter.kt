/*
 * Runs the password-reset screen's two network actions. Each action builds a request observable
 * from AppRetrofitCreator, wraps a callback in RxObserver, and passes both to generalRxHttpExecute
 * from the base presenter. Results reach the user only through mView, and every view call is
 * skipped while mView is null. The reset flow shows and dismisses a progress dialog, but the SMS
 * flow does not. Only an SMS reply with code 200 locks the get-code view.
 */
package com.dalvotia.network.mvp.presenter

import com.github.shadowsocks.utils.LogUtil
import com.dalvotia.network.database.DaoSession
import com.dalvotia.network.http.AppRetrofitCreator
import com.dalvotia.network.http.core.HttpObserver
import com.dalvotia.network.http.core.HttpResponse
import com.dalvotia.network.http.core.RxObserver
import com.dalvotia.network.mvp.contract.IResetPasswordContract
import com.dalvotia.network.mvp.model.HttpResponseMode
import com.dalvotia.network.mvp.model.ResetPasswordMode
import com.dalvotia.network.mvp.model.SmsRequestMode
import com.dalvotia.network.mvp.presenter.base.BasePresenter

import io.reactivex.Observable
import io.reactivex.Observer

import javax.inject.Inject

import retrofit2.Response

class ResetPasswordPresenter
@Inject
constructor(
        daoSession: DaoSession
) : BasePresenter<IResetPasswordContract.View>(daoSession), IResetPasswordContract.Presenter {

    companion object {
        const val TAG = "LoginPresenter"
    }

    // Only a body code of 200 counts as success. Any other code, or a null body, takes the error
    // branch. In either branch a null message shows no toast, so a body with code 500 and message
    // "x" gives showErrorToast("x").
    override fun resetPassword(resetPasswordMode: ResetPasswordMode) {
        mView?.showProgressDialog("resetting ....")
        val observable: Observable<Response<HttpResponseMode<String>>> = AppRetrofitCreator.createResetPassword(resetPasswordMode)
        val observer1: Observer<Response<HttpResponseMode<String>>> = RxObserver(object : HttpObserver<HttpResponseMode<String>> {

            override fun onSuccess(response: HttpResponse<HttpResponseMode<String>>?) {
                mView?.dismissProgressDialog()
                val data = response?.body()
                if (data?.code == 200) {
                    data.message?.let { mView?.showInfoToast(it) }
                } else {
                    data?.message?.let { mView?.showErrorToast(it) }
                }
            }

            // A transport failure closes the dialog and is only logged, so the user sees no
            // message.
            override fun onError(error: Throwable?) {
                mView?.dismissProgressDialog()
                LogUtil.e(TAG, "regiter error")
            }
        })
        generalRxHttpExecute(observable, observer1)
    }

    override fun getSms(smsRequestMode: SmsRequestMode) {
        val observable: Observable<Response<HttpResponseMode<String>>> = AppRetrofitCreator.createGetSms(smsRequestMode)
        val observer1: Observer<Response<HttpResponseMode<String>>> = RxObserver(object : HttpObserver<HttpResponseMode<String>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<String>>?) {
                val data = response?.body()
                // Codes other than -1 and 200, or a null body, match no branch and make no view
                // call, so the get-code view stays unlocked.
                when (data?.code) {
                    -1 -> {
                        data.message?.let { mView?.showErrorToast(it) }
                    }
                    200 -> {
                        data.message?.let { mView?.showInfoToast(it) }
                        mView?.lockGetCodeView()
                    }
                }
            }

            override fun onError(error: Throwable?) {
                // The throwable's own message is shown. A null error or null message leaves the
                // view silent.
                error?.message?.let { mView?.showErrorToast(it) }
            }
        })
        generalRxHttpExecute(observable, observer1)
    }

}
