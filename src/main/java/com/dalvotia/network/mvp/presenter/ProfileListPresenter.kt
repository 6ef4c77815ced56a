/*
 * Keeps the stored server profiles in step with the server and passes them to the view.
 * loadProfilesForServer fetches encrypted strings with the stored access token and decodes each
 * one into a ProfileServer. It converts them to Profile rows and, on the IO scheduler, refreshes
 * the current profile in place, creates the rest and deletes the rows stored before. It then calls
 * loadProfiles, which reads the stored profiles off the main thread and hands them to the view
 * behind two generated automatic entries. The profile manager on MyApp is the state both paths
 * read and write.
 */
package com.dalvotia.network.mvp.presenter

import com.github.shadowsocks.utils.AESOperator
import com.github.shadowsocks.utils.LogUtil
import com.google.gson.Gson
import com.dalvotia.network.AppData
import com.dalvotia.network.MyApp
import com.dalvotia.network.database.DaoSession
import com.dalvotia.network.database.Profile
import com.dalvotia.network.http.AppRetrofitCreator
import com.dalvotia.network.http.core.HttpObserver
import com.dalvotia.network.http.core.HttpResponse
import com.dalvotia.network.http.core.RxObserver
import com.dalvotia.network.mvp.contract.IProfileListContract
import com.dalvotia.network.mvp.model.HttpResponseMode
import com.dalvotia.network.mvp.model.ProfileServer
import com.dalvotia.network.mvp.presenter.base.BasePresenter
import com.dalvotia.network.util.AppUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Built by injection; the DaoSession is only passed on to BasePresenter.
 */
