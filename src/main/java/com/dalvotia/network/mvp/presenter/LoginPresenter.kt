/*
 * Runs the login screen's account flows: password login, QR-code login, trial login, captcha
 * request, registration and password reset. Each method builds a request model, gets an observable
 * from AppRetrofitCreator, and wraps an HttpObserver in an RxObserver that a BasePresenter execute
 * helper runs. Every callback dismisses the progress dialog before any toast or navigation. A
 * login counts as successful when the body's data has a user. It then follows one sequence:
 * saveAuthUser stores the token, MyApp records the login data, and the view gets onLoginComplete.
 * Otherwise the server message, or a local string resource, is shown as an error toast.
 */
package com.dalvotia.network.mvp.presenter

import com.github.shadowsocks.utils.LogUtil
import com.github.shadowsocks.utils.SystemUtil
import com.google.gson.Gson
import com.dalvotia.network.AppData
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.database.DaoSession
import com.dalvotia.network.http.AppRetrofitCreator
import com.dalvotia.network.http.core.HttpObserver
import com.dalvotia.network.http.core.HttpResponse
import com.dalvotia.network.http.core.RxObserver
import com.dalvotia.network.mvp.contract.ILoginContract
import com.dalvotia.network.mvp.model.AuthRequestMode
import com.dalvotia.network.mvp.model.BasicToken
import com.dalvotia.network.mvp.model.CaptchaRequestMode
import com.dalvotia.network.mvp.model.HttpResponseMode
import com.dalvotia.network.mvp.model.RegisterMode
import com.dalvotia.network.mvp.model.ResetPasswordMode
import com.dalvotia.network.mvp.model.TrialRequestMode
import com.dalvotia.network.mvp.presenter.base.BasePresenter
import java.net.URLEncoder
import javax.inject.Inject

/**
 * Receives a DaoSession by injection and passes it to BasePresenter, which also supplies mView;
 * because mView is nullable, every view call here is guarded with ?.
 */
class LoginPresenter @Inject constructor(daoSession: DaoSession) : BasePresenter<ILoginContract.View>(daoSession), ILoginContract.Presenter {

    companion object {
        /**
         * Log tag used by most of the log calls in this class.
         */
        const val TAG = "LoginPresenter"
    }

