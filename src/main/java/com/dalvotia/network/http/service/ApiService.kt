/*
 * Declares the Retrofit endpoints the client calls, each returned as an RxJava Observable. The
 * Observable wraps the raw retrofit2 Response around a HttpResponseMode envelope that holds the
 * typed payload. Paths are resolved against the base URL the Retrofit instance is built with,
 * except in the @Url methods, which take a full address. Because the Response itself is exposed,
 * non-2xx status codes arrive as normal emissions that callers must check, and only transport or
 * conversion failures reach onError.
 */
package com.dalvotia.network.http.service

import com.dalvotia.network.mvp.model.ActivityCenterBean
import com.dalvotia.network.mvp.model.ActivityMobileInfo
import com.dalvotia.network.mvp.model.AdModel
import com.dalvotia.network.mvp.model.AppCenterBean
import com.dalvotia.network.mvp.model.AppCenterBeanData
import com.dalvotia.network.mvp.model.BandUsedModel
import com.dalvotia.network.mvp.model.BandUsedRequestModel
import com.dalvotia.network.mvp.model.BasicToken
import com.dalvotia.network.mvp.model.Captcha
import com.dalvotia.network.mvp.model.CardActiveRecord
import com.dalvotia.network.mvp.model.ChannelModel
import com.dalvotia.network.mvp.model.CheckAppVersion
import com.dalvotia.network.mvp.model.CouponInfoMode
import com.dalvotia.network.mvp.model.CouponInfoModeBean
import com.dalvotia.network.mvp.model.DomainsConfig
import com.dalvotia.network.mvp.model.FaqResponseRecord
import com.dalvotia.network.mvp.model.FeedbackModel
import com.dalvotia.network.mvp.model.FeedbackResponseRecord
import com.dalvotia.network.mvp.model.FlagModel
import com.dalvotia.network.mvp.model.GFWListInfo
import com.dalvotia.network.mvp.model.GFWRequestModel
import com.dalvotia.network.mvp.model.HttpResponseMode
import com.dalvotia.network.mvp.model.InviteInfoRecord
import com.dalvotia.network.mvp.model.InviteInfoReq
import com.dalvotia.network.mvp.model.PageModel
import com.dalvotia.network.mvp.model.PayCheckRequestMode
import com.dalvotia.network.mvp.model.PayDataResponseModel
import com.dalvotia.network.mvp.model.PayRequestMode
import com.dalvotia.network.mvp.model.Product
import com.dalvotia.network.mvp.model.ProfileServer
import com.dalvotia.network.mvp.model.RechargeRecord
import com.dalvotia.network.mvp.model.RegisterMode
import com.dalvotia.network.mvp.model.ResetPasswordMode
import com.dalvotia.network.mvp.model.SmsRequestMode
import com.dalvotia.network.mvp.model.User
import com.dalvotia.network.mvp.model.UserLogRequest
import com.dalvotia.network.mvp.model.UserTempMember
import com.dalvotia.network.mvp.model.WaitTimeEntity
import com.dalvotia.network.mvp.model.WebSettingConfig

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface ApiService {
    /**
     * The UserLogRequest is serialized by the converter factory the Retrofit instance was built
     * with, and the reply payload is read only as a String.
     */
    @POST("user/log/")
    fun postCashInfo(
            @Body logRequest: UserLogRequest
    ): Observable<Response<HttpResponseMode<String>>>

    @POST("scanqrcodelogin/")
    @Headers("Accept: application/json")
    fun scanQrcodeLogin(
            @Body body: RequestBody
    ): Observable<Response<HttpResponseMode<BasicToken>>>

    @GET
    fun downloadFromNet(@Url fileUrl: String): Observable<Response<ResponseBody>>

    /**
     * Returns the same BasicToken payload as the body-based scanQrcodeLogin, but the whole target
     * address comes from fileUrl instead of the base URL plus a fixed path.
     */
    @POST
    fun scanQrcodeLogin(@Url fileUrl: String): Observable<Response<HttpResponseMode<BasicToken>>>

    /**
     * Overload of the header-based commitUserTempMember that takes a caller-supplied address in
     * place of the fixed usertempmember/commit/ path.
     */
    @POST
    fun commitUserTempMember(@Url fileUrl: String): Observable<Response<HttpResponseMode<UserTempMember>>>

    /**
     * forceNetWork is sent as a request header, with the Boolean written as the text true or
     * false; it never goes into the body.
     */
    @POST("user/")
    fun getUserInfo(
            @Header("forceNetWork") forceNetWork: Boolean
    ): Observable<Response<HttpResponseMode<User>>>

    @POST("pay/pay/channel/")
    fun getChannels(): Observable<Response<HttpResponseMode<ArrayList<ChannelModel>>>>

    /**
     * Retrofit appends the path exactly as written, so an endpoint without a trailing slash, like
     * this one, is a different URL from its slashed form.
     */
    @POST("about")
    fun getAbout(): Observable<Response<HttpResponseMode<String>>>

    /**
     * The no-argument form fetches a Captcha object, while the body-taking overload below posts to
     * captcha_send/ and returns only a String.
     */
    @POST("captcha")
    fun getCaptcha(): Observable<Response<HttpResponseMode<Captcha>>>

    @POST("captcha_send/")
    @Headers("Accept: application/json")
    fun getCaptcha(
            @Body body: RequestBody
    ): Observable<Response<HttpResponseMode<String>>>

    @POST("user/client_info/")
    fun postClientInfo(
            @Body body: RequestBody
    ): Observable<Response<HttpResponseMode<String>>>

    /**
     * login, autoCreate, register, userSure and both scanQrcodeLogin forms all decode their
     * payload as BasicToken.
     */
    @POST("login/")
    @Headers("Accept: application/json")
    fun login(@Body body: RequestBody): Observable<Response<HttpResponseMode<BasicToken>>>

    @POST("trial/")
    @Headers("Accept: application/json")
    fun autoCreate(@Body body: RequestBody): Observable<Response<HttpResponseMode<BasicToken>>>

    /**
     * 获取代理主机地址
     */
    @POST("nodes/")
    fun getServers(): Observable<Response<HttpResponseMode<ArrayList<ProfileServer>>>>

    /**
     * Unlike getServers, this payload is a list of plain strings rather than ProfileServer
     * objects.
     */
    @POST("nodes_v2/")
    fun getProfitServers(): Observable<Response<HttpResponseMode<ArrayList<String>>>>

    /**
     * 获取购买套餐
     */
    @POST("goods/")
    fun getProducts(): Observable<Response<HttpResponseMode<ArrayList<Product>>>>

    /**
     * 广告接口
     */
    @POST("ad/")
    fun getAd(): Observable<Response<HttpResponseMode<ArrayList<AdModel>>>>

    @POST("config/")
    fun getWebConfig(): Observable<Response<HttpResponseMode<WebSettingConfig>>>


    @POST("register")
    @Headers("Accept: application/json")
    fun register(@Body registerMode: RegisterMode): Observable<Response<HttpResponseMode<BasicToken>>>

    @POST("forget_password/")
    @Headers("Accept: application/json")
    fun resetPassword(@Body resetPasswordMode: ResetPasswordMode): Observable<Response<HttpResponseMode<String>>>

    @POST("user/sure/")
    @Headers("Accept: application/json")
    fun userSure(@Body registerMode: RegisterMode): Observable<Response<HttpResponseMode<BasicToken>>>

    @POST("faq")
    fun getFaq(): Observable<Response<HttpResponseMode<FaqResponseRecord>>>

    @POST("sms")
    fun getSms(@Body smsRequestMode: SmsRequestMode): Observable<Response<HttpResponseMode<String>>>


    @POST("feedback/add")
    @Headers("Accept: application/json")
    fun postFeedback(@Body feedbackModel: FeedbackModel): Observable<Response<HttpResponseMode<String>>>

    /**
     * PageModel is also the body of getOrders; the two calls differ only in path and payload type.
     */
    @POST("feedback/list")
    fun getFeedbackRecord(@Body pageModel: PageModel): Observable<Response<HttpResponseMode<FeedbackResponseRecord>>>

    @POST("pay/pay/recharge_record/")
    fun getOrders(@Body pageModel: PageModel): Observable<Response<HttpResponseMode<RechargeRecord>>>

    /**
     * Returns a PayDataResponseModel, while the later status check uses a separate
     * PayCheckRequestMode body.
     */
    @POST("pay/")
    @Headers("Accept: application/json")
    fun getPay(@Body payRequestMode: PayRequestMode): Observable<Response<HttpResponseMode<PayDataResponseModel>>>

    @POST("card/active/")
    fun cardActive(@Body body: RequestBody): Observable<Response<HttpResponseMode<String>>>


    @POST("pay/pay/check/")
    fun checkOrderStatus(@Body payCheckRequestMode: PayCheckRequestMode): Observable<Response<HttpResponseMode<String>>>

    @POST("check_version/")
    fun checkAppVersion(): Observable<Response<HttpResponseMode<CheckAppVersion>>>

    @POST("card/record/")
    fun getCardActiveRecord(): Observable<Response<HttpResponseMode<ArrayList<CardActiveRecord>>>>

    @POST("invite/info/")
    fun getInviteInfo(): Observable<Response<HttpResponseMode<InviteInfoRecord>>>

    @POST("invite/active/")
    fun inviteActive(@Body gfwRequestModel: InviteInfoReq): Observable<Response<HttpResponseMode<String>>>

    /**
     * Unlike cardActive, which returns only a String, this call returns a full User in its
     * payload.
     */
    @POST("ad_recharge/")
    fun getAdRecharge(@Body body: RequestBody): Observable<Response<HttpResponseMode<User>>>

    @POST("flags/")
    fun getFlagInfo(): Observable<Response<HttpResponseMode<ArrayList<FlagModel>>>>

    @POST("gfw_list/")
    fun getGFWListInfo(@Body gfwRequestModel: GFWRequestModel): Observable<Response<HttpResponseMode<GFWListInfo>>>

    @POST("band_used/")
    fun getBandUsed(@Body model: BandUsedRequestModel): Observable<Response<HttpResponseMode<ArrayList<BandUsedModel>>>>

    /**
     * nodeid is placed into the path and URL-encoded, because encoded keeps its default of false,
     * so a / inside it is escaped rather than starting a new segment.
     */
    @POST("vpn/connect/{nodeid}/")
    fun postConnect(@Path("nodeid") nodeid: String,
                    @Header("forceNetWork") forceNetWork: Boolean): Observable<Response<HttpResponseMode<WaitTimeEntity>>>

    /**
     * The payload is typed as Any, so callers get no typed fields from the data.
     */
    @POST("vpn/disconnect/")
    fun postDisConnect(@Header("forceNetWork") forceNetWork: Boolean): Observable<Response<HttpResponseMode<Any>>>


    @POST("coupon/info/")
    @Headers("Accept: application/json")
    fun couponInfo(@Body couponInfoMode: CouponInfoMode): Observable<Response<HttpResponseMode<CouponInfoModeBean>>>


    /**
     * appCenterInfo and appCommonWebsiteInfo decode to List<AppCenterBean>, while
     * overseasAppTypeInfo and appCenterOverseasInfo decode to List<AppCenterBeanData>.
     */
    @POST("appcenterinfo/")
    fun appCenterInfo(
            @Header("forceNetWork") forceNetWork: Boolean
    ): Observable<Response<HttpResponseMode<List<AppCenterBean>>>>

    @POST("overseasapptypeinfo/")
    fun overseasAppTypeInfo(
            @Header("forceNetWork") forceNetWork: Boolean
    ): Observable<Response<HttpResponseMode<List<AppCenterBeanData>>>>

    /**
     * The payload is decoded as RechargeRecord, the same type getOrders uses, and the address is
     * taken whole from fileUrl.
     */
    @POST
    fun appCenterDownloadInfo(
            @Url fileUrl: String
    ): Observable<Response<HttpResponseMode<RechargeRecord>>>

    @POST
    fun appCenterOverseasInfo(
            @Url fileUrl: String
    ): Observable<Response<HttpResponseMode<List<AppCenterBeanData>>>>

    /**
     * This call and the image, message, announcement and popup endpoints all decode to
     * List<ActivityCenterBean> and differ only in path.
     */
    @POST("activitycenterinfo/")
    fun activityCenterInfo(
            @Header("forceNetWork") forceNetWork: Boolean
    ): Observable<Response<HttpResponseMode<List<ActivityCenterBean>>>>


    @POST
    fun appCommonWebsiteDownloadInfo(
            @Url fileUrl: String
    ): Observable<Response<HttpResponseMode<RechargeRecord>>>

    @POST("commonwebsiteinfo/")
    fun appCommonWebsiteInfo(
            @Header("forceNetWork") forceNetWork: Boolean
    ): Observable<Response<HttpResponseMode<List<AppCenterBean>>>>

    @POST("activitymobileinfo/")
    fun queryActivityMobileInfo(
            @Header("forceNetWork") forceNetWork: Boolean
    ): Observable<Response<HttpResponseMode<ActivityMobileInfo>>>

    @POST("activitycenterimageinfo/")
    fun appCenterImageInfo(
            @Header("forceNetWork") forceNetWork: Boolean
    ): Observable<Response<HttpResponseMode<List<ActivityCenterBean>>>>

    @POST("activitycentermessageinfo/")
    fun appCenterMessageInfo(
            @Header("forceNetWork") forceNetWork: Boolean
    ): Observable<Response<HttpResponseMode<List<ActivityCenterBean>>>>

    @POST("announcement/")
    fun homeAnnouncement(
            @Header("forceNetWork") forceNetWork: Boolean
    ): Observable<Response<HttpResponseMode<List<ActivityCenterBean>>>>

    @POST("popup_announcement/")
    fun getNotice(
            @Header("forceNetWork") forceNetWork: Boolean
    ): Observable<Response<HttpResponseMode<List<ActivityCenterBean>>>>

    /**
     * Both this call and commitUserTempMember decode a UserTempMember payload.
     */
    @POST("usertempmember/query/")
    fun queryUserTempMember(
            @Header("forceNetWork") forceNetWork: Boolean
    ): Observable<Response<HttpResponseMode<UserTempMember>>>

    @POST("usertempmember/commit/")
    fun commitUserTempMember(
            @Header("forceNetWork") forceNetWork: Boolean
    ): Observable<Response<HttpResponseMode<UserTempMember>>>

    @POST("domains/")
    fun getDomains(): Observable<Response<HttpResponseMode<List<DomainsConfig>>>>

    @POST("update_lastlogin/")
    fun updateLastLogin(
            @Header("forceNetWork") forceNetWork: Boolean
    ): Observable<Response<HttpResponseMode<ActivityMobileInfo>>>


    @POST("user/share_message/")
    fun appSharerMessageInfo(
            @Header("forceNetWork") forceNetWork: Boolean
    ): Observable<Response<HttpResponseMode<List<String>>>>


}
