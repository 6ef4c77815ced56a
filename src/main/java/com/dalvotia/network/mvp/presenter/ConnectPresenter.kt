/*
 * Loads and syncs data for the connect screen and hands results to the view. Each request is built
 * by AppRetrofitCreator with AppData.accessToken, wrapped in an RxObserver around an HttpObserver,
 * and started through generalRxHttpExecuteResponseCode from BasePresenter. Server entries arrive
 * as encrypted strings; they are decrypted, parsed and merged into the app-wide profile store held
 * by MyApp.app before the view is asked to pick a profile. Ad messages are merged with the cached
 * copy in PrefUtils so read flags persist between fetches. Results reach the screen through the
 * nullable mView, so callbacks after detach do nothing visible.
 */
package com.dalvotia.network.mvp.presenter

import com.github.shadowsocks.utils.AESOperator
import com.github.shadowsocks.utils.LogUtil
import com.google.gson.Gson
import com.dalvotia.network.AppData
import com.dalvotia.network.MyApp
import com.dalvotia.network.database.DaoSession
import com.dalvotia.network.http.AppRetrofitCreator
import com.dalvotia.network.http.core.HttpObserver
import com.dalvotia.network.http.core.HttpResponse
import com.dalvotia.network.http.core.RxObserver
import com.dalvotia.network.mvp.contract.IConnectContract
import com.dalvotia.network.mvp.model.ActivityCenterBean
import com.dalvotia.network.mvp.model.ActivityMobileInfo
import com.dalvotia.network.mvp.model.AdModel
import com.dalvotia.network.mvp.model.AppCenterBean
import com.dalvotia.network.mvp.model.AppCenterBeanData
import com.dalvotia.network.mvp.model.HttpResponseMode
import com.dalvotia.network.mvp.model.ProfileServer
import com.dalvotia.network.mvp.model.RechargeRecord
import com.dalvotia.network.mvp.presenter.base.BasePresenter
import com.dalvotia.network.util.AppUtils
import com.dalvotia.network.util.JSONUtils
import com.dalvotia.network.util.PrefUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Presenter for IConnectContract; the injected DaoSession is passed unchanged to BasePresenter,
 * which supplies mView and the request helpers used below.
 */
