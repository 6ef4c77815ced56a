/*
 * Drives an account and server screen: it fetches the user record, does a trial login, checks once
 * for a newer app version, replaces stored proxy profiles with the server's list and reports ad
 * viewing for a recharge. Each request is built by AppRetrofitCreator and wrapped in an RxObserver
 * whose HttpObserver callbacks read the HttpResponseMode body and its code. The wrapped request is
 * then passed to a BasePresenter execute helper. Results go into the shared AppData fields
 * loggedUser and authUser, and the attached view, which may be null, is told to refresh through
 * updateUserInfo. logout clears those fields, the stored tables and saved login data, then asks
 * the view to restart.
 */
package com.dalvotia.network.mvp.presenter

import com.github.shadowsocks.utils.AESOperator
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
import com.dalvotia.network.mvp.contract.IPageContract
import com.dalvotia.network.mvp.model.AdRechargeRequestModel
import com.dalvotia.network.mvp.model.BasicToken
import com.dalvotia.network.mvp.model.CheckAppVersion
import com.dalvotia.network.mvp.model.HttpResponseMode
import com.dalvotia.network.mvp.model.ProfileServer
import com.dalvotia.network.mvp.model.TrialRequestMode
import com.dalvotia.network.mvp.model.User
import com.dalvotia.network.mvp.presenter.base.BasePresenter
import com.dalvotia.network.util.AppUtils
import com.dalvotia.network.util.Hash
import com.dalvotia.network.util.PrefUtils
import com.dalvotia.network.util.StringUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.security.NoSuchAlgorithmException
import java.util.concurrent.Callable
import javax.inject.Inject

/**
 * The injected DaoSession goes to BasePresenter; logout uses it to empty the auth user and profile
 * tables.
 */
class PagePresenter @Inject constructor(daoSession: DaoSession) : BasePresenter<IPageContract.View>(daoSession), IPageContract.Presenter {

    /**
     * Set on the first checkUpdate call and never cleared here, so each presenter instance asks
     * for the version at most once.
     */
    var firstCheckUpdateFlag = false

    override fun getUser() {
        // The token is read from AppData at call time, so the request uses whatever token was last
        // stored there.
        val observable = AppRetrofitCreator.createGetUserInfo(AppData.accessToken, true)
        val rxObserver = RxObserver(object : HttpObserver<HttpResponseMode<User>> {

            override fun onSuccess(responseCode: HttpResponse<HttpResponseMode<User>>?) {
                LogUtil.d("PagePresenter", "${responseCode?.get()?.code()}" + ",body" + Gson().toJson(responseCode?.body()))

                var user: User? = null
                run {
                    user = responseCode?.body()?.data
                }

                // Body codes 999, 403 or 401 end the session through logout. Any other code takes
                // the else branch, and so does a missing body, where user is null and null is
                // stored as loggedUser.
                if(responseCode?.body()?.code == 999 || responseCode?.body()?.code == 403 || responseCode?.body()?.code == 401){
                    logout()
                }else{
                    AppData.loggedUser = user

                    // The stored auth user is synced with the new user data only when one is
                    // already held; a trial or account login must have set authUser first.
                    if(AppData.authUser != null){
                        updateAuthUser(AppData.authUser!!, user)
                    }

                    mView?.updateUserInfo()
                }

            }

            override fun onError(throwable: Throwable?) {
                LogUtil.e("MainPresenter:", " ${throwable?.message}")
            }
        }
        )
        // getUser, loadProfilesForServer and adRecharge use this response-code helper, while
        // trialLogin and checkUpdate use generalRxHttpExecute.
        generalRxHttpExecuteResponseCode(observable, rxObserver)
    }


    override fun trialLogin() {

        // The trial request carries the device model and the IMEI taken from the shared HTTP
        // header.
        val trialRequestMode = TrialRequestMode()
        val model = SystemUtil.getSystemModel()
        trialRequestMode.phoneModel = model
        trialRequestMode.imei = AppData.httpHeader.imei

        LogUtil.d("LoginPresenter",  "trialLogin" + Gson().toJson(trialRequestMode))

        // The dialog opens before the request, and each onSuccess and onError path below dismisses
        // it.
        mView?.showProgressDialog("正在登录...")
        val observable = AppRetrofitCreator.createTrial(trialRequestMode)
        val rxObserver = RxObserver(object : HttpObserver<HttpResponseMode<BasicToken>> {

            override fun onSuccess(responseCode: HttpResponse<HttpResponseMode<BasicToken>>?) {
                LogUtil.d("PagePresenter", "${responseCode?.get()?.code()}" + ",body" + Gson().toJson(responseCode?.body()))
                mView?.dismissProgressDialog()
                val bodyMode =  responseCode?.body()
                val data = bodyMode?.data
                // A missing body, missing data or data without a user all count as failure and
                // show the fast-login-failed toast.
                if(data == null || data.user == null) {
                    mView?.showErrorToast(MyApp.app!!.resources.getString(R.string.fast_login_failed))

                    // Code 998, or a message containing the given marker text, sets
                    // AppData.appNeedAccountLogin; other failures leave that flag as it was.
                    if(bodyMode?.code == 998 || (bodyMode!= null && bodyMode.message?.contains("已绑定") == true)){
                        AppData.appNeedAccountLogin = true
                    }

                }else{
                    // The returned token data is saved before the view refreshes, so
                    // updateUserInfo sees the new auth user.
                    saveAuthUser(data)

                    mView?.updateUserInfo()
                }
            }

            override fun onError(throwable: Throwable?) {
                mView?.dismissProgressDialog()
                LogUtil.e("LoginPresenter", "trialLogin error")
                mView?.showErrorToast(MyApp.app!!.resources.getString(R.string.fast_login_failed))
            }
        }
        )
        // The trailing lambda gives the helper a way to build a new request from the same
        // trialRequestMode, in addition to the observable passed first.
        generalRxHttpExecute(observable, rxObserver) {
            AppRetrofitCreator.createTrial(trialRequestMode)
        }
    }