    /**
     * Password login; besides the typed credentials, the request carries the device model from
     * SystemUtil.
     */
    override fun basicLogin(email : String,password : String) {
        mView?.showProgressDialog(MyApp.app!!.getString(R.string.logging))
        val authRequestMode = AuthRequestMode()
        authRequestMode.username = email
        authRequestMode.password = password
        val systemModel = SystemUtil.getSystemModel()
        authRequestMode.phoneModel = systemModel
        val observable = AppRetrofitCreator.createLogin(authRequestMode)
        val rxObserver = RxObserver(object : HttpObserver<HttpResponseMode<BasicToken>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<BasicToken>>?) {
                LogUtil.d(TAG, "${response?.get()?.code()}")
                mView?.dismissProgressDialog()
                val body = response?.body()
                val data = body?.data
                // Success needs both data and data.user. A body that has data but no user falls
                // through to the server message, or else to the generic failure toast.
                if (null != data && data.user != null) {
                    saveAuthUser(data)
                    // Passing true with the typed username and password keeps these credentials.
                    // The QR and trial paths instead pass false and empty strings.
                    MyApp.app!!.setUserLoginData(true, authRequestMode.username, authRequestMode.password)
                    mView?.onLoginComplete()
                } else if (body?.message != null) {
                    mView?.showErrorToast(body.message!!)
                } else {
                    mView?.showErrorToast(MyApp.app!!.resources.getString(R.string.login_failed))
                }
            }

            override fun onError(error: Throwable?) {
                mView?.dismissProgressDialog()
                LogUtil.e(TAG, MyApp.app!!.resources.getString(R.string.login_failed))
                mView?.showErrorToast(MyApp.app!!.resources.getString(R.string.login_failed))
            }
        })
        // The trailing lambda rebuilds the request from the same authRequestMode, so any request
        // made through it sends identical credentials.
        generalRxHttpExecute(observable, rxObserver) { AppRetrofitCreator.createLogin(authRequestMode) }
    }

    /**
     * Puts the scanned payload into the path as a URL-encoded data parameter next to the current
     * access token. For example, a b&c becomes a+b%26c, so it stays a single query value.
     */
    override fun scanQrcodeLogin(data: String) {
        val observable = AppRetrofitCreator.scanQrcodeLogin(AppData.accessToken,"scanqrcodelogin/?data=${URLEncoder.encode(data, "UTF-8")}",true)
        val rxObserver = RxObserver(object : HttpObserver<HttpResponseMode<BasicToken>> {
            override fun onSuccess(t: HttpResponse<HttpResponseMode<BasicToken>>?) {
                LogUtil.e("scanQrcodeLogin : ${t?.body()?.code}")
                mView?.dismissProgressDialog()
                val responseModel = t?.body()
                val data = responseModel?.data
                // Uses the same success test as basicLogin.
                if (null != data && data.user != null) {
                    saveAuthUser(data)
                    MyApp.app!!.setUserLoginData(false, "", "")
                    mView?.onLoginComplete()
                }else {
                    mView?.showErrorToast(MyApp.app!!.resources.getString(R.string.fast_login_failed))
                    // Because && binds tighter than ||, each half checks responseModel for null
                    // separately. Either code 998 or a message containing the fixed text sets
                    // AppData.appNeedAccountLogin to true; any other failure leaves that flag
                    // unchanged.
                    if(responseModel != null && responseModel.code == 998 ||  responseModel != null && responseModel.message?.contains("已绑定") == true){
                        AppData.appNeedAccountLogin = true
                    }
                }
            }

            override fun onError(error: Throwable?) {
                mView?.dismissProgressDialog()
                LogUtil.e(TAG, "trialLogin error")
                mView?.showErrorToast(MyApp.app!!.resources.getString(R.string.fast_login_failed))
            }
        })
        // Uses the response-code variant of the executor, and no rebuild lambda is passed.
        generalRxHttpExecuteResponseCode(observable, rxObserver)
        // Called from the method body rather than from a callback, so it runs however the scan
        // request ends.
        super.updateChannelFromServer()
    }

    /**
     * Logs the whole request as JSON before sending it.
     */
    override fun trialLogin(trialRequestMode: TrialRequestMode) {
        LogUtil.d(TAG, "trialLogin${Gson().toJson(trialRequestMode)}")
        mView?.showProgressDialog(MyApp.app!!.getString(R.string.logging))
        val observable = AppRetrofitCreator.createTrial(trialRequestMode)

        val rxObserver = RxObserver(object : HttpObserver<HttpResponseMode<BasicToken>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<BasicToken>>?) {
                // The HTTP status code is read from the raw response only for logging; the outcome
                // depends on the body alone.
                val responseCode = response?.get()?.code()
                LogUtil.d(TAG, "$responseCode")
                mView?.dismissProgressDialog()
                val body = response?.body()
                val data = body?.data
                if (data != null && data.user != null) {
                    saveAuthUser(data)
                    MyApp.app!!.setUserLoginData(false, "", "")
                    // On a successful trial, a server message is shown as an info toast rather
                    // than an error, and the view then gets onLoginComplete.
                    if (body?.message != null) {
                        mView?.showInfoToast(body?.message!!)
                    }
                    mView?.onLoginComplete()
                } else if (body?.message != null) {
                    mView?.showErrorToast(body.message!!)
                } else {
                    mView?.showErrorToast(MyApp.app!!.resources.getString(R.string.trial_login_failed))
                }
            }

            override fun onError(error: Throwable?) {
                mView?.dismissProgressDialog()
                LogUtil.e(TAG, "trialLogin error")
                mView?.showErrorToast(MyApp.app!!.resources.getString(R.string.trial_login_failed))
            }
        })
        generalRxHttpExecute(observable, rxObserver) { AppRetrofitCreator.createTrial(trialRequestMode) }
    }

    /**
     * Requests a verification code. Unlike the login paths, success is judged by body.code == 200,
     * not by data.
     */
    override fun getCaptcha(captchaRequestMode: CaptchaRequestMode) {
        mView?.showProgressDialog(MyApp.app!!.getString(R.string.getting_code))
        val observable = AppRetrofitCreator.createGetCaptcha(captchaRequestMode)
        val rxObserver = RxObserver(object : HttpObserver<HttpResponseMode<String>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<String>>?) {
                mView?.dismissProgressDialog()
                val body = response?.body()
                if (body != null && body.code == 200) {
                    if (body.message != null) {
                        mView?.showInfoToast(body.message!!)
                    } else {
                        mView?.showInfoToast(MyApp.app!!.getString(R.string.success_send_code))
                    }
                    // The view is told the code was sent only on the 200 branch; failures show a
                    // toast alone.
                    mView?.onGetEmailCodeComplete()
                } else if (body?.message != null) {
                    mView?.showErrorToast(body.message!!)
                } else {
                    mView?.showErrorToast(MyApp.app!!.getString(R.string.failed_send_code))
                }
            }

            override fun onError(error: Throwable?) {
                mView?.dismissProgressDialog()
                mView?.showErrorToast(MyApp.app!!.getString(R.string.failed_send_code))
            }
        })
        generalRxHttpExecute(observable, rxObserver) { AppRetrofitCreator.createGetCaptcha(captchaRequestMode) }
    }

    /**
     * Registers through createBindAccount. Success needs both code 200 and a user in data, so a
     * 200 without a user still reports failure, with the server message when present.
     */
    override fun registerAccount(registerMode: RegisterMode) {
        mView?.showProgressDialog(MyApp.app!!.getString(R.string.registering))
        val observable = AppRetrofitCreator.createBindAccount(registerMode)
        val rxObserver = RxObserver(object : HttpObserver<HttpResponseMode<BasicToken>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<BasicToken>>?) {
                mView?.dismissProgressDialog()
                val body = response?.body()
                if (body != null && body.code == 200) {
                    val data = body.data
                    if (data != null && data.user != null) {
                        saveAuthUser(data)
                        // A successful registration logs the user straight in, saving the new
                        // credentials the same way basicLogin does.
                        MyApp.app!!.setUserLoginData(true, registerMode.username, registerMode.password)
                        if (body.message != null)
                            mView?.showInfoToast(body.message!!)
                        else
                            mView?.showInfoToast(MyApp.app!!.getString(R.string.success_register))
                        mView?.onLoginComplete()
                    } else {
                        if (body.message != null)
                            mView?.showErrorToast(body.message!!)
                        else
                            mView?.showErrorToast(MyApp.app!!.getString(R.string.failed_register))
                    }
                } else {
                    if (body?.message != null)
                        mView?.showErrorToast(body.message!!)
                    else
                        mView?.showErrorToast(MyApp.app!!.getString(R.string.failed_register))
                }
            }

            override fun onError(error: Throwable?) {
                mView?.dismissProgressDialog()
                mView?.showErrorToast(MyApp.app!!.getString(R.string.failed_register))
                LogUtil.e(TAG, "regiter error")
            }
        })
        // No rebuild lambda is passed here, unlike basicLogin, trialLogin and getCaptcha.
        generalRxHttpExecute(observable, rxObserver)
    }

    /**
     * Sends the reset request; the outcome is decided by body.code == 200.
     */
    override fun resetPassword(resetPasswordMode: ResetPasswordMode) {
        mView?.showProgressDialog(MyApp.app!!.getString(R.string.operating))
        val observable = AppRetrofitCreator.createResetPassword(resetPasswordMode)
        val rxObserver = RxObserver(object : HttpObserver<HttpResponseMode<String>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<String>>?) {
                mView?.dismissProgressDialog()
                val body = response?.body()
                if (body != null && body.code == 200) {
                    if (body.message != null) {
                        mView?.showInfoToast(body.message!!)
                    } else {
                        mView?.showInfoToast(MyApp.app!!.getString(R.string.success))
                    }
                    // After a successful reset, the username and new password are stored through
                    // setUserLoginData. onLoginComplete is not called, so the view gets no
                    // navigation signal.
                    MyApp.app!!.setUserLoginData(true, resetPasswordMode.username, resetPasswordMode.password)
                } else if (body?.message != null) {
                    mView?.showErrorToast(body.message!!)
                } else {
                    mView?.showErrorToast(MyApp.app!!.getString(R.string.change_password_failed))
                }
            }
            // On a transport error this path only dismisses the dialog and logs the failure
            // string; no toast is shown.
            override fun onError(error: Throwable?) {
                mView?.dismissProgressDialog()
                LogUtil.e(TAG, MyApp.app!!.getString(R.string.change_password_failed))
            }
        })
        generalRxHttpExecute(observable, rxObserver)
    }

    /**
     * Builds a trial request from the device model and the imei held in AppData.httpHeader, then
     * hands it to trialLogin, which shows the progress dialog and handles the result.
     */
    fun goTrial() {
        val trialRequestMode = TrialRequestMode()
        val systemModel = SystemUtil.getSystemModel()
        trialRequestMode.phoneModel = systemModel
        trialRequestMode.imei = AppData.httpHeader.imei
        trialLogin(trialRequestMode)
    }

}
