/*
 * Activates a card from a number and password and lists past card activations, with the view's
 * progress dialog and toasts around each network call. Both methods build a request with the
 * access token from AppData and pass it, with an observer, to generalRxHttpExecuteResponseCode
 * from BasePresenter; results arrive through onSuccess or onError. An activation counts as
 * accepted when the response body's code is 200, and then loadRecords runs, so the list is fetched
 * again after each accepted card.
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
import com.dalvotia.network.mvp.contract.ICouponContract
import com.dalvotia.network.mvp.model.CardActiveRecord
import com.dalvotia.network.mvp.model.CouponRequestModel
import com.dalvotia.network.mvp.model.HttpResponseMode
import com.dalvotia.network.mvp.presenter.base.BasePresenter

import javax.inject.Inject

class CouponPresenter @Inject constructor(daoSession: DaoSession) : BasePresenter<ICouponContract.View>(daoSession), ICouponContract.Presenter {

    /**
     * The card number and password travel in a CouponRequestModel; the progress dialog opened here
     * is closed on both the success and the error path.
     */
    override fun activeCoupon(account: String, password: String) {
        mView?.showProgressDialog("")
        var model = CouponRequestModel()
        model.cardNumber = account
        model.cardPassword = password
        val invoke = AppRetrofitCreator.createInviteActive(AppData.accessToken, model)
        generalRxHttpExecuteResponseCode(invoke!!, RxObserver<HttpResponseMode<String>>(object : HttpObserver<HttpResponseMode<String>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<String>>?) {
                LogUtil.d("CouponPresenter", "${response?.get()?.code()},body${Gson().toJson(response?.body())}")
                mView?.dismissProgressDialog()
                // Success is judged by the code field inside the response body, not by the HTTP
                // status logged above; any other code shows the body's message as an error toast.
                if (response?.body()?.code == 200) {
                    mView?.showInfoToast("${response?.body()?.message}")
                    // The dismiss above runs before loadRecords opens its own progress dialog, so
                    // the two dialogs do not overlap.
                    loadRecords()
                } else {
                    mView?.showErrorToast("${response?.body()?.message}")
                }
            }

            // A failure here only closes the dialog: no toast is shown and the records are not
            // fetched again.
            override fun onError(error: Throwable?) {
                LogUtil.e("CouponPresenter", " ${error?.message}")
                mView?.dismissProgressDialog()
            }
        }))
    }

    /**
     * Every path, whether success, rejected code or error, ends with showRecords, so the view
     * always receives a list.
     */
    override fun loadRecords() {
        mView?.showProgressDialog("")
        val invoke = AppRetrofitCreator.createGetCardActiveRecord(AppData.accessToken)
        generalRxHttpExecuteResponseCode(invoke!!,
                RxObserver<HttpResponseMode<ArrayList<CardActiveRecord>>>(object : HttpObserver<HttpResponseMode<ArrayList<CardActiveRecord>>> {
                    override fun onSuccess(response: HttpResponse<HttpResponseMode<ArrayList<CardActiveRecord>>>?) {
                        LogUtil.d("CouponPresenter", "${response?.get()?.code()},body${Gson().toJson(response?.body())}")
                        val ada = response?.body()?.data
                        // Both a 200 code and non-null data are needed; for example, a 200 code
                        // with null data still gives an error toast and an empty list.
                        if (response?.body()?.code == 200 && ada != null) {
                            mView?.showRecords(ada)
                        } else {
                            mView?.showErrorToast("${response?.body()?.message}")
                            mView?.showRecords(ArrayList())
                        }
                        mView?.dismissProgressDialog()
                    }

                    override fun onError(error: Throwable?) {
                        LogUtil.e("CouponPresenter", " ${error?.message}")
                        mView?.dismissProgressDialog()
                        // On failure the view gets an empty list, the same as in the rejected-code
                        // branch.
                        mView?.showRecords(ArrayList())
                    }
                }))
    }
}
