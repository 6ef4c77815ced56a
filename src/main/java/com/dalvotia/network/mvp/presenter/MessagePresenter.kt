/*
 * Keeps a cached list of AdModel entries in preferences, shows it, and merges read flags into each
 * fresh server list. loadMessages reads only the cache. refreshMessages fetches from the server,
 * copies read states across by title, writes the merged list back to the cache and then calls
 * loadMessages to show it. readAll stores a list the caller passes in and recomputes the app-wide
 * new-message flag. Only entries whose msgType is "msg" take part in read tracking and in that
 * flag.
 */
package com.dalvotia.network.mvp.presenter

import com.github.shadowsocks.utils.LogUtil
import com.google.gson.Gson
import com.dalvotia.network.AppData
import com.dalvotia.network.MyApp
import com.dalvotia.network.database.DaoSession
import com.dalvotia.network.http.AppRetrofitCreator
import com.dalvotia.network.http.core.HttpObserver
import com.dalvotia.network.http.core.HttpResponse
import com.dalvotia.network.http.core.RxObserver
import com.dalvotia.network.mvp.contract.IMessageContract
import com.dalvotia.network.mvp.model.AdModel
import com.dalvotia.network.mvp.model.HttpResponseMode
import com.dalvotia.network.mvp.presenter.base.BasePresenter
import com.dalvotia.network.util.JSONUtils
import com.dalvotia.network.util.PrefUtils

import javax.inject.Inject

class MessagePresenter @Inject constructor(daoSession: DaoSession) : BasePresenter<IMessageContract.View>(daoSession), IMessageContract.Presenter {
    /**
     * The first display comes from the cache alone; no server fetch starts here.
     */
    override fun onViewInitialized() {
        loadMessages()
    }

    override fun loadMessages() {
        var localList = ArrayList<AdModel>()
        val adCache = PrefUtils.adCache
        // An empty cache string skips parsing, and the view is shown an empty list.
        if (adCache.isNotEmpty()) {
            for (json in JSONUtils.jsonToArrayList(adCache, AdModel::class.java)) {
                localList.add(json)
            }
        }
        mView?.showMessages(localList)
    }

    /**
     * Replaces the whole cache with the given list and sets the flag if any "msg" entry is still
     * unread; for example, two msg entries with one unread set it to true.
     */
    fun readAll(datas: ArrayList<AdModel>) {
        PrefUtils.set(PrefUtils.AD_CACHE, Gson().toJson(datas))
        MyApp.app!!.setNewMsg(datas.any { it.msgType == "msg" && !it.read })
    }

    override fun refreshMessages() {
        val invoke = AppRetrofitCreator.createGetAd(AppData.accessToken)
        generalRxHttpExecuteResponseCode(invoke!!, RxObserver<HttpResponseMode<ArrayList<AdModel>>>(object : HttpObserver<HttpResponseMode<ArrayList<AdModel>>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<ArrayList<AdModel>>>?) {
                LogUtil.d("MessagePresenter", "${response?.get()?.code()},body${Gson().toJson(response?.body())}")
                // A non-200 code or null data leaves the cache and the new-message flag unchanged.
                if (response?.body()?.code == 200) {
                    val data = response?.body()?.data
                    if (data != null) {
                        val newList = data
                        //更新已读
                        var hasNoReadFlag = false
                        val adCache = PrefUtils.adCache
                        // Maps each cached msg title to its read flag; two cached messages with
                        // the same title keep the flag of the later one.
                        var tipsReadTag = HashMap<String, Boolean>()
                        if (adCache.isNotEmpty()) {
                            for (model in JSONUtils.jsonToArrayList(adCache, AdModel::class.java)) {
                                if (model.msgType == "msg") {
                                    tipsReadTag[model.title] = model.read
                                }
                            }
                        }
                        for (model in newList) {
                            if (model.msgType == "msg") {
                                // Only titles found in the cache copy their flag, so a cached
                                // "Notice" marked read stays read even if the server reports it
                                // unread; a new title keeps the server's value.
                                tipsReadTag[model.title]?.let { read ->
                                    model.read = read
                                }
                                if (!model.read) {
                                    hasNoReadFlag = true
                                }
                            }
                        }
                        // Only msg entries that are still unread after the merge set the flag;
                        // entries of any other msgType never do.
                        MyApp.app!!.setNewMsg(hasNoReadFlag)
                        // The merged list is written before loadMessages reads the cache back, so
                        // the view shows the merged read flags.
                        PrefUtils.set(PrefUtils.AD_CACHE, Gson().toJson(newList))
                        loadMessages()
                    }
                }
            }

            override fun onError(error: Throwable?) {
            }
        }))
    }
}
