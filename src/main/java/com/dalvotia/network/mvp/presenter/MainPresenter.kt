/*
 * Presenter for the main screen that runs the account, login, notice, update-check, connect and
 * node-list requests against the server and pushes results into the shared AppData state, the DAO
 * session and the attached view. Each request method follows the same path: it builds an Rx
 * observable from AppRetrofitCreator, wraps an HttpObserver in an RxObserver, and hands both to a
 * base-class execute helper. Callbacks read the body's own code field, not just the HTTP status,
 * then update AppData or the profile manager and call back into mView. Node work (band usage,
 * ping, server merge) runs off the main thread: either in Rx defer blocks on the io scheduler or
 * in a plain Thread.
 */
package com.dalvotia.network.mvp.presenter

import com.github.shadowsocks.utils.AESOperator
import com.github.shadowsocks.utils.LogUtil
import com.github.shadowsocks.utils.SystemUtil
import com.google.gson.Gson
import com.dalvotia.network.MyApp
import com.dalvotia.network.AppData
import com.dalvotia.network.R
import com.dalvotia.network.database.DaoSession
import com.dalvotia.network.database.Profile
import com.dalvotia.network.http.AppRetrofitCreator
import com.dalvotia.network.http.core.HttpObserver
import com.dalvotia.network.http.core.HttpResponse
import com.dalvotia.network.http.core.RxObserver
import com.dalvotia.network.mvp.contract.IMainContract
import com.dalvotia.network.mvp.model.ActivityCenterBean
import com.dalvotia.network.mvp.model.ActivityMobileInfo
import com.dalvotia.network.mvp.model.AdRechargeRequestModel
import com.dalvotia.network.mvp.model.BandUsedModel
import com.dalvotia.network.mvp.model.BandUsedRequestModel
import com.dalvotia.network.mvp.model.BasicToken
import com.dalvotia.network.mvp.model.CheckAppVersion
import com.dalvotia.network.mvp.model.HttpResponseMode
import com.dalvotia.network.mvp.model.ProfileServer
import com.dalvotia.network.mvp.model.TrialRequestMode
import com.dalvotia.network.mvp.model.User
import com.dalvotia.network.mvp.model.UserTempMember
import com.dalvotia.network.mvp.model.WaitTimeEntity
import com.dalvotia.network.mvp.presenter.base.BasePresenter
import com.dalvotia.network.util.AppUtils
import com.dalvotia.network.util.Hash
import com.dalvotia.network.util.PingTask
import com.dalvotia.network.util.PrefUtils
import com.dalvotia.network.util.StringUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import java.io.IOException
import java.net.URLEncoder
import java.security.NoSuchAlgorithmException
import javax.inject.Inject

/**
 * The DaoSession is passed up to BasePresenter and used directly by loginToToken and logout to
 * delete stored auth users and profiles; mView is nullable, so every view call is a no-op when no
 * view is attached.
 */
