/*
 * Declares the Retrofit API as suspend POST calls, each returning a BaseResponse wrapper around
 * its payload type. Relative paths resolve against the Retrofit base URL, and
 * DomainSwitchInterceptor may then swap the host. Calls that send data take a caller-built
 * RequestBody or carry it in path segments, query parameters or a full @Url.
 */
package com.dalvotia.network.network

import com.dalvotia.network.mvp.model.AdModel
import com.dalvotia.network.mvp.model.AppCenterBean
import com.dalvotia.network.mvp.model.BasicToken
import com.dalvotia.network.mvp.model.CardActiveRecord
import com.dalvotia.network.mvp.model.ChannelModel
import com.dalvotia.network.mvp.model.InviteInfoRecord
import com.dalvotia.network.mvp.model.PayDataResponseModel
import com.dalvotia.network.mvp.model.Product
import com.dalvotia.network.mvp.model.User
import com.dalvotia.network.mvp.model.WaitTimeEntity
import com.dalvotia.network.mvp.model.WebSettingConfig
import com.dalvotia.network.ui.main.entity.LotteryListEntity
import com.dalvotia.network.ui.main.entity.LotteryRecordEntity
import com.dalvotia.network.ui.main.entity.LotteryResultEntity
import com.dalvotia.network.ui.main.entity.MyLotteryRecordEntity
import com.dalvotia.network.ui.main.entity.TaskListEntity
import com.dalvotia.network.ui.main.entity.VersionInfoEntity
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface HttpService {

    @POST("api/v5/captcha_send/")
    suspend fun getCaptcha(@Body requestBody: RequestBody): BaseResponse<String>

    @POST("api/v5/login/")
    suspend fun login(@Body requestBody: RequestBody): BaseResponse<BasicToken>

    @POST("api/v5/scanqrcodelogin/")
    suspend fun scanQrcodeLogin(@Body requestBody: RequestBody): BaseResponse<BasicToken>

    @POST("api/v5/user/sure/")
    suspend fun userSure(@Body requestBody: RequestBody): BaseResponse<BasicToken>

    @POST("api/v5/sms/")
    suspend fun getSms(@Body paramBody: RequestBody): BaseResponse<String>

    @POST("api/v5/forget_password/")
    suspend fun resetPassword(@Body paramBody: RequestBody): BaseResponse<String>

    @POST
    suspend fun sendWebLinkData(@Url url: String): BaseResponse<Any>

    /**
     * Overloads the body-based scanQrcodeLogin by parameter type: this one posts to a
     * caller-supplied URL with no body, the other posts to a fixed path with a body.
     */
    @POST
    suspend fun scanQrcodeLogin(@Url fileUrl: String): BaseResponse<BasicToken>

    /**
     * Unlike the api/v5 routes, this path sits directly under the base URL.
     */
    @POST("register/")
    suspend fun register(@Body paramBody: RequestBody): BaseResponse<Any>

    @POST("api/v5/trial/")
    suspend fun autoCreate(@Body paramBody: RequestBody): BaseResponse<BasicToken>

    /**
     * Takes no arguments, so the request goes out with no body and relies only on the headers
     * NetworkApi adds.
     */
    @POST("api/v5/commonwebsiteinfo/")
    suspend fun getWebLink(): BaseResponse<List<AppCenterBean>>

    @POST("api/v5/user/")
    suspend fun getUserInfo(): BaseResponse<User>

    @POST("api/v5/goods/")
    suspend fun getProducts(): BaseResponse<List<Product>>

    @POST("api/v5/goods/coupon/")
    suspend fun getProductsCoupon(): BaseResponse<LotteryListEntity>

    /**
     * The node id becomes a URL-encoded path segment, so "abc" posts to api/v5/vpn/connect/abc/;
     * Retrofit rejects a null value before sending.
     */
    @POST("api/v5/vpn/connect/{nodeid}/")
    suspend fun postConnect(@Path("nodeid") nodeid: String?): BaseResponse<WaitTimeEntity>

    @POST("api/v5/vpn/disconnect/")
    suspend fun postDisConnect(): BaseResponse<Any>

    @POST("api/v5/config/")
    suspend fun getWebConfig(): BaseResponse<WebSettingConfig>

    @POST("api/v5/invite/info/")
    suspend fun getInviteInfo(): BaseResponse<InviteInfoRecord>

    @POST("api/v5/ad/")
    suspend fun getAd(): BaseResponse<List<AdModel>>

    /**
     * Paging is sent as query parameters on a bodiless POST, for example
     * order=true&page=2&limit=20.
     */
    @POST("api/v5/goods/coupon/user/get/")
    suspend fun getMyLotteryRecord(@Query("order") order: Boolean, @Query("page") page: Int, @Query("limit") limit: Int): BaseResponse<List<MyLotteryRecordEntity>>

    @POST("api/v5/goods/coupon/lottery/list/")
    suspend fun getLotteryRecord(): BaseResponse<List<LotteryRecordEntity>>

    @POST("api/v5/goods/coupon/lottery/")
    suspend fun getLottery(): BaseResponse<LotteryResultEntity>

    @POST("api/v5/pay/")
    suspend fun payment(@Body requestBodyStr: RequestBody): BaseResponse<PayDataResponseModel>

    @POST("api/v5/pay/pay/channel/")
    suspend fun getChannels(): BaseResponse<List<ChannelModel>>

    @POST("api/v5/card/active/")
    suspend fun cardActive(@Body requestBodyStr: RequestBody): BaseResponse<String>

    @POST("api/v5/card/record/")
    suspend fun getCardActiveRecord(): BaseResponse<List<CardActiveRecord>>

    /**
     * The parameter adId fills the {id} segment here and in lotteryUse alike.
     */
    @POST("api/v5/ad/{id}/read/")
    suspend fun messageRead(@Path("id") adId: String): BaseResponse<Any>

    @POST("api/v5/goods/coupon/lottery/use/{id}/")
    suspend fun lotteryUse(@Path("id") adId: String): BaseResponse<Any>

    /**
     * The caller builds the body, including the order fields the server checks.
     */
    @POST("api/v5/pay/pay/check/")
    suspend fun checkOrderStatus(@Body requestBodyStr: RequestBody): BaseResponse<String>

    @POST("api/v5/nodes_v2/")
    suspend fun getProfile(): BaseResponse<List<String>>

    @POST("api/v5/check_version/")
    suspend fun getVersionInfo(): BaseResponse<VersionInfoEntity>

    @POST("api/v5/task/")
    suspend fun getTaskList(): BaseResponse<List<TaskListEntity>>

    /**
     * The id selects the task, so id "7" posts to api/v5/task/7/finished/.
     */
    @POST("api/v5/task/{id}/finished/")
    suspend fun signInFinished(@Path("id") id: String): BaseResponse<Any>

    @POST("api/v5/email/support/")
    suspend fun getEmailList(): BaseResponse<List<String>>
}
