/*
 * Runs the splash screen's startup sign-in and config fetch, and ends by sending the view to
 * either the main page or the login page. getUser applies the stored API domain. It then checks a
 * saved token through getUserInfo, or falls back to account login with saved credentials or to a
 * device trial login. A failed token check also falls back to the trial login. Each request
 * reports through RxObserver callbacks that save the token, update the app's saved login data and
 * AppData flags, then call showMain. showMain reads AppData.appNeedAccountLogin, which the failure
 * branches set.
 */
package com.dalvotia.network.mvp.presenter

import com.github.shadowsocks.utils.LogUtil
import com.github.shadowsocks.utils.SystemUtil
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.dalvotia.network.AppConfig
import com.dalvotia.network.AppData
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.database.DaoSession
import com.dalvotia.network.http.AppRetrofitCreator
import com.dalvotia.network.http.core.HttpObserver
import com.dalvotia.network.http.core.HttpResponse
import com.dalvotia.network.http.core.RxObserver
import com.dalvotia.network.mvp.contract.ISplashContract
import com.dalvotia.network.mvp.model.AuthRequestMode
import com.dalvotia.network.mvp.model.BasicToken
import com.dalvotia.network.mvp.model.HttpResponseMode
import com.dalvotia.network.mvp.model.TrialRequestMode
import com.dalvotia.network.mvp.model.User
import com.dalvotia.network.mvp.model.WebSettingConfig
import com.dalvotia.network.mvp.presenter.base.BasePresenter
import com.dalvotia.network.util.PrefUtils
import com.dalvotia.network.util.SPUtils

import io.reactivex.Observable

import javax.inject.Inject

import retrofit2.Response

class SplashPresenter @Inject constructor(daoSession: DaoSession) : BasePresenter<ISplashContract.View>(daoSession), ISplashContract.Presenter {

    /**
     * Set once the main page has been requested, so later successful callbacks on this presenter
     * do not open it a second time.
     */
    private var isMainPageShowed: Boolean = false

    override fun getHttpConfig() {
    }

