/*
 * Runs shared requests through BaseRepository using BaseVModel.launch. Each request writes its
 * response's data into a private LiveData that callers reach through a matching getter. A holder
 * changes only when its own fetch reaches the success callback, so observers should subscribe
 * through the getter before calling the fetch.
 */
package com.dalvotia.network.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalvotia.network.mvp.model.InviteInfoRecord
import com.dalvotia.network.mvp.model.WebSettingConfig
import com.dalvotia.network.repository.BaseRepository
import com.dalvotia.network.ui.base.BaseVModel
import okhttp3.RequestBody

open class CommonViewModel: BaseVModel() {
    /**
     * Created on the first request that uses it.
     */
    private val baseRepository: BaseRepository by lazy { BaseRepository() }

    private val webConfigData = MutableLiveData<WebSettingConfig?>()
    private val couponsActiveData = MutableLiveData<String?>()
    private val inviteInfo = MutableLiveData<InviteInfoRecord?>()

    //通用
    fun getWebConfig(){
        // This passes isShowDialog = false, while cardActive and loadInviteInfo leave launch's
        // default.
        launch(
            block = {
                baseRepository.getWebConfig()
            },
            success = {
                webConfigData.value = it.data
            },
            isShowDialog = false
        )
    }

    /**
     * Returns the mutable holder itself, so callers can also write to it.
     */
    fun getWebConfigData(): MutableLiveData<WebSettingConfig?> {
        return webConfigData
    }

    fun cardActive(body: RequestBody) {
        launch({
            baseRepository.cardActive(body)
        }, {
            couponsActiveData.value = it.data
        })
    }

    fun getCouponsActiveData(): MutableLiveData<String?> {
        return couponsActiveData
    }

    fun loadInviteInfo() {
        launch({
            baseRepository.getInviteInfo()
        }, {
            inviteInfo.value = it.data
        })
    }

    fun getInviteInfo(): MutableLiveData<InviteInfoRecord?> {
        return inviteInfo
    }
}