class ConnectPresenter
@Inject constructor(daoSession: DaoSession) : BasePresenter<IConnectContract.View>(daoSession), IConnectContract.Presenter{

    // Fetches the server list, rebuilds local profiles from it off the main thread, then calls the
    // view's autoChooseProfile on the main thread.
    override fun getServers() {
        val observable = AppRetrofitCreator.createProfitGetServers(AppData.accessToken)
        val observer = RxObserver(object : HttpObserver<HttpResponseMode<ArrayList<String>>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<ArrayList<String>>>?) {
                LogUtil.d(ConnectPresenter::class.java.simpleName, "${response?.get()?.code()},body${Gson().toJson(response?.body())}")
                var profiles = response?.body()?.data
                // Only a body code of 200 starts the sync; any other code or a null body leaves
                // the stored profiles untouched and the view is not notified.
                val showAuto = response?.body()?.code == 200
                if (showAuto) {
                    Observable.defer {
                        if(profiles!=null) {

                            val app = MyApp.app!!
                            val allProfiles = app.profileManager!!.allProfiles
                            // Keys and values are both keyId, so the map only serves as a set of
                            // keyIds already in the local store.
                            val nodeMap = HashMap<Long,Long>()
                            allProfiles?.forEach { nodeMap[it.keyId]=it.keyId }
                            val proFileServers = ArrayList<ProfileServer>()
                            // Every entry is decrypted and parsed before any profile is written,
                            // so a bad entry throws here, goes to the error consumer below and
                            // leaves the store unchanged.
                            profiles.forEach {
                                val deProFile = AESOperator.aesDecode(it)
                                proFileServers.add(Gson().fromJson(deProFile,ProfileServer::class.java))
                            }
                            val buildProfiles = AppUtils.convertProfile(proFileServers)
                            val currentProfile = MyApp.app!!.currentProfile()
                            var needDeleteAll = true
                            buildProfiles?.forEach {
                                // Every built profile takes the current route mode, the same
                                // setting updateMode writes to all stored profiles.
                                it.route = MyApp.app!!.profileMode()
                                if(nodeMap.contains(it.keyId)){ //本地数据库已存
                                    it.keyId = nodeMap[it.keyId]
                                }
                                // A server entry whose positive keyId equals the current profile's
                                // keyId is copied field by field into the current profile, so its
                                // id stays the same; all other entries are inserted as new rows.
                                // For example, with current keyId 7, an entry with keyId 7 updates
                                // it and one with keyId 8 is created.
                                if (it.keyId == currentProfile?.keyId && it.keyId!! > 0) {
                                    if (currentProfile != null) {
                                        currentProfile.host = it.host
                                        currentProfile.remotePort = it.remotePort
                                        currentProfile.protocol = it.protocol
                                        currentProfile.method = it.method
                                        currentProfile.obfs = it.obfs
                                        currentProfile.password = it.password
                                        currentProfile.obfs_param = it.obfs_param
                                        currentProfile.protocol_param = it.protocol_param
                                        currentProfile.name = it.name
                                        currentProfile.url_group = it.url_group
                                        currentProfile.flag = it.flag
                                        currentProfile.nodeId = it.nodeId
                                        currentProfile.bandUsed = it.bandUsed
                                        currentProfile.useGost = it.useGost
                                        currentProfile.gostLocalPort = it.gostLocalPort
                                        currentProfile.gostProtocol = it.gostProtocol
                                        currentProfile.gostServerPort = it.gostServerPort
                                        currentProfile.gostServerIp = it.gostServerIp
                                        currentProfile.loadNodes = it.loadNodes
                                        currentProfile.country = it.country
                                        currentProfile.vip = it.vip
                                        currentProfile.label = it.label
                                        currentProfile.chinaNode = it.chinaNode
                                        currentProfile.region = it.region
                                        MyApp.app!!.profileManager!!.updateProfile(currentProfile)
                                        // Clearing the flag records that the current profile was
                                        // matched, which spares it in the deletion pass below.
                                        if(needDeleteAll){
                                            needDeleteAll=false
                                        }
                                    }
                                } else {
                                    MyApp.app!!.profileManager!!.createProfile(it)
                                }


                            }
                            // allProfiles is the snapshot taken before the inserts, so only old
                            // rows are removed: every old profile except the current one, plus the
                            // current one if no server entry matched it. Example: stored A
                            // (current) and B, server sends A and C; A is updated, C created, B
                            // deleted.
                            if(allProfiles!=null&&buildProfiles!=null) {
                                allProfiles.forEach {
                                    if (it.id != currentProfile?.id) {
                                        MyApp.app!!.profileManager!!.delProfile(it.id)
                                    }else{
                                        if(needDeleteAll){
                                            MyApp.app!!.profileManager!!.delProfile(it.id)
                                        }
                                    }
                                }
                            }
                        }
                        // The emitted value is ignored; it only carries completion to the
                        // main-thread subscriber.
                        Observable.just("")
                        }.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // Runs once the store has been rebuilt, so the view picks from the
                                // fresh profile list.
                                mView?.autoChooseProfile()
                            }, { e ->
                                LogUtil.e("getServers", e.toString())
                            })
                }

            }

            // Transport failures are only logged; the view is not told and no profile changes.
            override fun onError(error: Throwable?) {
                LogUtil.e("getServers",error.toString())
            }

        })
        generalRxHttpExecuteResponseCode(observable!!, observer)
    }

    // Reports the last login to the server and, in the same call, starts the base presenter's
    // channel update without waiting for the login response.
    override fun updateLastLogin() {
        val observable = AppRetrofitCreator.updateLastLogin(AppData.accessToken, true)
        val observer = RxObserver(object : HttpObserver<HttpResponseMode<ActivityMobileInfo>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<ActivityMobileInfo>>?) {
                LogUtil.d("updateLastLogin : ${Gson().toJson(response?.body())}")
            }
            override fun onError(error: Throwable?) {
                LogUtil.e("MainPresenter:", " ${error?.message}")
            }
        })
        generalRxHttpExecuteResponseCode(observable!!, observer)

        super.updateChannelFromServer()
    }

    // Saves the mode string and rewrites the route of every stored profile on an io thread, then
    // calls onModeUpdated on the main thread. Only a success consumer is given, so an exception in
    // the deferred block goes to RxJava's global error handler and onModeUpdated is not called.
    override fun updateMode(mode: String) {

        val observable = Observable.defer {
            val application = MyApp.app!!

            application.profileModeString(mode)

            application.profileManager!!.updateAllProfileRoute(mode)
            Observable.just("")
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe {
            mView?.onModeUpdated()
        }
    }

    // Fetches ads and messages, keeps earlier read flags, sets the app's new-message marker and
    // tells the view to refresh.
    override fun getAd() {
        val observable = AppRetrofitCreator.createGetAd(AppData.accessToken)
        val observer = RxObserver(object : HttpObserver<HttpResponseMode<ArrayList<AdModel>>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<ArrayList<AdModel>>>?) {
                val showAd = response?.body()?.code == 200
                if (showAd) {
                    response?.body()?.let { body ->
                        body.data?.let { data ->
                            var showRedPoint = false
                            val adCache = PrefUtils.adCache
                            // Maps title to read flag from the cached list; only entries of type
                            // "msg" are kept, and a repeated title keeps the last cached flag.
                            val readStatusMap = HashMap<String?, Boolean>()
                            if (adCache.isNotEmpty()) {
                                val arrayAtPrefs = JSONUtils.jsonToArrayList(adCache, AdModel::class.java)
                                arrayAtPrefs.forEach {
                                    if (it.msgType == "msg") {
                                        readStatusMap[it.title] = it.read
                                    }
                                }
                            }
                            data.forEach {
                                if (it.msgType == "msg") {
                                    // A new message with a cached title takes the cached flag; one
                                    // with an unseen title keeps the flag sent by the server. Any
                                    // message still unread turns the marker on, e.g. cached "A"
                                    // read, new "A" and "B" with B unread gives true.
                                    readStatusMap[it.title]?.let { it1 -> it.read = it1 }
                                    if (!it.read) {
                                        showRedPoint = true
                                    }
                                }
                            }
                            MyApp.app!!.setNewMsg(showRedPoint)
                            // The merged list replaces the cache, so read flags carry to the next
                            // fetch and entries the server no longer sends are dropped.
                            PrefUtils.set(PrefUtils.AD_CACHE, Gson().toJson(data))

                            mView?.updateAd()
                        }
                    }

                }

            }

            // Failures are ignored: cache, marker and view stay as they were.
            override fun onError(error: Throwable?) {

            }

        })
        generalRxHttpExecuteResponseCode(observable!!, observer)
    }

    // The view always receives a list: the server data on success, or an empty list when data is
    // null or the request fails.
    override fun loadAppCommonWebsiteInfo() {
        val data = arrayListOf<AppCenterBean>()
        val observable = AppRetrofitCreator.appCommonWebsiteInfo(AppData.accessToken)
        val observer = RxObserver(object : HttpObserver<HttpResponseMode<List<AppCenterBean>>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<List<AppCenterBean>>>?) {
                LogUtil.e("loadAppCommonWebsiteInfo : ${Gson().toJson(response?.body())}")
                val body = response?.body()?.data

                body?.let { data.addAll(it) }
                mView?.showAppCommonWebsiteInfo(data)

            }

            override fun onError(error: Throwable?) {
                LogUtil.e("loadAppCommonWebsiteInfo : $error")
                mView?.showAppCommonWebsiteInfo(data)
            }

        })
        generalRxHttpExecuteResponseCode(observable!!, observer)
    }

    // Same pattern as the website list: announcements on success, an empty list on null data or
    // failure.
    override fun loadHomeAnnouncement() {
        val data = arrayListOf<ActivityCenterBean>()
        val observable = AppRetrofitCreator.homeAnnouncement(AppData.accessToken)
        val observer = RxObserver(object : HttpObserver<HttpResponseMode<List<ActivityCenterBean>>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<List<ActivityCenterBean>>>?) {
                LogUtil.e("loadHomeAnnouncement : ${Gson().toJson(response?.body())}")
                val body = response?.body()?.data
                body?.let { data.addAll(it) }
                mView?.showMessage(data)
            }

            override fun onError(error: Throwable?) {
                mView?.showMessage(data)
            }

        })
        generalRxHttpExecuteResponseCode(observable!!, observer)
    }

    // Requests download info for the given id, passed in the path query, and only logs the
    // response. The catch covers exceptions raised while building or starting the request;
    // asynchronous failures reach the empty onError instead.
    override fun toOpenURL(data: AppCenterBeanData) {
        try {
            val appCenterList = arrayListOf<RechargeRecord>()
            val appCenterDownloadInfo = AppRetrofitCreator.appCenterDownloadInfo(AppData.accessToken, "commonwebsitedownloadinfo/?id=${data.id}")
            val observer = RxObserver(object : HttpObserver<HttpResponseMode<RechargeRecord>> {
                override fun onSuccess(response: HttpResponse<HttpResponseMode<RechargeRecord>>?) {
                    val infoData = response?.body()
                    LogUtil.e("toOpenURL： ${Gson().toJson(infoData)}")

                }
                override fun onError(error: Throwable?) {
                }
            })
            generalRxHttpExecuteResponseCode(appCenterDownloadInfo!!, observer)
        } catch (e: Exception) {
        }

    }


}
