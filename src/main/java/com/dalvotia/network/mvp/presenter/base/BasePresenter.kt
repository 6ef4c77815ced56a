/*
 * Base presenter for MVP views that runs Retrofit/RxJava requests, keeps the signed-in user, and
 * refreshes cached server settings, flag images and the ACL file. Every request goes through
 * generalRxHttpExecuteExtend, which subscribes on the io scheduler and delivers results on the
 * main thread. generalRxHttpExecute wraps the caller's observer so that a 404 or a connection
 * failure runs checkDomains and can retry through an optional callback.
 * generalRxHttpExecuteResponseCode also turns non-2xx statuses into errors. checkDomains probes
 * candidate API domains with the blocking isActiveDomain, guarded by the shared isChecking flag,
 * and the update methods store what they receive in PrefUtils, AppData or files under the app data
 * directory.
 */
package com.dalvotia.network.mvp.presenter.base

import android.os.Bundle
import com.github.shadowsocks.utils.IOUtils
import com.github.shadowsocks.utils.LogUtil
import com.github.shadowsocks.utils.Route
import com.github.shadowsocks.utils.SystemUtil
import com.google.gson.Gson
import com.thirtydegreesray.dataautoaccess.DataAutoAccess
import com.dalvotia.network.AppConfig
import com.dalvotia.network.AppData
import com.dalvotia.network.MyApp
import com.dalvotia.network.database.AuthUser
import com.dalvotia.network.database.DaoSession
import com.dalvotia.network.http.AppRetrofitCreator
import com.dalvotia.network.http.core.HttpObserver
import com.dalvotia.network.http.core.HttpResponse
import com.dalvotia.network.http.core.RxObserver
import com.dalvotia.network.http.error.HttpError
import com.dalvotia.network.http.error.HttpErrorCode
import com.dalvotia.network.http.error.HttpPageNoFoundError
import com.dalvotia.network.http.error.UnauthorizedError
import com.dalvotia.network.mvp.contract.base.IBaseContract
import com.dalvotia.network.mvp.model.AdModel
import com.dalvotia.network.mvp.model.BasicToken
import com.dalvotia.network.mvp.model.ChannelModel
import com.dalvotia.network.mvp.model.ClientInfo
import com.dalvotia.network.mvp.model.DomainsConfig
import com.dalvotia.network.mvp.model.FlagModel
import com.dalvotia.network.mvp.model.GFWListInfo
import com.dalvotia.network.mvp.model.HttpResponseMode
import com.dalvotia.network.mvp.model.User
import com.dalvotia.network.mvp.model.WebSettingConfig
import com.dalvotia.network.util.AppUtils
import com.dalvotia.network.util.NetHelper
import com.dalvotia.network.util.PrefUtils
import com.dalvotia.network.util.SPUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Subclasses get the DAO session for persistence and the attached view through mView, which is
 * null before attachView and after detachView.
 */