    override fun checkUpdate(versionName: String) {
        // The flag is set before the request goes out, so a failed or ignored check still blocks
        // later calls.
        if (firstCheckUpdateFlag) return
        firstCheckUpdateFlag = true
        val observable = AppRetrofitCreator.createGetUpdateVersion()
        val rxObserver = RxObserver(object : HttpObserver<HttpResponseMode<CheckAppVersion>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<CheckAppVersion>>?) {
                val bean = response?.body()
                // The download dialog can appear only when the code is 200 and data, latestVersion
                // and appUrl are all non-null; every other case ends silently.
                if (bean != null && bean.code == 200) {
                    LogUtil.d("CheckUpdate", Gson().toJson(bean))
                    val data = bean.data
                    if (data != null) {
                        val latestVersion = data.latestVersion
                        if (latestVersion != null) {
                            try {
                                // A true result from compareVersion leads to the prompt. Any
                                // exception from the comparison or the dialog call is caught and
                                // dropped, so it skips the prompt without reaching onError.
                                if (StringUtils.compareVersion(latestVersion, versionName)) {
                                    val appUrl = data.appUrl
                                    if (appUrl != null) {
                                        mView?.showDownloadDialogWarring(appUrl, latestVersion)
                                    }
                                }
                            } catch (e: Exception) {

                            }
                        }
                    }
                }
            }

            override fun onError(throwable: Throwable?) {

            }
        })
        generalRxHttpExecute(observable, rxObserver)
    }

    override fun logout(){

        // In-memory users are cleared first, then the auth and profile tables, the app login data
        // and the saved token. restartApp is called only after all of them, so no part of the
        // session is left.
        AppData.authUser = null
        AppData.loggedUser = null
        daoSession.getAuthUserDao()?.deleteAll()
        daoSession.getProfileDao()?.deleteAll()
        MyApp.app!!.setUserLoginData(false, "", "")
        PrefUtils.set(PrefUtils.USER_TOKEN, "")

        mView?.restartApp()

    }

    fun loadProfilesForServer() {
        // The server list arrives as a list of encoded strings, one per server.
        val observable = AppRetrofitCreator.createProfitGetServers(AppData.accessToken)
        val rxObserver = RxObserver(object : HttpObserver<HttpResponseMode<ArrayList<String>>> {
            override fun onSuccess(t: HttpResponse<HttpResponseMode<ArrayList<String>>>?) {
                LogUtil.d("PagePresenter", "${t?.get()?.code()}" + ",body" + Gson().toJson(t?.body()))

                var result : ArrayList<String>? = null
                run {
                    result = t?.body()?.data
                }
                // Only body code 200 starts the rewrite. result can still be null here, and then
                // the deferred block writes nothing.
                if (t?.body()?.code == 200){


                    // Replace the stored profiles with the server list, refreshing the current one in place
                    val obser = Observable.defer(Callable<Observable<String>> {
                        // This body runs only when subscribed at the end of this branch, so
                        // decoding and database writes happen on an io thread, not in the HTTP
                        // callback.
                        if (result != null) {
                            val profileManager = MyApp.app!!.profileManager!!
                            val allProfiles = profileManager.allProfiles

                            // Each stored keyId maps to itself, so the map works as a membership
                            // set. A new profile whose keyId already exists keeps the same value,
                            // and one whose keyId is new is left unchanged.
                            val oldKeyMap = HashMap<Long, Long>()
                            if(allProfiles != null){
                                for(oldProfile in allProfiles){
                                    oldKeyMap.put(oldProfile.keyId, oldProfile.keyId)
                                }
                            }
                            val servers = ArrayList<ProfileServer>()
                            for (server in result!!) {
                                // Each entry is AES-decoded and parsed as ProfileServer JSON. An
                                // exception here ends the block before any profile is written, and
                                // the error consumer only logs it.
                                val decodeServer = AESOperator.aesDecode(server)
                                val convertToProfileServer = Gson().fromJson<ProfileServer>(decodeServer, ProfileServer::class.java)
                                servers.add(convertToProfileServer)
                            }

                            val profiles = AppUtils.convertProfile(servers)
                            val current = MyApp.app!!.currentProfile()

                            // Stays true unless some new profile matches the current profile. In
                            // that case the current profile is kept and updated instead of
                            // deleted.
                            var deleteAllOld = true
                            if(profiles != null){
                                for(profile in profiles){
                                    profile.route = MyApp.app!!.profileMode()
                                    if (oldKeyMap.containsKey(profile.keyId)){
                                        profile.keyId = oldKeyMap[profile.keyId]!!
                                    }
                                    // Example: the current profile has keyId 12 and the list holds
                                    // a profile with keyId 12. The current profile gets that
                                    // server's fields, keeps its own id and record, and
                                    // deleteAllOld turns false. Every other profile, including any
                                    // with keyId 0, is created as a new record.
                                    if(profile.keyId == current?.keyId && profile.keyId > 0){
                                        deleteAllOld = false
                                        current!!.host = profile.host
                                        current.remotePort = profile.remotePort
                                        current.protocol = profile.protocol
                                        current.method = profile.method
                                        current.obfs = profile.obfs
                                        current.password = profile.password
                                        current.obfs_param = profile.obfs_param
                                        current.protocol_param = profile.protocol_param
                                        current.name = profile.name
                                        current.url_group = profile.url_group
                                        current.flag = profile.flag
                                        current.nodeId = profile.nodeId
                                        current.keyId = profile.keyId
                                        current.bandUsed = profile.bandUsed
                                        current.useGost = profile.useGost
                                        current.gostLocalPort = profile.gostLocalPort
                                        current.gostProtocol = profile.gostProtocol
                                        current.gostServerPort = profile.gostServerPort
                                        current.gostServerIp = profile.gostServerIp
                                        current.loadNodes = profile.loadNodes
                                        current.country = profile.country
                                        current.vip = profile.vip
                                        current.label = profile.label
                                        current.udpdns = profile.udpdns
                                        // The fields copied above are written onto the existing
                                        // current record, so the selected profile stays selected
                                        // under its id.
                                        MyApp.app!!.profileManager!!.updateProfile(current)
                                    }else{
                                        MyApp.app!!.profileManager!!.createProfile(profile)
                                    }

                                }
                                // allProfiles was read before createProfile ran, so only old
                                // records are deleted here. Every old profile except the current
                                // one is removed, and the current one is removed too when nothing
                                // matched it. If convertProfile returned null, nothing is deleted
                                // at all.
                                if(allProfiles != null) {
                                    for (p in allProfiles) {
                                        if (p.id != current?.id) {
                                            MyApp.app!!.profileManager!!.delProfile(p.id)
                                        } else if (deleteAllOld) {
                                            MyApp.app!!.profileManager!!.delProfile(p.id)
                                        }
                                    }
                                }

                            }

                        }
                        // The emitted value is ignored by the success consumer; it only lets the
                        // stream complete.
                        Observable.just("")
                    })
                    // Errors from decoding or profile writes reach only this log and not the view.
                    obser.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<String> { }, Consumer<Throwable> { LogUtil.e("getServers", "${it}") })

                }
            }

            override fun onError(throwable: Throwable?) {
                LogUtil.e("getServers", "${throwable}")
            }
        })
        generalRxHttpExecuteResponseCode(observable, rxObserver)

    }

    @Throws(NoSuchAlgorithmException::class)
    override fun adRecharge(adName : String, watchTime : Long) {

        val request = AdRechargeRequestModel()
        request.adName = adName
        // Milliseconds become whole seconds by truncation: 45999 ms becomes 45.
        request.watchTime = (watchTime/1000).toInt()
        request.imei = AppData.httpHeader.imei

        // Example: adName "a", imei "b" and 45 seconds give the input "a|b|45". The field order
        // and the use of truncated seconds define the verifyMd5 value sent.
        var md5Input = request.adName + "|" + request.imei + "|" + request.watchTime

        // The digest text is lowercased before it is set on the request.
        val md5 = Hash.md5(md5Input).lowercase()
        request.verifyMd5 = md5
        LogUtil.d("PagePresenter", "adRecharge request body" + Gson().toJson(request))
        val observable = AppRetrofitCreator.createGetAdRecharge(AppData.accessToken, request)
        val rxObserver = RxObserver(object : HttpObserver<HttpResponseMode<User>> {

            override fun onSuccess(responseCode: HttpResponse<HttpResponseMode<User>>?) {
                LogUtil.d("PagePresenter", "adRecharge${responseCode?.get()?.code()}" + ",body" + Gson().toJson(responseCode?.body()))

                var user: User? = null
                run {
                    user = responseCode?.body()?.data
                }

                // Unlike getUser, only code 200 updates the user here, and other codes are ignored
                // without logging out.
                if(responseCode?.body()?.code == 200) {
                    AppData.loggedUser = user

                    if (AppData.authUser != null) {
                        updateAuthUser(AppData.authUser!!, user)
                    }

                    mView?.updateUserInfo()
                }


            }

            // Network failures are only logged, so the view shows no error and the user data stays
            // as it was.
            override fun onError(throwable: Throwable?) {
                LogUtil.e("MainPresenter:", " ${throwable?.message}")
            }
        }
        )
        generalRxHttpExecuteResponseCode(observable, rxObserver)
    }
}