class ProfileListPresenter @Inject constructor(daoSession: DaoSession) : BasePresenter<IProfileListContract.View>(daoSession),
    IProfileListContract.Presenter {

    /**
     * Each call builds a fresh list, so the view gets the two automatic profiles first and then
     * the stored ones. With no stored profiles the view gets exactly two entries. needPing and
     * showDialog reach showProfiles unchanged.
     */
    override fun loadProfiles(needPing: Boolean, showDialog: Boolean) {
        val datas = ArrayList<Profile>()
        // defer delays reading the profile manager until subscription, so the read runs on the IO
        // scheduler and not on the caller's thread.
        Observable.defer {
            val listProfile = ArrayList<Profile>()
            // A null result from allProfiles is treated as an empty list.
            val profiles = MyApp.app!!.profileManager!!.allProfiles
            if (profiles != null) {
                listProfile.addAll(profiles)
            }
            Observable.just(AppUtils.getSingeProfileList(listProfile))
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe { profiles ->
                datas.add(MyApp.app!!.createAutoProfile())
                datas.add(MyApp.app!!.createAutoProfile2())
                if (profiles != null && !profiles.isEmpty()) {
                    datas.addAll(profiles)
                }
                mView?.showProfiles(datas, needPing, showDialog)
            }
    }

    override fun onViewInitialized() {
        super.onViewInitialized()
        // The first load neither pings nor shows a dialog; only the reload after a server sync
        // asks for pinging.
        loadProfiles(false, false)
    }

    /**
     * Only a body code of 200 starts the sync. Any other reply shows the server message and an
     * empty list. Transport errors are only logged. In both of these cases the stored profiles are
     * left untouched.
     */
    fun loadProfilesForServer() {
        LogUtil.e("ProfileListPresenter请求节点")
        val observable = AppRetrofitCreator.createProfitGetServers(AppData.accessToken)
        // The observer is passed, together with the request, to generalRxHttpExecuteResponseCode
        // from BasePresenter.
        RxObserver<HttpResponseMode<ArrayList<String?>?>?>(
            object : HttpObserver<HttpResponseMode<ArrayList<String?>?>?> {
                override fun onSuccess(mode: HttpResponse<HttpResponseMode<ArrayList<String?>?>?>?) {
                    val code = mode?.get()?.code()
                    LogUtil.d("ProfileListPresenter", code.toString() + ",body" + Gson().toJson(mode?.body()))
                    val data = mode?.body()?.data
                    if (mode != null && mode.body() != null && mode.body()!!.code == 200) {
                        // All database work runs inside defer on the IO scheduler. Anything thrown
                        // here goes to the error consumer below, such as a null entry reaching
                        // data1!! or a decode or JSON failure. That consumer only logs, so the
                        // reload never happens.
                        Observable.defer {
                            if (data != null) {
                                val allProfile = MyApp.app!!.profileManager!!.allProfiles
                                // Each stored keyId maps to itself, so the map acts as a set of
                                // the keyIds already present locally.
                                val hashMap = HashMap<Long, Long>()
                                if (allProfile != null) {
                                    for (profile in allProfile) {
                                        hashMap[profile.keyId] = profile.keyId
                                    }
                                }
                                val serverlist = ArrayList<ProfileServer>()

                                // Every entry is decoded and parsed before any profile is written,
                                // so a failure here leaves the database as it was.
                                for (data1 in data) {
                                    var jieMi = AESOperator.aesDecode(data1!!)
                                    val bean = Gson().fromJson<ProfileServer>(jieMi, ProfileServer::class.java)
                                    serverlist.add(bean)
                                }
                                LogUtil.e("解密数据：" + Gson().toJson(serverlist))

                                val convertList = AppUtils.convertProfile(serverlist)
                                LogUtil.e("解密封装数据：" + Gson().toJson(convertList))
                                val currentProfile = MyApp.app!!.currentProfile()
                                var isDelete = true

                                // A null conversion result skips both creating and deleting, so
                                // the stored list stays as it was.
                                if (convertList != null) {
                                    for (profile in convertList) {
                                        // Each incoming profile takes the app's current route
                                        // mode, whatever the server sent.
                                        profile.route = MyApp.app!!.profileMode()
                                        if (hashMap.containsKey(profile.keyId)) {
                                            profile.keyId = hashMap[profile.keyId]
                                        }
                                        var needAddProfile = true
                                        // The current profile is refreshed in place instead of being recreated
                                        if (profile.keyId == currentProfile?.keyId && profile.keyId > 0) {
                                            // A positive keyId equal to the current profile's
                                            // keyId means the server still lists the selected
                                            // node. Its fields are copied onto the existing row,
                                            // so that row keeps its id, and no new row is created.
                                            needAddProfile = false
                                            isDelete = false
                                            if (currentProfile != null) {
                                                currentProfile.host = profile.host
                                                currentProfile.remotePort = profile.remotePort
                                                currentProfile.protocol = profile.protocol
                                                currentProfile.method = profile.method
                                                currentProfile.obfs = profile.obfs
                                                currentProfile.password = profile.password
                                                currentProfile.obfs_param = profile.obfs_param
                                                currentProfile.protocol_param = profile.protocol_param
                                                currentProfile.name = profile.name
                                                currentProfile.url_group = profile.url_group
                                                currentProfile.flag = profile.flag
                                                currentProfile.flag_image = profile.flag_image
                                                currentProfile.nodeId = profile.nodeId
                                                currentProfile.bandUsed = profile.bandUsed
                                                currentProfile.useGost = profile.useGost
                                                currentProfile.gostLocalPort = profile.gostLocalPort
                                                currentProfile.gostProtocol = profile.gostProtocol
                                                currentProfile.gostServerPort = profile.gostServerPort
                                                currentProfile.gostServerIp = profile.gostServerIp
                                                currentProfile.loadNodes = profile.loadNodes
                                                currentProfile.country = profile.country
                                                currentProfile.vip = profile.vip
                                                currentProfile.label = profile.label
                                                currentProfile.udpdns = profile.udpdns
                                                currentProfile.chinaNode = profile.chinaNode
                                                currentProfile.region = profile.region
                                                MyApp.app!!.profileManager!!.updateProfile(currentProfile)
                                            }
                                        }
                                        // Every other incoming profile becomes a new row, even
                                        // when a stored row has the same keyId; the loop below
                                        // removes that older row.
                                        if (needAddProfile) {
                                            MyApp.app!!.profileManager!!.createProfile(profile)
                                        }
                                    }

                                    // Remove the previous local profiles; the current one is kept only if it was refreshed
                                    if (allProfile != null) {
                                        // allProfile was read before the loop above, so the rows
                                        // just created are not in it and survive. Example: stored
                                        // rows are id 3 (current, keyId 7) and id 4, and the
                                        // server sends keyIds 7 and 9. Row 3 is refreshed, a row
                                        // for 9 is created and row 4 is deleted. Had the server
                                        // sent only 9, isDelete would stay true and row 3 would be
                                        // deleted too.
                                        for (profile1 in allProfile) {
                                            if (profile1.id == currentProfile?.id) {
                                                if (isDelete) {
                                                    MyApp.app!!.profileManager!!.delProfile(profile1.id)
                                                }
                                            } else {
                                                MyApp.app!!.profileManager!!.delProfile(profile1.id)
                                            }
                                        }
                                    }
                                }

                            }
                            // The emitted value is only a completion signal; on success
                            // loadProfiles(true, false) redraws the list with pinging.
                            Observable.just("")
                        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ loadProfiles(true, false) }, { e -> LogUtil.e("getServers", e.toString()) })
                    } else {
                        // A reply that is not a 200 shows its message and replaces the view's list
                        // with an empty one.
                        val profiles = ArrayList<Profile>()
                        mView?.showErrorToast(mode?.body()?.message.toString())
                        mView?.showProfiles(profiles)
                    }


                }

                // Transport failures are only logged; the view is neither updated nor told.
                override fun onError(error: Throwable?) {
                    LogUtil.e("getServers", error.toString())
                }
            }).also { generalRxHttpExecuteResponseCode(observable!!, it) }
    }
}
