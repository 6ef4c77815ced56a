/*
 * Loads invite details and binds an inviter code for the share screen, sending AppData.accessToken
 * with both requests. Each request follows the same path: an observable from AppRetrofitCreator, a
 * callback wrapped in RxObserver, and generalRxHttpExecute from the base presenter. Both flows
 * open a progress dialog first and close it in every success and error callback. A successful bind
 * also writes the code into AppData.loggedUser.
 */
package com.dalvotia.network.mvp.presenter

import com.github.shadowsocks.utils.LogUtil
import com.google.gson.Gson
import com.dalvotia.network.AppData
import com.dalvotia.network.database.DaoSession
import com.dalvotia.network.http.AppRetrofitCreator
import com.dalvotia.network.http.core.HttpObserver
import com.dalvotia.network.http.core.HttpResponse
import com.dalvotia.network.http.core.RxObserver
import com.dalvotia.network.mvp.contract.IShareContract
import com.dalvotia.network.mvp.model.HttpResponseMode
import com.dalvotia.network.mvp.model.InviteInfoRecord
import com.dalvotia.network.mvp.presenter.base.BasePresenter

import io.reactivex.Observable
import io.reactivex.Observer

import javax.inject.Inject

import retrofit2.Response

class SharePresenter
@Inject
constructor(daoSession: DaoSession) :
        BasePresenter<IShareContract.View>(daoSession), IShareContract.Presenter {



    override fun loadInviteInfo() {
        mView?.showProgressDialog("")
        val observable: Observable<Response<HttpResponseMode<InviteInfoRecord>>> = AppRetrofitCreator.createGetInviteInfo(AppData.accessToken)

        val observer: Observer<Response<HttpResponseMode<InviteInfoRecord>>> = RxObserver(object: HttpObserver<HttpResponseMode<InviteInfoRecord>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<InviteInfoRecord>>?) {
                // The whole body is logged as JSON before the dialog is closed, so a null body is
                // logged as Gson's rendering of null.
                LogUtil.e("loadInviteInfo: ${Gson().toJson(response?.body())}")
                mView?.dismissProgressDialog()
                val data: InviteInfoRecord? = response?.body()?.data
                // With code 200, data is passed on even if it is null. Any other code, a null body
                // or a network error calls the no-argument showInviteInfo, so every completion
                // reaches one of the two overloads.
                if (response?.body()?.code == 200) {
                    mView?.showInviteInfo(data)
                } else {
                    mView?.showInviteInfo()
                }
            }

            override fun onError(error: Throwable?) {
                mView?.dismissProgressDialog()
                mView?.showInviteInfo()
            }
        })

        generalRxHttpExecute(observable, observer)
    }

    // channel and activityCode may be null and are passed to the request unchanged.
    override fun inviteActive(code: String, channel: String?, activityCode: String?) {
        mView?.showProgressDialog("")
        val observable: Observable<Response<HttpResponseMode<String>>> = AppRetrofitCreator
                .createInviteActive(AppData.accessToken, code, channel, activityCode)

        val observer: Observer<Response<HttpResponseMode<String>>> = RxObserver(object : HttpObserver<HttpResponseMode<String>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<String>>?) {
                LogUtil.d("SharePresenter", "${response?.get()?.code()},body${Gson().toJson(response?.body())}")
                mView?.dismissProgressDialog()
                response?.body()?.data
                if (response?.body()?.code == 200){
                    // The string template turns a null message into the text "null", unlike the
                    // reset flow, which skips null messages.
                    mView?.showInfoToast("${response?.body()?.message}")
                    // The safe call means inviteBy is set only while a user is logged in, and it
                    // is set before showResultOK runs.
                    AppData.loggedUser?.inviteBy = code
                    mView?.showResultOK()
                }else{
                    mView?.showErrorToast("${response?.body()?.message}")
                }
            }

            override fun onError(error: Throwable?) {
                mView?.dismissProgressDialog()
                // Network failures show a fixed message rather than the throwable's own text.
                mView?.showErrorToast("绑定邀请人失败")
            }

        })

        generalRxHttpExecute(observable, observer)
    }

    override fun loadQRCode() {
    }

}
