/*
 * Forwards a few shared calls (web settings, card activation, invite info) to NetworkApi's service
 * and returns each BaseResponse unchanged; the class is open so feature repositories such as
 * ZLRepository inherit these calls.
 */
package com.dalvotia.network.repository

import com.dalvotia.network.mvp.model.InviteInfoRecord
import com.dalvotia.network.mvp.model.WebSettingConfig
import com.dalvotia.network.network.BaseResponse
import com.dalvotia.network.network.NetworkApi
import okhttp3.RequestBody

open class BaseRepository {

    suspend fun getWebConfig(): BaseResponse<WebSettingConfig> {
        return NetworkApi.getInstance().api.getWebConfig()
    }

    //领卡激活
    suspend fun cardActive(body: RequestBody): BaseResponse<String> {
        return NetworkApi.getInstance().api.cardActive(body)
    }

    //获取邀请码
    suspend fun getInviteInfo(): BaseResponse<InviteInfoRecord> {
        return NetworkApi.getInstance().api.getInviteInfo()
    }
}