    /**
     * Sends the scanned data in the query string as a forced network request. A returned token
     * with a user signs in directly; anything else falls back to the same account-or-trial choice
     * that getUser makes.
     */
    private fun scanQrcodeLogin(data: String ,openInstallData :String) {
        val observable = AppRetrofitCreator.scanQrcodeLogin(token = AppData.accessToken, url = "scanqrcodelogin/?data=${data}", forceNetWork = true)
        val observer = RxObserver(object : HttpObserver<HttpResponseMode<BasicToken>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<BasicToken>>?) {
                LogUtil.e("scanQrcodeLogin : ${Gson().toJson(response?.body())}")
                mView?.dismissProgressDialog()
                val responseMode = response?.body()
                val basicToken = responseMode?.data

                if (basicToken != null && basicToken.user != null) {
                    saveAuthUser(basicToken)
                    // Marks the saved login as not account-based, with empty credentials, so a
                    // later fallback in getUser picks the trial path.
                    MyApp.app!!.setUserLoginData(false, "", "")
                    showMain()
                } else {
                    // The !! requires the app to always hold login data; if it is null, this
                    // callback throws.
                    val loginData = MyApp.app!!.userLoginData!!
                    if (loginData.isAccountLogin) {
                        basicLogin(loginData.account, loginData.password)
                    } else {
                        goTrial(openInstallData)
                    }
                }
            }

            // Only a toast is shown here and showMain is not called, so the view stays on the
            // splash screen.
            override fun onError(error: Throwable?) {
                mView?.dismissProgressDialog()
                LogUtil.e("LoginPresenter", "trialLogin error")
                mView?.let {
                    it.showErrorToast(MyApp.app!!.resources.getString(R.string.fast_login_failed))
                }
            }
        })
        generalRxHttpExecuteResponseCode(observable, observer)
        // Called alongside starting the request, not from the observer callbacks.
        updateChannelFromServer()
    }

    /**
     * Example: with an empty token and saved data where isAccountLogin is true, basicLogin runs
     * with the saved account and password; if it is false, goTrial runs.
     */
    override fun getUser(token: String,openInstallData :String) {
        val domain = PrefUtils.apiDomain
        AppConfig.resetDomain(domain)
        // Logs only whether a token is present, never its value.
        LogUtil.e("accessToken set: ${token.isNotEmpty()}")
        if (token.isNotEmpty()) {
            getUserInfo(token,openInstallData)
        } else {
            val loginData = MyApp.app!!.userLoginData!!
            if (loginData.isAccountLogin) {
                basicLogin(loginData.account, loginData.password)
            } else {
                goTrial(openInstallData)
            }
        }
    }

    /**
     * Builds the trial request from the device model and the IMEI in the shared HTTP header. A
     * non-empty openInstallData must be a JSON object string, because parseString throws on
     * malformed text and asJsonObject throws on other JSON types.
     */
    private fun goTrial(openInstallData :String) {
        val request = TrialRequestMode()
        val phoneModle = SystemUtil.getSystemModel()
        request.phoneModel = phoneModle
        request.imei = AppData.httpHeader.imei
        if (openInstallData.isNotEmpty()) {
            request.openinstall = JsonParser.parseString(openInstallData).asJsonObject
        }
        trialLogin(request)
    }

    private fun trialLogin(request: TrialRequestMode) {
        LogUtil.e("trialLogin：${Gson().toJson(request)}")
        val observable = AppRetrofitCreator.createTrial(request)

        val observer = RxObserver(
                object : HttpObserver<HttpResponseMode<BasicToken>> {
                    override fun onSuccess(response: HttpResponse<HttpResponseMode<BasicToken>>?) {
                        LogUtil.e("trialLogin：${Gson().toJson(response?.body())}")
                        mView?.dismissProgressDialog()
                        val responseMode = response?.body()
                        val basicToken = responseMode?.data
                        // Success needs body code 200 plus a token that carries a user; a token
                        // without a user falls to the else branch.
                        if (responseMode != null && responseMode.code == 200 && basicToken != null && basicToken.user != null) {
                            saveAuthUser(basicToken)
                            MyApp.app!!.setUserLoginData(false, "", "")
                        } else {
                            // Since && binds tighter than ||, this reads as (non-null body with
                            // code 998) or a message containing the marker text; a null message
                            // yields false. Either case sets appNeedAccountLogin, so showMain
                            // opens the login page.
                            val isBinded = responseMode != null && responseMode.code == 998 || responseMode?.message?.contains("已绑定") ?: false
                            if (!isBinded) {
                                // Any other failure shows the server message, or the fallback
                                // string when there is none. It then returns without showMain,
                                // leaving the splash screen up.
                                responseMode?.message?.let {
                                    mView?.showErrorToast(responseMode.message!!)
                                } ?: mView?.let {
                                    it.showErrorToast(MyApp.app!!.resources.getString(R.string.trial_login_failed))
                                }
                                return
                            }
                            AppData.appNeedAccountLogin = true
                        }
                        showMain()
                    }

                    override fun onError(error: Throwable?) {
                        // Sets the flag but neither calls showMain nor dismisses the progress
                        // dialog.
                        AppData.appNeedAccountLogin = true
                        mView?.let {
                            it.showErrorToast(MyApp.app!!.resources.getString(R.string.trial_login_failed))
                        }
                    }
                }
        )

        generalRxHttpExecute(observable, observer) { AppRetrofitCreator.createTrial(request) }
    }

    private fun getUserInfo(token: String ,openInstallData: String) {
        val observable = AppRetrofitCreator.createGetUserInfo(token)
        val observer = RxObserver(object : HttpObserver<HttpResponseMode<User>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<User>>?) {
                // Logs the raw HTTP status code next to the serialized body.
                val code = response?.get()?.code()
                val body = Gson().toJson(response?.body())
                LogUtil.e("getUserInfo  $code,body$body")

                val responseMode = response?.body()
                val user = responseMode?.data
                mView?.dismissProgressDialog()
                // Only body code 200 counts as success; the user data may still be null and is
                // stored as it is.
                if (responseMode != null && responseMode.code == 200) {
                    AppData.loggedUser = user
                    // Refreshes the saved auth record with the fetched user only when one already
                    // exists.
                    AppData.authUser?.let { auth ->
                        updateAuthUser(auth, user)
                    }
                    showMain()
                } else {
                    // Any non-200 body, and any network error below, abandons the token and tries
                    // a trial login that carries the install data.
                    goTrial(openInstallData)
                }
            }

            override fun onError(error: Throwable?) {
                goTrial(openInstallData)
            }
        })

        generalRxHttpExecuteResponseCode(observable, observer)
    }

    /**
     * 账号密码登录，失败时转到登录页
     */
    fun basicLogin(email: String, password: String) {
        val request = AuthRequestMode()
        request.username = email
        request.password = password
        request.phoneModel = SystemUtil.getSystemModel()
        val observable = AppRetrofitCreator.createLogin(request)
        val observer = RxObserver(object : HttpObserver<HttpResponseMode<BasicToken>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<BasicToken>>?) {
                LogUtil.e("createLogin: ${Gson().toJson(response?.body())}")
                mView?.dismissProgressDialog()

                val responseMode = response?.body()
                val basicToken = responseMode?.data
                if (basicToken != null && basicToken.user != null) {
                    saveAuthUser(basicToken)
                    // Saves the credentials as an account login, so the next start's getUser can
                    // retry basicLogin with them.
                    MyApp.app!!.setUserLoginData(true, request.username, request.password)
                    // Unlike the trial path, the token is also written through SPUtils.
                    SPUtils.setToken(basicToken.token)
                } else {
                    // On failure, the server message or a fallback string is toasted. Setting
                    // appNeedAccountLogin makes the showMain call below open the login page, so
                    // both branches navigate.
                    responseMode?.message?.let {
                        mView?.showErrorToast(responseMode.message!!)
                    } ?: mView?.let {
                        it.showErrorToast(MyApp.app!!.resources.getString(R.string.login_failed))
                    }
                    AppData.appNeedAccountLogin = true
                }
                showMain()
            }

            // A network error also forces the login page, though the toast reuses the trial
            // failure string.
            override fun onError(error: Throwable?) {
                mView?.let {
                    it.showErrorToast(MyApp.app!!.resources.getString(R.string.trial_login_failed))
                }
                AppData.appNeedAccountLogin = true
                showMain()
            }
        })

        generalRxHttpExecute(observable, observer) { AppRetrofitCreator.createLogin(request) }
    }

    //获取配置信息
    override fun getConfig() {
        // Fetches the web settings with the current access token; the result is used only when
        // body code is 200 and data is present.
        val mObservable: Observable<Response<HttpResponseMode<WebSettingConfig>>> = AppRetrofitCreator.createGetStarFastConfig(AppData.accessToken)
        val mObserver1 = RxObserver(object : HttpObserver<HttpResponseMode<WebSettingConfig>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<WebSettingConfig>>?) {

                LogUtil.e("config: " + Gson().toJson(response?.body()))
                val responseMode = response?.body()
                val config = responseMode?.data
                if (config != null && responseMode != null && responseMode.code == 200) {
                    //保存 缓存
                    PrefUtils.set(PrefUtils.CONFIG_CACHE, Gson().toJson(config))
                    AppData.webConfig = config
                    mView?.showAdvertise()
                }
            }

            override fun onError(error: Throwable?) {
            }
        })

        // Unlike trial and login, no factory lambda for rebuilding the request is passed here.
        generalRxHttpExecute(mObservable, mObserver1)
    }

    /**
     * The login page takes precedence and can be shown on every call, while the main page opens at
     * most once. Example: basicLogin fails, the flag turns true, showLoginPage runs, and
     * isMainPageShowed stays false.
     */
    private fun showMain() {
        if (AppData.appNeedAccountLogin) {
            mView?.showLoginPage()
            return
        }
        if (!isMainPageShowed) {
            isMainPageShowed = true
            mView?.showMainPage()
        }
    }
}