class MainPresenter @Inject constructor(daoSession: DaoSession) :
        BasePresenter<IMainContract.View>(daoSession), IMainContract.Presenter {

    /**
     * One-shot guard for checkUpdate: once set, later calls on this presenter instance return at
     * once, even if the first request failed.
     */
    var firstCheckUpdateFlag = false
    /**
     * Set by tcpPingAll before the ping thread starts and cleared in its completion callback, so
     * overlapping ping requests are dropped rather than queued.
     */
    var isPinging: Boolean = false
    /**
     * Refreshes the logged-in user with the current access token and mirrors it into AppData and
     * the stored auth user before telling the view to redraw.
     */
    override fun getUser() {
        val observable: Observable<Response<HttpResponseMode<User>>> =
                AppRetrofitCreator.createGetUserInfo(AppData.accessToken, true)
        val observer: RxObserver<HttpResponseMode<User>> = RxObserver(object : HttpObserver<HttpResponseMode<User>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<User>>?) {
                LogUtil.d("MainPresenter","${response?.get()?.code()},body${Gson().toJson(response?.body())}")
                val user = response?.body()?.data
                // These body codes end the session: logout wipes local state and restarts the app,
                // and the early return keeps the rejected response from overwriting
                // AppData.loggedUser.
                if (response?.body()?.code == 999||response?.body()?.code == 403||response?.body()?.code == 401) {
                    logout()
                    return
                }
                AppData.loggedUser = user
                // The stored auth record is only refreshed when one exists; a null user from the
                // body is still written to AppData.loggedUser above.
                if (AppData.authUser != null) {
                    updateAuthUser(AppData.authUser!!, user)
                }
                mView?.updateUserInfo()
            }

            override fun onError(error: Throwable?) {
                LogUtil.e("MainPresenter:"," "+error?.message)
            }
        })
        generalRxHttpExecuteResponseCode(observable, observer)
    }

    /**
     * Sends an invite code with optional channel and activity codes; the progress dialog opened
     * here is closed on both the success and the error path.
     */
    override fun inviteActive(inviteCode: String, channelCode: String?, activityCode: String?) {
        mView?.showProgressDialog("")
        LogUtil.e("inviteActive：inviteCode=$inviteCode channelCode=$channelCode activityCode=$activityCode")
        val observable: Observable<Response<HttpResponseMode<String>>> =
                AppRetrofitCreator.createInviteActive(AppData.accessToken,inviteCode, channelCode, activityCode)
        val observer: RxObserver<HttpResponseMode<String>> = RxObserver(object : HttpObserver<HttpResponseMode<String>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<String>>?) {
                LogUtil.e("inviteActive response ："+Gson().toJson(response?.body()))
                mView?.dismissProgressDialog()
                val data = response?.body()?.data
                // Only a 200 body code records the invite locally, and only on the in-memory user;
                // the view is not refreshed and no other code is reported.
                if (response?.body()?.code == 200) {
                    AppData.loggedUser?.inviteBy = inviteCode
                }
            }

            override fun onError(error: Throwable?) {
                mView?.dismissProgressDialog()
            }
        })
        generalRxHttpExecute(observable, observer)
    }


    /**
     * Fetches activity info; a body without data is ignored silently, so the view is only told to
     * show info that was actually stored.
     */
    override fun queryActivityMobileInfo() {
        val observable: Observable<Response<HttpResponseMode<ActivityMobileInfo>>> =
                AppRetrofitCreator.queryActivityMobileInfo(AppData.accessToken,true)
        val observer: RxObserver<HttpResponseMode<ActivityMobileInfo>> = RxObserver(object : HttpObserver<HttpResponseMode<ActivityMobileInfo>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<ActivityMobileInfo>>?) {
                LogUtil.d("queryActivityMobileInfo : "+ Gson().toJson(response?.body()))
                val data = response?.body()?.data ?: return
                AppData.activityMobileInfo = data
                mView?.showActivityMobileInfo()
            }

            override fun onError(error: Throwable?) {
                LogUtil.e("MainPresenter:"," "+error?.message)
            }
        })
        generalRxHttpExecuteResponseCode(observable, observer)
        // Called right after the request is handed off, not from its callback, so the channel
        // update does not wait for or depend on this response.
        updateChannelFromServer()
    }



    /**
     * Same shape as queryActivityMobileInfo, but stores the temporary-membership data and asks the
     * view to refresh it.
     */
    override fun queryUserTempMember() {
        val observable: Observable<Response<HttpResponseMode<UserTempMember>>> =
                AppRetrofitCreator.queryUserTempMember(AppData.accessToken,true)
        val observer: RxObserver<HttpResponseMode<UserTempMember>> = RxObserver(object : HttpObserver<HttpResponseMode<UserTempMember>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<UserTempMember>>?) {
                LogUtil.d("queryUserTempMember : "+ Gson().toJson(response?.body()))
                val data = response?.body()?.data ?: return
                AppData.userTempMember = data
                mView?.updateUserTempMember()
            }

            override fun onError(error: Throwable?) {
                LogUtil.e("MainPresenter:"," "+error?.message)
            }
        })
        generalRxHttpExecuteResponseCode(observable, observer)
        updateChannelFromServer()
    }

    /**
     * The raw data is URL-encoded as UTF-8 into the query part of the path, so for example "a b&c"
     * is sent as "a+b%26c" and cannot break the query string.
     */
    override fun commitUserTempMember(data: String) {
        val observable: Observable<Response<HttpResponseMode<UserTempMember>>> =
                AppRetrofitCreator.commitUserTempMember(AppData.accessToken,"usertempmember/commit/?data=${URLEncoder.encode(data, "UTF-8")}",true)
        val observer: RxObserver<HttpResponseMode<UserTempMember>> = RxObserver(object : HttpObserver<HttpResponseMode<UserTempMember>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<UserTempMember>>?) {
                LogUtil.e("commitUserTempMember : "+ Gson().toJson(response?.body()))
                val data = response?.body()?.data
                // On code 200 the view is told to show the grant and then refresh; the response
                // data itself is not stored here, so the refresh relies on whatever AppData
                // already holds.
                if (response?.body()?.code == 200) {
                    mView?.showGetUserTempMember()
                    mView?.updateUserTempMember()
                }else{
                    mView?.showErrorToast(response?.body()?.message.toString())
                }
            }

            override fun onError(error: Throwable?) {
                LogUtil.e("MainPresenter:"," "+error?.message)
            }
        })
        generalRxHttpExecuteResponseCode(observable, observer)
        updateChannelFromServer()
    }


    /**
     * Logs in from scanned QR data. A missing token or user counts as failure, and two failure
     * cases set AppData.appNeedAccountLogin: body code 998, or a message containing the marker
     * text below. On success the token is saved, login data is reset, the view is refreshed, and
     * getUser then loads the full user with the new token.
     */
    override fun scanQrcodeLogin(data: String) {
        val observable: Observable<Response<HttpResponseMode<BasicToken>>> =
                AppRetrofitCreator.scanQrcodeLogin(AppData.accessToken,"scanqrcodelogin/?data=${URLEncoder.encode(data, "UTF-8")}",true)
        val observer: RxObserver<HttpResponseMode<BasicToken>> = RxObserver(object : HttpObserver<HttpResponseMode<BasicToken>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<BasicToken>>?) {
                LogUtil.e("scanQrcodeLogin : "+response?.body()?.code)
                mView?.dismissProgressDialog()
                val data = response?.body()?.data
                if (data == null || data.user == null) {
                    mView?.showErrorToast(MyApp.app!!.resources.getString(R.string.fast_login_failed))
                    if (response?.body()?.code == 998){
                        AppData.appNeedAccountLogin = true
                    }else if (response?.body()?.message?.contains("已绑定") == true){
                        AppData.appNeedAccountLogin = true
                    }
                    return
                }
                saveAuthUser(data)
                MyApp.app!!.setUserLoginData(false, "", "")
                mView?.updateUserInfo()
                // getUser reads AppData.accessToken, so it must run after saveAuthUser has stored
                // the new token.
                getUser()
            }

            override fun onError(error: Throwable?) {
                mView?.dismissProgressDialog()
                LogUtil.e("LoginPresenter","trialLogin error")
                mView?.showErrorToast(MyApp.app!!.resources.getString(R.string.fast_login_failed))
            }
        })
        generalRxHttpExecuteResponseCode(observable, observer)
        updateChannelFromServer()
    }
    /**
     * Reports a share of the given type by reusing the scanQrcodeLogin request builder with a
     * share path; only the body code and message are used, and on 200 the message is shown as an
     * info toast. Errors are ignored.
     */
    fun toShareSuccess(type:String) {
        val observable: Observable<Response<HttpResponseMode<BasicToken>>> =
                AppRetrofitCreator.scanQrcodeLogin(AppData.accessToken,"/api/v5/user/share/?type=$type",true)
        val observer: RxObserver<HttpResponseMode<BasicToken>> = RxObserver(object : HttpObserver<HttpResponseMode<BasicToken>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<BasicToken>>?) {
                LogUtil.e("toShareSuccess : "+Gson().toJson(response?.body()))
                mView?.dismissProgressDialog()
                val data = response?.body()?.data
                if (response?.body()?.code == 200) {
                    mView?.showInfoToast(response?.body()?.message.toString())
                }
            }

            override fun onError(error: Throwable?) {
            }
        })
        generalRxHttpExecuteResponseCode(observable, observer)
    }
    /**
     * Validates an explicit token by loading the user with it instead of AppData.accessToken; the
     * success path mirrors getUser, including logout on codes 999, 403 and 401.
     */
    override fun loginToToken(token: String) {
        val observable: Observable<Response<HttpResponseMode<User>>> =
                AppRetrofitCreator.createGetUserInfo(token)
        val observer: RxObserver<HttpResponseMode<User>> = RxObserver(object : HttpObserver<HttpResponseMode<User>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<User>>?) {
                LogUtil.d("SplashPresenter","${response?.get()?.code()},body${Gson().toJson(response?.body())}")
                val user = response?.body()?.data
                mView?.dismissProgressDialog()

                if (response?.body()?.code == 999||response?.body()?.code == 403||response?.body()?.code == 401) {
                    logout()
                    return
                }
                AppData.loggedUser = user
                if (AppData.authUser != null) {
                    updateAuthUser(AppData.authUser!!, user)
                }
                MyApp.app!!.setUserLoginData(false, "", "")
                mView?.updateUserInfo()
            }

            override fun onError(error: Throwable?) {
                // Only non-IO errors drop the stored auth user from both the database and memory;
                // a network failure (IOException) keeps it so a later attempt can still use it.
                if (error !is IOException && AppData.authUser != null) {
                    daoSession.authUserDao.delete(AppData.authUser)
                    AppData.authUser = null
                }
            }
        })
        generalRxHttpExecuteResponseCode(observable, observer)
    }
    /**
     * Requests a trial account identified by the device model and the IMEI from the shared HTTP
     * header, with the same success and failure handling as scanQrcodeLogin except that getUser is
     * not called afterwards.
     */
    override fun trialLogin() {
        val request = TrialRequestMode()
        request?.phoneModel = SystemUtil.getSystemModel()
        request?.imei = AppData.httpHeader.imei
        LogUtil.d("LoginPresenter","trialLogin"+Gson().toJson(request))
        mView?.showProgressDialog("正在登录...")

        val observable: Observable<Response<HttpResponseMode<BasicToken>>> =
                AppRetrofitCreator.createTrial(request)
        val observer: RxObserver<HttpResponseMode<BasicToken>> = RxObserver(object : HttpObserver<HttpResponseMode<BasicToken>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<BasicToken>>?) {
                LogUtil.d("MainPresenter","${response?.get()?.code()},code${response?.body()?.code}")
                mView?.dismissProgressDialog()
                val data = response?.body()?.data
                if (data == null || data.user == null) {
                    mView?.showErrorToast(MyApp.app!!.resources.getString(R.string.fast_login_failed))
                    if (response?.body()?.code == 998){
                        AppData.appNeedAccountLogin = true
                    }else if (response?.body()?.message?.contains("已绑定") == true){
                        AppData.appNeedAccountLogin = true
                    }
                    return
                }
                saveAuthUser(data)
                MyApp.app!!.setUserLoginData(false, "", "")
                mView?.updateUserInfo()
            }

            override fun onError(error: Throwable?) {
                mView?.dismissProgressDialog()
                LogUtil.e("LoginPresenter","trialLogin error")
                mView?.showErrorToast(MyApp.app!!.resources.getString(R.string.fast_login_failed))
            }
        })
        // The trailing lambda gives the base helper a way to build a fresh trial observable from
        // the same request object; when it is invoked is decided inside generalRxHttpExecute.
        generalRxHttpExecute(observable, observer) {
            AppRetrofitCreator.createTrial(request)
        }
    }

    /**
     * Asks the server for the latest version at most once per presenter instance and shows a
     * download dialog when the server version wins the comparison against verisonName.
     */
    override fun checkUpdate(verisonName: String) {
        if (firstCheckUpdateFlag == true){
            return
        }
        // The flag is set before the request is sent, so a second call during or after a failed
        // request still returns early.
        firstCheckUpdateFlag = true
        val observable: Observable<Response<HttpResponseMode<CheckAppVersion>>> =
                AppRetrofitCreator.createGetUpdateVersion()
        val observer: RxObserver<HttpResponseMode<CheckAppVersion>> = RxObserver(object : HttpObserver<HttpResponseMode<CheckAppVersion>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<CheckAppVersion>>?) {
                val data = response?.body()
                // A missing body or any code other than 200 ends the check silently.
                if (data == null || data.code != 200){
                    return
                }
                LogUtil.e("checkUpdate" + Gson().toJson(data))
                data.data?.let {
                    // Inside this block `it` is the latest version string, not the CheckAppVersion
                    // object; the dialog gets that version plus appUrl, and nothing is shown when
                    // appUrl is null.
                    it.latestVersion?.let {
                        try {
                            // Any exception from the comparison, such as from a version string it
                            // cannot handle, is swallowed and no dialog appears.
                            if (StringUtils.compareVersion(it,verisonName)){
                                val url = data.data?.appUrl
                                if (url != null){
                                    mView?.showDownloadDialogWarring(url, it)
                                }
                            }
                        }catch (e:Exception){

                        }

                    }

                }


            }

            override fun onError(error: Throwable?) {
            }
        })
        generalRxHttpExecute(observable, observer)
    }



    /**
     * Clears the session in a fixed order: in-memory users first, then all stored auth users and
     * all profiles, then login data and the saved token, and only then asks the view to restart
     * the app, so the restart starts with no account or node state.
     */
    override fun logout() {
        AppData.authUser = null
        AppData.loggedUser = null
        daoSession.authUserDao?.deleteAll()
        daoSession.profileDao?.deleteAll()
        MyApp.app!!.setUserLoginData(false, "", "")
        PrefUtils.set(PrefUtils.USER_TOKEN, "")
        mView?.restartApp()
    }

    /**
     * Sends the ids of the profiles in the profile manager's elapsed map and writes the returned
     * band usage back into the stored profiles.
     */
    fun updateBandUsed() {
        val profileMutableMap = MyApp.app!!.profileManager!!.elapsedMutableMap
        val set = profileMutableMap.keys
        val request = BandUsedRequestModel()
        set.forEach {
            // Each key is converted to Long and then to its decimal text, so a key of 12 is sent
            // as "12".
            request.id.add(it.toLong().toString())
        }
        val observable: Observable<Response<HttpResponseMode<ArrayList<BandUsedModel>>>> =
                AppRetrofitCreator.createGetBandUsed(AppData.accessToken,request)
        val observer: RxObserver<HttpResponseMode<ArrayList<BandUsedModel>>> = RxObserver(object : HttpObserver<HttpResponseMode<ArrayList<BandUsedModel>>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<ArrayList<BandUsedModel>>>?) {
                val dataStr = Gson().toJson(response?.body())
                LogUtil.e("updateBandUsed", dataStr)
                if (response?.body()?.code == 200) {
                    // The response list becomes an id to bandUsed map; if the same id appears
                    // twice, the later entry wins.
                    val map = HashMap< Long, Float>()
                    response?.body()?.data?.forEach {
                        map[it.id] = it.bandUsed
                    }
                    // The database update runs on the io scheduler under the AppData.obj lock, and
                    // an empty map skips it; the emitted value is only there to complete the
                    // stream.
                    val task = Observable.defer {
                        synchronized(AppData.obj) {
                            if (!map.isEmpty()) {
                                MyApp.app!!.profileManager?.updateAllProfileBandUsed(map)
                            }
                        }
                        Observable.just("")
                    }.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                    task.subscribe {

                    }
                }

            }

            override fun onError(error: Throwable?) {
                LogUtil.d("updateBandUsed", error.toString())
            }
        })
        generalRxHttpExecute(observable, observer)
    }

    //在后台线程 ping 所有节点，完成后刷新节点列表
    fun tcpPingAll(showDialog: Boolean = false) {
        // Pings every stored profile on a new thread and, when PingTask reports back, saves the
        // returned list and refreshes the node list; the optional dialog is shown for the whole
        // run.
        LogUtil.e("调用Ping")
        if (isPinging){
            LogUtil.e("isPinging:$isPinging")
            return
        }
        if (showDialog) {
            mView?.showProgressDialog("正在刷新，请稍后...")
        }
        val mProfiles = MyApp.app!!.profileManager!!.allProfiles
        // With no profiles nothing is pinged and isPinging stays false; an opened dialog is closed
        // again so it is not left on screen.
        if (mProfiles == null || mProfiles.isEmpty()) {
            if (showDialog) {
                mView?.dismissProgressDialog()
            }
            return
        }
        isPinging = true
        Thread(PingTask(mProfiles,object:PingTask.OnTaskComplete{
            // A null list from PingTask skips the database update, but the flag is still cleared
            // and the view still refreshes with the existing profiles.
            override fun onComplete(proFilelist:List<Profile>?) {
                isPinging = false
                LogUtil.e("PingTask.OnTaskComplete:"+System.currentTimeMillis())
                proFilelist?.let {
                    MyApp.app!!.profileManager!!.updateProfiles(it)
                }
                if (showDialog) {
                    mView?.dismissProgressDialog()
                }
                mView?.updateProfiles()
            }
        }
        )).start()
    }

    //拉取服务器节点并与本地节点合并：更新当前节点，添加其余节点，删除旧节点
    fun loadProfilesForServer() {
        // The server sends each node as an AES-encrypted string; every entry is decoded with
        // AESOperator and parsed as ProfileServer JSON, then AppUtils.convertProfile turns them
        // into profiles for the merge.
        LogUtil.e("MainPresenter请求节点")
        val observable: Observable<Response<HttpResponseMode<ArrayList<String>>>> =
            AppRetrofitCreator.createProfitGetServers(AppData.accessToken)
        val observer: RxObserver<HttpResponseMode<ArrayList<String>>> = RxObserver(object :
            HttpObserver<HttpResponseMode<ArrayList<String>>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<ArrayList<String>>>?) {
                LogUtil.e("服务器配置：" + "${response?.get()?.code()},body${Gson().toJson(response?.body())}")
                val profileList = response?.body()?.data
                if (response?.body()?.code == 200) {
                    // The merge runs inside defer on the io scheduler; an exception from decoding,
                    // parsing or the database ends up in the error handler below, where it is only
                    // logged.
                    val observable = Observable.defer {
                        if (profileList != null) {
                            // The profile snapshot is taken before any server profile is created,
                            // so the delete pass below only touches rows that existed before this
                            // load and never the rows added here.
                            val allProfiles = MyApp.app!!.profileManager!!.allProfiles
                            // The map only holds keyIds of the existing rows, so it serves as a
                            // membership test for server keyIds.
                            val lastCurrentId = HashMap<Long, Long>()
                            allProfiles?.forEach {
                                lastCurrentId[it.keyId] = it.keyId
                            }
                            val listProfile = arrayListOf<ProfileServer>()
                            for (data in profileList) {
                                val aesdecode = AESOperator.aesDecode(data)
                                listProfile.add(Gson().fromJson(aesdecode, ProfileServer::class.java))
                            }
                            val list = AppUtils.convertProfile(listProfile)

                            val profile = MyApp.app!!.currentProfile()

                            var selected_profile_not_in_server = true

                            if (list != null) {
                                list.forEach { serverProfile ->
                                    serverProfile.route = MyApp.app!!.profileMode()

                                    if (lastCurrentId.containsKey(serverProfile.keyId)) {
                                        serverProfile.keyId = lastCurrentId[serverProfile.keyId]!!
                                    }
                                    // A server profile matches the selected node when its keyId
                                    // equals the current profile's keyId and is positive; the
                                    // existing row is then updated in place so its local id, and
                                    // the selection, survive the reload.
                                    if (serverProfile.keyId == profile?.keyId && serverProfile.keyId > 0) {
                                        // Is current selected
                                        if (profile != null) {
                                            profile.host = serverProfile.host
                                            profile.remotePort = serverProfile.remotePort
                                            profile.protocol = serverProfile.protocol
                                            profile.method = serverProfile.method
                                            profile.obfs = serverProfile.obfs
                                            profile.password = serverProfile.password
                                            profile.obfs_param = serverProfile.obfs_param
                                            profile.protocol_param = serverProfile.protocol_param

                                            profile.name = serverProfile.name
                                            profile.url_group = serverProfile.url_group
                                            profile.flag = serverProfile.flag
                                            profile.nodeId = serverProfile.nodeId
                                            profile.bandUsed = serverProfile.bandUsed
                                            profile.useGost = serverProfile.useGost
                                            profile.gostLocalPort = serverProfile.gostLocalPort
                                            profile.gostProtocol = serverProfile.gostProtocol
                                            profile.gostServerPort = serverProfile.gostServerPort
                                            profile.gostServerIp = serverProfile.gostServerIp
                                            profile.loadNodes = serverProfile.loadNodes
                                            profile.country = serverProfile.country
                                            profile.vip = serverProfile.vip
                                            profile.label = serverProfile.label
                                            profile.udpdns = serverProfile.udpdns
                                            profile.chinaNode = serverProfile.chinaNode
                                            profile.region = serverProfile.region
                                            MyApp.app!!.profileManager!!.updateProfile(profile)
                                            selected_profile_not_in_server = false
                                        }
                                        // Acts as continue: the matched server profile is not
                                        // created again as a new row.
                                        return@forEach
                                    }
                                    MyApp.app!!.profileManager!!.createProfile(serverProfile)
                                }

                                // Deletes every pre-existing row except the selected one, which is
                                // removed only when no server profile matched it. Example: rows 1
                                // (selected, keyId 7) and 2 (keyId 8) with server keyIds 7 and 9
                                // give row 1 updated, a new row for 9, row 2 deleted.
                                allProfiles?.forEach {
                                    if (it.id == profile?.id) {
                                        if (selected_profile_not_in_server) {
                                            MyApp.app!!.profileManager!!.delProfile(it.id)
                                        }
                                        return@forEach
                                    }
                                    MyApp.app!!.profileManager!!.delProfile(it.id)
                                }
                            }
                        }
                        Observable.just("")
                    }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    observable.subscribe({

                    }, {
                        LogUtil.e("getServers", it.toString())
                    })

                }
            }

            override fun onError(error: Throwable?) {
                LogUtil.e("getServers",error.toString())
            }
        })
        generalRxHttpExecuteResponseCode(observable, observer)
    }

    /**
     * 广告充值
     * adName 广告位名称
     * watchTime 广告播放时长 单位为毫秒
     * **/
    @Throws(NoSuchAlgorithmException::class)
    override fun adRecharge(adName: String, watchTime: Long) {
        val requestModel = AdRechargeRequestModel()
        requestModel.adName = adName
        requestModel.watchTime = (watchTime / 1000).toInt()
        requestModel.imei = AppData.httpHeader.imei
        val str = "${requestModel.adName}|${requestModel.imei}|${requestModel.watchTime}"
        val md5 = Hash.md5(str)
        requestModel.verifyMd5 = md5.lowercase()

        LogUtil.d("MainPresenter","adRecharge request body${Gson().toJson(requestModel)}")

        val observable: Observable<Response<HttpResponseMode<User>>> =
                AppRetrofitCreator.createGetAdRecharge(AppData.accessToken,requestModel)
        val observer: RxObserver<HttpResponseMode<User>> = RxObserver(object : HttpObserver<HttpResponseMode<User>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<User>>?) {
                LogUtil.d("MainPresenter","adRecharge" + "${response?.get()?.code()},body${Gson().toJson(response?.body())}")
                val user = response?.body()?.data
                // Only a 200 body code replaces the logged-in user with the returned one and syncs
                // the stored auth record; other codes leave local state unchanged.
                if (response?.body()?.code == 200) {

                    AppData.loggedUser = user
                    if (AppData.authUser != null) {
                        updateAuthUser(AppData.authUser!!, user)
                    }
                    mView?.updateUserInfo()
                }
            }

            override fun onError(error: Throwable?) {
                LogUtil.e("MainPresenter:"," "+error?.message)
            }
        })
        generalRxHttpExecuteResponseCode(observable, observer)
    }

    /**
     * Loads notices and shows only the first entry's app_open flag and message; an empty list
     * returns before the body code is even checked.
     */
    override fun getNotice() {
        val observable: Observable<Response<HttpResponseMode<List<ActivityCenterBean>>>> =
            AppRetrofitCreator.getNotice(AppData.accessToken)
        val observer: RxObserver<HttpResponseMode<List<ActivityCenterBean>>> = RxObserver(object : HttpObserver<HttpResponseMode<List<ActivityCenterBean>>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<List<ActivityCenterBean>>>?) {
                LogUtil.e("Notice : " + Gson().toJson(response?.body()))
                val data = response?.body()?.data
                if (data == null || data.isEmpty()) {
                    return
                }
                if (response?.body()?.code != 200) {
                    return
                }
                mView?.showNotice(data[0].app_open, data[0].message)
            }

            override fun onError(error: Throwable?) {
            }
        })
        generalRxHttpExecuteResponseCode(observable, observer)
    }

    /**
     * Asks the server to allow a connection to the node; on code 200 the view gets the waiting
     * time (0 when absent) with the profile id, and the progress dialog is not dismissed on that
     * path.
     */
    override fun postConnect(nodeid: String, profileId: Int) {
        mView?.showProgressDialog("正在连接...")
        val observable: Observable<Response<HttpResponseMode<WaitTimeEntity>>> =
            AppRetrofitCreator.postConnect(AppData.accessToken,nodeid)
        val observer: RxObserver<HttpResponseMode<WaitTimeEntity>> = RxObserver(object : HttpObserver<HttpResponseMode<WaitTimeEntity>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<WaitTimeEntity>>?) {
                LogUtil.e("Notice : " + Gson().toJson(response?.body()))
                val data = response?.body()?.data
                if (response?.body()?.code == 200) {
                    mView?.postConnect(data?.waiting_time?:0, profileId)
                }else{
                    // Falls back to a fixed failure text when the body carries no message, and
                    // closes the dialog opened at the start of the call.
                    mView?.showErrorToast(response?.body()?.message?:"连接失败")
                    mView?.dismissProgressDialog()
                }

            }

            override fun onError(error: Throwable?) {
                mView?.showErrorToast("网络错误")
                mView?.dismissProgressDialog()
            }
        })
        generalRxHttpExecuteResponseCode(observable, observer)
    }

    /**
     * Tells the server the connection ended; the response is only logged and errors are ignored,
     * so callers get no feedback either way.
     */
    override fun postDisConnect() {
        val observable: Observable<Response<HttpResponseMode<Any>>> =
            AppRetrofitCreator.postDisConnect(AppData.accessToken)
        val observer: RxObserver<HttpResponseMode<Any>> = RxObserver(object : HttpObserver<HttpResponseMode<Any>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<Any>>?) {
                LogUtil.e("Notice : " + Gson().toJson(response?.body()))
                val data = response?.body()?.data

            }

            override fun onError(error: Throwable?) {
            }
        })
        generalRxHttpExecuteResponseCode(observable, observer)
    }
}