abstract class BasePresenter<V : IBaseContract.View>(daoSession: DaoSession) :
    IBaseContract.Presenter<V>{
    private var _mView: V? = null
    private val TAG:String = "BasePresenter"
    /**
     * True while a checkDomains probe run is in progress, so overlapping failures start no second
     * run; cleared only when the run delivers its result.
     */
    private var isChecking: Boolean = false
    /**
     * Set by onViewInitialized and read by subclasses through isViewInitialized(); nothing here
     * resets it, detachView included.
     */
    private var isViewInitialized = false
    private var isAttached = false

    protected var daoSession:DaoSession = daoSession
    var mView: V?
        get() = _mView
        /**
         * Only the presenter and its subclasses may replace the view; outside callers can only
         * read it and must null-check it, since detachView clears it.
         */
        protected set(value) {
            _mView = value
        }

    override fun onSaveInstanceState(outState: Bundle) {
        DataAutoAccess.saveData(this, outState)
    }

    override fun onRestoreInstanceState(outState: Bundle?) {
        // A null bundle means there is nothing to restore, so DataAutoAccess is not called.
        if(outState == null) return
        DataAutoAccess.getData(this, outState)
    }

    override fun attachView(view: V) {
        this.mView = view
        this.isAttached = true
    }

    override fun detachView() {
        this.mView = null
    }

    override fun onViewInitialized() {
        this.isViewInitialized = true
    }

    protected fun isViewInitialized(): Boolean = isViewInitialized

    /**
     * The cast is unchecked, so a passed observer must accept Response<T>. Work runs on the io
     * scheduler and results arrive on the Android main thread; with no observer the request still
     * runs, subscribed by an RxObserver built with null.
     */
    protected fun <T> generalRxHttpExecuteExtend(observable: Observable<Response<T>>,observer: Observer<*>?) {
        if (observer != null){
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer as Observer<Response<T>>)
        }else{
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(RxObserver(null))
        }
    }

    // On a 404 or a connection failure the API domain is switched and the request is retried through callback, if given
    protected fun <T> generalRxHttpExecute(observable: Observable<Response<T>>,
                                           observer: Observer<*>?,
                                           callback: (() -> Observable<Response<T>>)? = null
    ) {
        // The caller's observer is cast to RxObserver and its get() handler receives the final
        // result, while this inner handler decides first whether to switch domains and retry.
        generalRxHttpExecuteExtend(observable,RxObserver(object : HttpObserver<T>{
            override fun onSuccess(response: HttpResponse<T>?) {
                // The status is read from the raw Retrofit response; a null response gives a null
                // status and is forwarded as a success.
                val status = response?.get()?.code()
                if(status== 404){
                    LogUtil.e(TAG,"generalRxHttpExecute 404")
                    checkDomains()
                    try {
                        // checkDomains runs on the io scheduler, so this pause on the delivery
                        // thread does not wait for it to finish; the request built by callback
                        // uses whatever domain AppConfig holds at that moment.
                        Thread.sleep(50)
                    }catch (e:Exception){
                    }
                    if(callback!=null){
                        val observableNew = callback.invoke()
                        // The retry goes through the same handling without a callback. A retry
                        // that hits 404 again triggers another check and is passed on.
                        generalRxHttpExecute(observableNew,observer)
                        return
                    }else{
                        (observer as RxObserver<T>).get()?.onSuccess(response)
                        return
                    }
                }
                (observer as RxObserver<T>).get()?.onSuccess(response)
            }

            override fun onError(error: Throwable?) {
                // Only these five network exceptions, and only while NetHelper reports the network
                // as enabled, start a domain check; any other error, or any error while offline,
                // goes straight to the caller.
                if(NetHelper.netEnabled && (
                            error is ConnectException ||error is UnknownHostException||
                                    error is SSLHandshakeException|| error is SocketTimeoutException
                            ||error is SSLPeerUnverifiedException)){
                    LogUtil.e(TAG,"generalRxHttpExecute " + error?.message)
                    checkDomains()
                    try {
                        Thread.sleep(50)
                    }catch (e:Exception){
                    }
                    if(callback!=null){
                        val observableNew = callback.invoke()
                        // With no callback, the original error still reaches the caller, but only
                        // after the domain check has been started.
                        generalRxHttpExecute(observableNew,observer)
                    }else{
                        (observer as RxObserver<T>).get()?.onError(error)
                    }
                }else{
                    (observer as RxObserver<T>).get()?.onError(error)
                }
            }

        }))
    }


    /**
     * Maps HTTP statuses onto errors for callers that only want 2xx bodies. It runs on top of
     * generalRxHttpExecute without a retry callback, so a 404 first starts checkDomains and then
     * reaches this handler, which reports it as HttpPageNoFoundError.
     */
    protected fun <T> generalRxHttpExecuteResponseCode(observable: Observable<Response<T>>, observer: Observer<*>?) {
        generalRxHttpExecute(observable,RxObserver(object : HttpObserver<T>{
            override fun onSuccess(response: HttpResponse<T>?) {
                val status = response?.get()?.code()
                // Assumes a non-null response; any 2xx status passes the response through
                // unchanged.
                if(response!!.isSuccessful){
                    (observer as RxObserver<T>).get()?.onSuccess(response)
                    return
                }else if(status==404){
                    this.onError(HttpPageNoFoundError())
                    return
                }else if(status==504){
                    this.onError(HttpError(HttpErrorCode.NO_CACHE_AND_NETWORK))
                    return
                }else if(status==403){
                    this.onError(HttpPageNoFoundError())
                    return
                }
                else if(status==401){
                    this.onError(UnauthorizedError())
                    return
                }else {
                    // Any other status, for example 500, becomes a plain Error carrying the
                    // response message.
                    this.onError(Error(response.get().message()))
                    return
                }
            }

            // Every mapped status error also arrives here through this.onError, so the caller gets
            // one onError per failed request.
            override fun onError(error: Throwable?) {
                if(checkIsUnauthorized(error)){
                    return
                }
                (observer as RxObserver<T>).get()?.onError(error)
            }

        }))
    }

    internal fun checkIsUnauthorized(error: Throwable?):Boolean{
        return false
    }

    /**
     * Replaces the stored login: all AuthUser rows are deleted first, so the table holds only the
     * new record, which is also published to AppData.
     */
    fun saveAuthUser(basicToken: BasicToken) {
        daoSession.authUserDao?.deleteAll()
        val authUser = AuthUser()
        authUser.authTime = Date()
        authUser.expireIn = basicToken.expiredIn
        authUser.token = basicToken.token
        basicToken.user?.let {
            authUser.id = it.id
            authUser.email = it.email
            authUser.expiredDate = it.expiredDate
            authUser.status = it.status
            authUser.subUrl = it.subUrl
            authUser.username = it.username
            authUser.vip = it.vip
            authUser.isTrial = it.isTrial
            authUser.inviteBy = it.inviteBy
            authUser.inviteCode = it.inviteCode
            authUser.inviteUrl = it.inviteUrl
        }
        daoSession.authUserDao.insert(authUser)
        AppData.authUser = authUser
        AppData.loggedUser = basicToken.user
        // Detaches the entities cached by the DAO, so later queries build new objects rather than
        // returning the instance just inserted.
        daoSession.authUserDao?.detachAll()
        basicToken.token.let {
            // An empty or null token leaves the previously stored token in PrefUtils and SPUtils
            // untouched.
            if (!it.isNullOrEmpty()) {
                LogUtil.e("token is set")
                PrefUtils.set(PrefUtils.USER_TOKEN, it!!)
                SPUtils.setToken(it)
            }

        }
    }
    /**
     * Without a user only the stored row is rewritten, yet AppData.loggedUser is still
     * overwritten, so calling this with user null clears the logged user.
     */
    fun updateAuthUser(authUser: AuthUser, user:User? = null) {
        user?.let {
            authUser.id = it.id
            authUser.email = it.email
            authUser.expiredDate = it.expiredDate
            authUser.status = it.status
            authUser.subUrl = it.subUrl
            authUser.username = it.username
            authUser.vip = it.vip
            authUser.isTrial = it.isTrial
            authUser.inviteBy = it.inviteBy
            authUser.inviteCode = it.inviteCode
            authUser.inviteUrl = it.inviteUrl
        }
        daoSession.authUserDao.update(authUser)
        AppData.authUser = authUser
        AppData.loggedUser = user
        daoSession.authUserDao?.detachAll()
        authUser.token.let {
            if (!it.isNullOrEmpty()) {
                LogUtil.e("token is set")
                PrefUtils.set(PrefUtils.USER_TOKEN, it!!)
                SPUtils.setToken(it)
            }

        }
    }
    /**
     * The stored version is the one whose ACL file was last written; a negative value is sent as
     * 0.
     */
    fun updateGFWInfoFromServer() {
        var gfwVersion = PrefUtils.gfwCurrentUse
        if (gfwVersion < 0)
            gfwVersion = 0
        val observable = AppRetrofitCreator.createGetGFWInfo(AppData.accessToken, gfwVersion)
        val observer = RxObserver(object : HttpObserver<HttpResponseMode<GFWListInfo?>> {
            // Failures are dropped without logging; since the version in PrefUtils is unchanged, a
            // later call asks for the same update again.
            override fun onError(error: Throwable?) {
            }


            override fun onSuccess(response: HttpResponse<HttpResponseMode<GFWListInfo?>>?) {
                val code = response?.get()?.code()
                val body = response?.body()
                val body_ = Gson().toJson(body)
                LogUtil.d(TAG, "updateGFWInfoFromServer:" + code + ",body" + body_)
                val fileMsg = body?.data
                // The code checked is the one inside the response envelope, not the HTTP status.
                if (fileMsg != null && body?.code?.toLong() == 200.toLong()) {
                    // The info JSON is cached whenever the envelope code is 200, even when no
                    // download follows.
                    PrefUtils.set(PrefUtils.CONFIG_GFW_INFO, Gson().toJson(fileMsg))
                    // Example: with version 3 installed, a server version 5 with a non-blank URL
                    // starts a download, while a server version of 3 or lower only refreshes the
                    // cached info.
                    if (fileMsg.version > gfwVersion && fileMsg.fileUrl.isNotBlank()) {
                        downloadGFWFile(fileMsg.fileUrl, version = fileMsg.version)
                    }
                }
            }

        })

        // No retry callback is given, so a 404 or connection failure starts a domain check but
        // this request is not repeated.
        generalRxHttpExecute(observable!!, observer)
    }

    /**
     * Goes through the status-mapping path, so a non-2xx reply reaches the empty onError and
     * nothing is written.
     */
    fun downloadGFWFile(url: String, version:Int=0) {
        val observable = AppRetrofitCreator.createGetFileUrl(url)
        val observer = RxObserver(object : HttpObserver<ResponseBody?> {
            override fun onError(error: Throwable?) {
            }

            override fun onSuccess(response: HttpResponse<ResponseBody?>?) {
                val code = response?.get()?.code()
                LogUtil.d(TAG, "downloadGFWFile:" + code)
                val rb = response?.body()
                if (rb != null) {
                    try {
                        val `inputStream`: InputStream = rb.byteStream()!!
                        // The file goes into the app data directory, named after
                        // Route.DEFAULT_SERVER with an .acl extension, and replaces any earlier
                        // file.
                        val filePath = MyApp.app!!.applicationInfo.dataDir
                        `inputStream`.use { input ->
                            FileOutputStream(filePath + "/" + Route.DEFAULT_SERVER+".acl").use { ouputStream ->
                                IOUtils.copy(input,ouputStream)
                            }
                        }
                        // The version is recorded only after the copy completes, so an IOException
                        // keeps the old version and the next update downloads again.
                        PrefUtils.set(PrefUtils.CONFIG_GFW_CURRENT_USE, version)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }

        })

        generalRxHttpExecuteResponseCode(observable!!, observer)
    }
    /**
     * The config is adopted in memory and cached only when data is present and the envelope code
     * is 200; on any failure the previous AppData.webConfig stays.
     */
    fun updateConfigFromServer() {
        val observable = AppRetrofitCreator.createGetStarFastConfig(AppData.accessToken)
        val observer = RxObserver(object : HttpObserver<HttpResponseMode<WebSettingConfig?>> {
            override fun onError(error: Throwable?) {
            }


            override fun onSuccess(response: HttpResponse<HttpResponseMode<WebSettingConfig?>>?) {
                val body_ = Gson().toJson(response?.body())
                LogUtil.e("config: " + body_)
                val config: WebSettingConfig? = response?.body()?.data
                if (config != null && response?.body()?.code?.toLong() == 200.toLong()) {
                    PrefUtils.set(PrefUtils.CONFIG_CACHE, Gson().toJson(config))
                    AppData.webConfig = config
                }
            }

        })

        generalRxHttpExecute(observable!!, observer)
    }
    /**
     * On a 404 or connection failure the callback builds a fresh channel request against whatever
     * domain the check has selected.
     */
    fun updateChannelFromServer() {
        val observable = AppRetrofitCreator.createChannels(AppData.accessToken)
        val observer = RxObserver(object : HttpObserver<HttpResponseMode<ArrayList<ChannelModel>?>> {
            override fun onError(error: Throwable?) {
                LogUtil.d(TAG,"updateChannelFromServer " + error?.message)
            }


            override fun onSuccess(response: HttpResponse<HttpResponseMode<ArrayList<ChannelModel>?>>?) {
                val code = response?.get()?.code()
                val body = response?.body()
                val body_ = Gson().toJson(response?.body())
                LogUtil.d(TAG, "updateChannelFromServer" + code + ",body" + body_)
                val list = body?.data
                // A list that is present but empty is still stored, replacing the previous channel
                // cache with an empty array.
                if (list != null && body?.code?.toLong() == 200.toLong()) {
                    if(list != null){
                        val body = Gson().toJson(list)
                        PrefUtils.set(PrefUtils.CHANNEL_ALL, body)
                    }
                }
            }

        })

        generalRxHttpExecute(observable!!, observer,callback = {AppRetrofitCreator.createChannels(AppData.accessToken)!!})
    }

    /**
     * The stored comma-separated list is what checkDomains later splits on commas and probes.
     */
    fun updateDomainsFromServer(){
        val observable = AppRetrofitCreator.createDomains(AppData.accessToken)
        val observer = RxObserver(object : HttpObserver<HttpResponseMode<List<DomainsConfig>>> {
            override fun onError(error: Throwable?) {
                LogUtil.d(TAG,"updateDomainsFromServer " + error?.message)
            }

            override fun onSuccess(response: HttpResponse<HttpResponseMode<List<DomainsConfig>>>?) {
                val code = response?.get()?.code()
                val body = response?.body()
                val body_ = Gson().toJson(response?.body())
                LogUtil.d(TAG, "updateDomainsFromServer:" + code + ",body" + body_)
                val list = body?.data
                if (list != null && body?.code?.toLong() == 200.toLong()) {
                    if(list != null && list.isNotEmpty()){
                        var domains: String = ""
                        // Example: addresses a.com and b.com give "a.com,b.com"; a single entry
                        // gives no comma.
                        for (x in list){
                            domains += x.address
                            if(x != list.last()){
                                domains += ","
                            }
                        }
                        // An empty joined string leaves the previously stored domains in place.
                        if(domains.isNotEmpty()){
                            PrefUtils.set(PrefUtils.ALL_API_DOMAIN, domains)
                        }
                        LogUtil.d(TAG, "domains:" + domains)
                    }
                }
            }

        })

        generalRxHttpExecute(observable!!, observer,callback = {AppRetrofitCreator.createDomains(AppData.accessToken)!!})

    }


    // Probes the stored domains, then the built-in ones; each probe switches AppConfig to the probed domain
    private fun checkDomains() {
        // A failure raised while a check is already running is ignored here, and its caller still
        // goes on to its retry.
        if(isChecking) {
            return
        }
        isChecking = true
        val domains = PrefUtils.allApiDomain
        val curDomain = PrefUtils.apiDomain
        // The probes block, so the whole search runs inside defer on the io scheduler and only the
        // result is delivered to the main thread.
        Observable.defer {
            var resultDomain = curDomain
            var result: Boolean = false
            val domainInternal = AppConfig.INTERNAL_DOMAINS.split(",")
            val domainArr = domains.split(",")
            val host_p = if(AppConfig.debug) "http://" else "https://"

            outer_here@
            for (domain in domainArr){
                // The current domain is never probed again; result keeps its last value then,
                // which is false because any true value ends the loop.
                if(curDomain != host_p +domain){
                    result = isActiveDomain(host_p+domain)
                }
                if (result){
                    resultDomain = host_p+domain
                    break@outer_here//找到了
                }
            }

            outer_here2@
            for (domain in domainInternal){
                // Built-in domains are tried only when no stored domain answered.
                if (result) break@outer_here2
                val domainTest = "https://"+domain
                if(curDomain != domainTest){
                    result = isActiveDomain(domainTest)
                }
                if (result){
                    resultDomain = domainTest
                    break@outer_here2//找到了
                }
            }


            // resultDomain is only logged; since each probe resets AppConfig, the domain in use
            // afterwards is the last one probed, either the one that answered or, if none did, the
            // last built-in domain tried.
            Observable.just(resultDomain)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                LogUtil.d(TAG, "use the domain:" + it)
                // isChecking is reset only when the result is delivered on the main thread.
                isChecking = false
            }

    }

    // Blocks the calling thread until the probe request has finished
    fun isActiveDomain(domain: String):Boolean{
        // Must run off the main thread: the callbacks are delivered there, and the loop below
        // would never see the flag change. The callbacks write result before they clear isDone.
        var result = false
        // Stays true while the request is pending; either callback sets it to false to release the
        // wait loop.
        val isDone = AtomicBoolean(true)
        // Switches the global API domain before building the request, so the probe and later
        // requests use this domain.
        AppConfig.resetDomain(domain)
        val observable = AppRetrofitCreator.createGetAd(AppData.accessToken)
        val observer = RxObserver(object : HttpObserver<HttpResponseMode<ArrayList<AdModel>?>> {
            override fun onError(error: Throwable?) {
                isDone.set(false)
            }

            override fun onSuccess(response: HttpResponse<HttpResponseMode<ArrayList<AdModel>?>>?) {
                val code = response?.get()?.code()
                val body = response?.body()
                val body_ = Gson().toJson(body)
                LogUtil.d("BasePresenter", "isActiveDomain:" + code + ",body" + body_)
                val list = body?.data
                // Only a successful status code counts as active.
                result = response?.isSuccessful == true
                isDone.set(false)
            }

        })
        // No callback is given, so a failed probe reaches onError; the nested checkDomains call
        // returns at once because isChecking is already true.
        generalRxHttpExecute(observable!!, observer)
        // Polls every 20 ms with no time limit of its own, until one of the callbacks clears the
        // flag.
        while(isDone.get()) Thread.sleep(20)
        return result
    }

    /**
     * The device details are built once and reused by the retry callback, so a retry sends the
     * same data.
     */
    fun postClientInfo(){
        val clientInfo = ClientInfo()
        clientInfo.androidDeviceBrand = SystemUtil.getDeviceBrand()
        clientInfo.androidSystemModel = SystemUtil.getSystemModel()
        clientInfo.androidSystemVersion = SystemUtil.getSystemVersion()
        clientInfo.androidWifiInfo = SystemUtil.getWifiInfo(MyApp.app!!)
        val observable = AppRetrofitCreator.createPostClientInfo(AppData.accessToken, clientInfo)
        val observer = RxObserver(object : HttpObserver<HttpResponseMode<String?>> {
            override fun onError(error: Throwable?) {
                LogUtil.d(TAG,"postClientInfo " + error?.message)
            }

            override fun onSuccess(response: HttpResponse<HttpResponseMode<String?>>?) {
                val code = response?.get()?.code()
                val body = response?.body()
                val body_ = Gson().toJson(response?.body())
                LogUtil.d("BasePresenter", "postClientInfo" + code + ",body" + body_)
            }

        })

        generalRxHttpExecute(observable!!, observer,callback = {AppRetrofitCreator.createPostClientInfo(AppData.accessToken, clientInfo)!!})
    }
    /**
     * Flags are downloaded one after another on the io scheduler with a one-second pause between
     * them; the emitted value is ignored.
     */
    fun updateFlagPictureForServer() {
        val observable = AppRetrofitCreator.createGetFlagInfo(AppData.accessToken)
        val observer = RxObserver(object : HttpObserver<HttpResponseMode<ArrayList<FlagModel>?>> {
            override fun onError(error: Throwable?) {
                LogUtil.d(TAG, "updateFlagPictureForServer " + error?.message)
            }

            override fun onSuccess(response: HttpResponse<HttpResponseMode<ArrayList<FlagModel>?>>?) {
                val code = response?.get()?.code()
                val body = response?.body()
                val body_ = Gson().toJson(response?.body())
                LogUtil.d(TAG, "updateFlagPictureForServer:" + code + ",body" + body_)
                val list = body?.data
                if (list != null && body?.code?.toLong() == 200.toLong()) {
                    if(list.isNotEmpty()){
                        Observable.defer {
                            for(x in list){
                                downloadPicture(x)
                                // Each downloadPicture call only starts a request, so the pause
                                // spaces out request starts, not completed downloads.
                                Thread.sleep(1000)
                            }
                            Observable.just("")
                        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                            }
                    }
                }
            }

        })

        generalRxHttpExecute(observable!!, observer)

    }
    /**
     * Returns without a request when the file name cannot be placed inside the data directory, or
     * when the flag is already marked downloaded and its file exists.
     */
    fun downloadPicture(flagInfo: FlagModel){
        val flagFile = flagPngFile(flagInfo.flags) ?: return
        // Both checks are needed: a deleted file whose pref is still set is fetched again.
        if(PrefUtils.getFlagPngState(flagInfo.flags) && flagFile.exists()){
            return
        }
        val observable = AppRetrofitCreator.createGetFileUrl(flagInfo.svgUrl)
        val observer = RxObserver(object : HttpObserver<ResponseBody?> {
            override fun onError(error: Throwable?) {
            }

            override fun onSuccess(response: HttpResponse<ResponseBody?>?) {
                val code = response?.get()?.code()
                LogUtil.d("BasePresenter", "downloadPicture:" + code)
                val rb = response?.body()
                if (rb != null) {
                    // The body is copied on the io scheduler because onSuccess runs on the main
                    // thread.
                    Observable.defer {
                        try {
                            val `inputStream`: InputStream = rb.byteStream()!!
                            `inputStream`.use { input ->
                                FileOutputStream(flagFile).use { ouputStream ->
                                    IOUtils.copy(input,ouputStream)
                                }
                            }
                            // The flag is marked downloaded only after the copy, so a failed write
                            // is retried on the next update.
                            PrefUtils.set(PrefUtils.FLAGS_PNG + flagInfo.flags, true)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        Observable.just("")
                    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                        }
                }
            }

        })

        generalRxHttpExecuteResponseCode(observable!!, observer)


    }

    /**
     * Example: name us resolves to <dataDir>/us.png and is accepted; a name such as ../x resolves
     * outside the data directory and gives null, as does an IOException while resolving.
     */
    private fun flagPngFile(name: String?): File? {
        return try {
            val base = File(AppUtils.getDataDir()).canonicalFile
            val file = File(AppUtils.getDataDir() + "/" + name + ".png").canonicalFile
            // Appending the separator makes the match strict, so a sibling directory whose name
            // merely begins with the data directory's name is rejected.
            if (file.path.startsWith(base.path + File.separator)) file else null
        } catch (e: IOException) {
            null
        }
    }

}
