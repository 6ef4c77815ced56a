/*
 * Each suspend method forwards one call to NetworkApi.getInstance().api and returns the
 * BaseResponse unchanged. Nothing here caches, retries or catches, so any exception from the
 * service call propagates to the calling coroutine. RequestBody arguments pass through untouched,
 * so callers build and encode them. The shared web-config, card and invite calls come from
 * BaseRepository.
 */
package com.dalvotia.network.repository

import com.dalvotia.network.mvp.model.AdModel
import com.dalvotia.network.mvp.model.AppCenterBean
import com.dalvotia.network.mvp.model.BasicToken
import com.dalvotia.network.mvp.model.CardActiveRecord
import com.dalvotia.network.mvp.model.ChannelModel
import com.dalvotia.network.mvp.model.PayDataResponseModel
import com.dalvotia.network.mvp.model.Product
import com.dalvotia.network.mvp.model.User
import com.dalvotia.network.mvp.model.WaitTimeEntity
import com.dalvotia.network.network.BaseResponse
import com.dalvotia.network.network.NetworkApi
import com.dalvotia.network.ui.main.entity.LotteryListEntity
import com.dalvotia.network.ui.main.entity.LotteryRecordEntity
import com.dalvotia.network.ui.main.entity.LotteryResultEntity
import com.dalvotia.network.ui.main.entity.MyLotteryRecordEntity
import com.dalvotia.network.ui.main.entity.TaskListEntity
import com.dalvotia.network.ui.main.entity.VersionInfoEntity
import okhttp3.RequestBody

class ZLRepository : BaseRepository() {

    suspend fun getSms(body: RequestBody): BaseResponse<String> {
        return NetworkApi.getInstance().api.getSms(body)
    }

    suspend fun getCaptcha(body: RequestBody): BaseResponse<String> {
        return NetworkApi.getInstance().api.getCaptcha(body)
    }

    suspend fun login(body: RequestBody): BaseResponse<BasicToken> {
        return NetworkApi.getInstance().api.login(body)
    }

    suspend fun userSure(body: RequestBody): BaseResponse<BasicToken> {
        return NetworkApi.getInstance().api.userSure(body)
    }

    suspend fun resetPassword(body: RequestBody): BaseResponse<String> {
        return NetworkApi.getInstance().api.resetPassword(body)
    }

    /**
     * The url string is passed as is; any parsing or validation is left to the service method.
     */
    suspend fun scanQrcodeLogin(url: String): BaseResponse<BasicToken> {
        return NetworkApi.getInstance().api.scanQrcodeLogin(url)
    }

    /**
     * Maps to the service method autoCreate, whose name differs from this wrapper's.
     */
    suspend fun authCreateAccount(body: RequestBody): BaseResponse<BasicToken> {
        return NetworkApi.getInstance().api.autoCreate(body)
    }

    /**
     * Maps to the service method getProfile; the result is a plain list of strings.
     */
    suspend fun getProfileList(): BaseResponse<List<String>> {
        return NetworkApi.getInstance().api.getProfile()
    }

    suspend fun getUserInfo(): BaseResponse<User> {
        return NetworkApi.getInstance().api.getUserInfo()
    }

    suspend fun postConnect(nodeId: String): BaseResponse<WaitTimeEntity> {
        return NetworkApi.getInstance().api.postConnect(nodeId)
    }

    /**
     * The payload is typed Any, so for typed callers only the BaseResponse envelope carries usable
     * information; the same holds for the other Any-returning calls.
     */
    suspend fun postDisConnect(): BaseResponse<Any> {
        return NetworkApi.getInstance().api.postDisConnect()
    }

    suspend fun getWebLink(): BaseResponse<List<AppCenterBean>> {
        return NetworkApi.getInstance().api.getWebLink()
    }

    suspend fun sendWebLinkData(url: String): BaseResponse<Any> {
        return NetworkApi.getInstance().api.sendWebLinkData(url)
    }

    suspend fun getVersionInfo(): BaseResponse<VersionInfoEntity> {
        return NetworkApi.getInstance().api.getVersionInfo()
    }

    suspend fun getAd(): BaseResponse<List<AdModel>> {
        return NetworkApi.getInstance().api.getAd()
    }

    suspend fun messageRead(id: String): BaseResponse<Any> {
        return NetworkApi.getInstance().api.messageRead(id)
    }

    suspend fun getProducts(): BaseResponse<List<Product>> {
        return NetworkApi.getInstance().api.getProducts()
    }

    suspend fun getChannels(): BaseResponse<List<ChannelModel>> {
        return NetworkApi.getInstance().api.getChannels()
    }

    /**
     * Nothing here links payment and checkOrderStatus, so callers decide when and how often to
     * poll the status.
     */
    suspend fun payment(body: RequestBody): BaseResponse<PayDataResponseModel> {
        return NetworkApi.getInstance().api.payment(body)
    }

    suspend fun checkOrderStatus(body: RequestBody): BaseResponse<String> {
        return NetworkApi.getInstance().api.checkOrderStatus(body)
    }

    /**
     * Although named for coupons, this returns a LotteryListEntity from getProductsCoupon.
     */
    suspend fun getProductsCoupon(): BaseResponse<LotteryListEntity> {
        return NetworkApi.getInstance().api.getProductsCoupon()
    }

    suspend fun getLottery(): BaseResponse<LotteryResultEntity> {
        return NetworkApi.getInstance().api.getLottery()
    }

    suspend fun getLotteryRecord(): BaseResponse<List<LotteryRecordEntity>> {
        return NetworkApi.getInstance().api.getLotteryRecord()
    }

    suspend fun lotteryUse(id: String): BaseResponse<Any> {
        return NetworkApi.getInstance().api.lotteryUse(id)
    }

    /**
     * order, page and limit go to the service in the same positions; paging rules such as the
     * first page number are set by the service, not here.
     */
    suspend fun getMyLotteryRecord(order: Boolean, page: Int, limit: Int): BaseResponse<List<MyLotteryRecordEntity>> {
        return NetworkApi.getInstance().api.getMyLotteryRecord(order, page, limit)
    }

    suspend fun getTaskList(): BaseResponse<List<TaskListEntity>> {
        return NetworkApi.getInstance().api.getTaskList()
    }

    suspend fun signInFinished(id: String): BaseResponse<Any> {
        // The id is forwarded unchanged, with no local check that the task exists or is still
        // unfinished.
        return NetworkApi.getInstance().api.signInFinished(id)
    }

    //领卡记录
    suspend fun getCardActiveRecord(): BaseResponse<List<CardActiveRecord>> {
        return NetworkApi.getInstance().api.getCardActiveRecord()
    }

    //绑定邮箱列表
    suspend fun getEmailList(): BaseResponse<List<String>> {
        return NetworkApi.getInstance().api.getEmailList()
    }
}
