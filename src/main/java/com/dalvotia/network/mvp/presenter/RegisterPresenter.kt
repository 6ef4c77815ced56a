/*
 * Drives account binding, registration and SMS code requests: each request goes through
 * AppRetrofitCreator and its reply becomes view calls. bindAccount and registerAccount show a
 * progress dialog before the request and dismiss it on every outcome. On a reply carrying a user
 * they pass the token to saveAuthUser from BasePresenter and then call onLoginComplete. getSms
 * shows no dialog and reacts only to body codes 200 and -1. Every view call goes through mView?,
 * so replies that arrive after the view is gone are dropped.
 */
package com.dalvotia.network.mvp.presenter

import com.github.shadowsocks.utils.LogUtil
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.database.DaoSession
import com.dalvotia.network.http.AppRetrofitCreator
import com.dalvotia.network.http.core.HttpObserver
import com.dalvotia.network.http.core.HttpResponse
import com.dalvotia.network.http.core.RxObserver
import com.dalvotia.network.mvp.contract.IRegisterContract
import com.dalvotia.network.mvp.model.BasicToken
import com.dalvotia.network.mvp.model.HttpResponseMode
import com.dalvotia.network.mvp.model.RegisterMode
import com.dalvotia.network.mvp.model.SmsRequestMode
import com.dalvotia.network.mvp.presenter.base.BasePresenter

import javax.inject.Inject

class RegisterPresenter @Inject
constructor(daoSession: DaoSession) : BasePresenter<IRegisterContract.View>(daoSession), IRegisterContract.Presenter {
    // Success needs both body code 200 and a token with a user. A 200 reply without a user counts
    // as a failure and shows the server's message, if it has one.
    override fun bindAccount(registerMode: RegisterMode) {
        mView?.showProgressDialog("绑定中...")
        val observable=AppRetrofitCreator.createBindAccount(registerMode)
        val observer=RxObserver(object :HttpObserver<HttpResponseMode<BasicToken?>?>{
            override fun onSuccess(mode: HttpResponse<HttpResponseMode<BasicToken?>?>?) {
                mView?.dismissProgressDialog()
                if (mode != null && mode.body() != null && mode.body()!!.code == 200) {
                    val data = if (mode == null) null else mode.body()!!.data
                    if (data == null || null == data!!.user) {
                        val message = mode.body()?.message
                        if (message != null) {
                            mView?.showErrorToast(message)
                        }
                        return
                    }
                    // saveAuthUser runs before the info toast and onLoginComplete, so the token is
                    // handed over before the view is told that login finished.
                    saveAuthUser(data)
                    val message = mode.body()?.message
                    if (message != null) {
                        mView?.showInfoToast(message)
                    }
                    mView?.onLoginComplete()
                } else {
                    val message = mode?.body()?.message
                    if (message != null) {
                        mView?.showErrorToast(message)
                    }
                }
            }

            // Any transport failure shows one fixed message, whatever the error was.
            override fun onError(error: Throwable?) {
                mView?.dismissProgressDialog()

                mView?.showErrorToast("绑定失败")

                LogUtil.e("LoginPresenter", "regiter error")
            }

        })
        // The observer is built first and then passed, with the request, to generalRxHttpExecute
        // from BasePresenter.
        generalRxHttpExecute(observable!!,observer)


    }

    // Only code 200 calls lockGetCodeView. Codes other than 200 and -1, and a missing body, give
    // no feedback at all.
    override fun getSms(smsRequestMode: SmsRequestMode) {
        val observable=AppRetrofitCreator.createGetSms(smsRequestMode)
        val observer=RxObserver(object :HttpObserver<HttpResponseMode<String?>?>{
            override fun onSuccess(mode: HttpResponse<HttpResponseMode<String?>?>?) {
                if (mode != null && mode.body() != null) {
                    when (mode.body()!!.code) {
                        200 -> {
                            val message = mode.body()?.message
                            if (message != null) {
                                mView?.showInfoToast(message)
                            }
                            mView?.lockGetCodeView()
                        }
                        -1 -> {
                            val message = mode.body()?.message
                            if (message != null) {
                                mView?.showErrorToast(message)
                            }
                        }
                        else -> {
                        }
                    }
                }
            }

            override fun onError(error: Throwable?) {
                // The throwable's own message is shown; a throwable without a message shows
                // nothing.
                val message = error?.message
                if (message != null) {
                    mView?.showErrorToast(message)
                }
            }

        })
        generalRxHttpExecute(observable!!,observer)
    }

    // Unlike bindAccount, the body code is not checked: a reply counts as success exactly when it
    // carries a token with a user, whatever its code. For a failure without a server message, the
    // login_failed string resource is shown instead.
    override fun registerAccount(registerMode: RegisterMode) {
        mView?.showProgressDialog("绑定中...")
        val observable=AppRetrofitCreator.createRegister(registerMode)
        val observer=RxObserver(object :HttpObserver<HttpResponseMode<BasicToken?>?>{
            override fun onSuccess(mode: HttpResponse<HttpResponseMode<BasicToken?>?>?) {
                mView?.dismissProgressDialog()
                val data = mode?.body()?.data
                if (data == null || null == data!!.user) {
                    val message = mode?.body()?.message
                    if (message != null) {
                        mView?.showErrorToast(message)
                    } else {
                        val view = mView
                        if (view != null) {
                            val string = MyApp.app!!.resources.getString(R.string.login_failed)
                            view.showErrorToast(string)
                        }
                    }
                    return
                }

                saveAuthUser(data)
                mView?.onLoginComplete()


            }

            // Errors dismiss the dialog, show a fixed message and are logged.
            override fun onError(error: Throwable?) {
                mView?.dismissProgressDialog()
                mView?.showErrorToast("绑定失败")
                LogUtil.e("LoginPresenter", "regiter error")
            }

        })
        generalRxHttpExecute(observable!!,observer)
    }

    companion object {
        const val TAG = "RegisterPresenter"
    }
}
