/*
 * Wraps backend endpoints in factory methods. Each method gets a Retrofit for
 * AppConfig.API_BASE_URL_V5 from AppRetrofit.getRetrofit, creates an ApiService proxy and returns
 * the Observable that the proxy's method gives back. Most methods forward their arguments
 * unchanged. Some methods first turn a request model into JSON with Gson, pass that JSON and
 * MyApp.app to Chang.encrypt, and send the returned string as an "application/text" RequestBody.
 * The object holds no state, so the methods can be called in any order. Callers read the payload
 * from the HttpResponseMode in the Response body, except for the file download, which yields a raw
 * ResponseBody.
 */
package com.dalvotia.network.http

import com.google.gson.Gson
import com.dalvotia.network.AppConfig
import com.dalvotia.network.Chang
import com.dalvotia.network.MyApp
import com.dalvotia.network.http.core.AppRetrofit
import com.dalvotia.network.http.service.ApiService
import com.dalvotia.network.mvp.model.ActivityCenterBean
import com.dalvotia.network.mvp.model.ActivityMobileInfo
import com.dalvotia.network.mvp.model.AdModel
import com.dalvotia.network.mvp.model.AdRechargeRequestModel
import com.dalvotia.network.mvp.model.AppCenterBean
import com.dalvotia.network.mvp.model.AppCenterBeanData
import com.dalvotia.network.mvp.model.AuthRequestMode
import com.dalvotia.network.mvp.model.BandUsedModel
import com.dalvotia.network.mvp.model.BandUsedRequestModel
import com.dalvotia.network.mvp.model.BasicToken
import com.dalvotia.network.mvp.model.Captcha
import com.dalvotia.network.mvp.model.CaptchaRequestMode
import com.dalvotia.network.mvp.model.CardActiveRecord
import com.dalvotia.network.mvp.model.ChannelModel
import com.dalvotia.network.mvp.model.CheckAppVersion
import com.dalvotia.network.mvp.model.ClientInfo
import com.dalvotia.network.mvp.model.ClientInfoRequestModel
import com.dalvotia.network.mvp.model.CouponInfoMode
import com.dalvotia.network.mvp.model.CouponInfoModeBean
import com.dalvotia.network.mvp.model.CouponRequestModel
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
import com.dalvotia.network.mvp.model.ScanQrcodeLoginMode
import com.dalvotia.network.mvp.model.SmsRequestMode
import com.dalvotia.network.mvp.model.TrialRequestMode
import com.dalvotia.network.mvp.model.User
import com.dalvotia.network.mvp.model.UserLogRequest
import com.dalvotia.network.mvp.model.UserTempMember
import com.dalvotia.network.mvp.model.WaitTimeEntity
import com.dalvotia.network.mvp.model.WebSettingConfig

import io.reactivex.Observable

import kotlin.jvm.JvmStatic

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.Retrofit

/**
 * App模块Retrofit工厂类
 */
object AppRetrofitCreator {

    /**
     * Every method here returns the Observable of its call; nothing is sent until it is
     * subscribed. Methods that pass a token use it for the authenticated client; the rest call
     * getRetrofit with the base URL only.
     */
    fun postDisConnect(token: String?, forceNetWork: Boolean = false): Observable<Response<HttpResponseMode<Any>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).postDisConnect(forceNetWork)



    /**
     * The node id goes to postConnect with a fixed false as the second argument, so callers cannot
     * change that flag here, unlike postDisConnect, which exposes forceNetWork with a default of
     * false.
     */
    fun postConnect(token: String?, nodeid: String): Observable<Response<HttpResponseMode<WaitTimeEntity>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).postConnect(nodeid, false)

    /**
     * forceNetWork defaults to false and is forwarded unchanged, so a plain getNotice(token) call
     * passes false to the service method.
     */
    fun getNotice(
        token: String?,
        forceNetWork: Boolean = false
    ): Observable<Response<HttpResponseMode<List<ActivityCenterBean>>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).getNotice(forceNetWork)


    /**
     * Apart from the token this takes no input, and the service method gets no arguments; the
     * reply carries an ArrayList of FlagModel.
     */
    fun createGetFlagInfo(token: String?): Observable<Response<HttpResponseMode<ArrayList<FlagModel>>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).getFlagInfo()

    /*获取套餐用量信息*/
    fun createGetBandUsed(
        token: String?, model: BandUsedRequestModel
    ): Observable<Response<HttpResponseMode<ArrayList<BandUsedModel>>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).getBandUsed(model)

    //获取广告信息
    fun createGetAdRecharge(token: String?, model: AdRechargeRequestModel): Observable<Response<HttpResponseMode<User>>> {
        // A new Gson with default settings is built on each call, so fields of the model that are
        // null are left out of the JSON; for example, a model with one null field gives JSON
        // without that key.
        val jsons = Gson().toJson(model)
        // The string returned by Chang.encrypt becomes the body. "application/text" is a valid
        // type and subtype, so toMediaTypeOrNull gives a non-null type. OkHttp encodes a String
        // body whose type has no charset as UTF-8 and adds charset=utf-8 to the Content-Type it
        // sends.
        val body = RequestBody.create(("application/text").toMediaTypeOrNull(), Chang.encrypt(jsons, MyApp.app))
        // Only the prepared body and the token reach the service, so getAdRecharge never sees the
        // model object itself, only its processed JSON.
        return AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).getAdRecharge(body)
    }
    /**
     * No token is passed, and logRequest goes to postCashInfo as an object, without the Gson and
     * Chang.encrypt steps used elsewhere in this object.
     */
    fun createPostCashInfo(logRequest: UserLogRequest): Observable<Response<HttpResponseMode<String>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5)
            .create(ApiService::class.java).postCashInfo(logRequest)

    /**
     * The client info is serialized twice: its JSON text is first stored in a
     * ClientInfoRequestModel, and that wrapper is then serialized and passed through
     * Chang.encrypt.
     */
    fun createPostClientInfo(
        token: String?,
        clientInfo: ClientInfo
    ): Observable<Response<HttpResponseMode<String>>> {
        // Because the inner JSON is held as a string, the outer JSON carries it with escaped
        // quotes; for example, inner text {"a":1} appears in the wrapper's JSON as "{\"a\":1}".
        // The order of steps is inner toJson, wrapper, outer toJson, then Chang.encrypt.
        val body = RequestBody.create(
            "application/text".toMediaTypeOrNull(),
            Chang.encrypt(
                Gson().toJson(
                    ClientInfoRequestModel(Gson().toJson(clientInfo))
                ),
                MyApp.app
            )
        )
        // The prepared body and the token go to postClientInfo, and the reply payload is a plain
        // String.
        return AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).postClientInfo(body)
    }

    /**
     * Only the token is needed, and the reply carries an ArrayList of CardActiveRecord.
     */
    fun createGetCardActiveRecord(token: String?): Observable<Response<HttpResponseMode<ArrayList<CardActiveRecord>>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).getCardActiveRecord()

    /**
     * This overload sends the CouponRequestModel through Gson and Chang.encrypt to cardActive. The
     * other createInviteActive sends a plain InviteInfoReq to inviteActive, so the argument types
     * decide which endpoint is hit.
     */
    fun createInviteActive(
        token: String?,
        couponRequestModel: CouponRequestModel
    ): Observable<Response<HttpResponseMode<String>>> {
        // The JSON of couponRequestModel and MyApp.app go to Chang.encrypt, and the result is
        // wrapped with the same "application/text" type as the other encoded bodies in this
        // object.
        val body = RequestBody.create(
            "application/text".toMediaTypeOrNull(),
            Chang.encrypt(
                Gson().toJson(couponRequestModel),
                MyApp.app
            )
        )
        return AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).cardActive(body)
    }

    /**
     * channelCode and activityCode may be null and are put into InviteInfoReq as given. The
     * request object is passed directly, with no Chang.encrypt step.
     */
    fun createInviteActive(
        token: String?, inviteCode: String, channelCode: String?, activityCode: String?
    ): Observable<Response<HttpResponseMode<String>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java)
            .inviteActive(
                InviteInfoReq(
                    inviteCode, channelCode, activityCode
                )
            )


    /**
     *  邀请记录
     */
    fun createGetInviteInfo(token: String?)
    : Observable<Response<HttpResponseMode<InviteInfoRecord>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java)
            .getInviteInfo()

    /**
     *  获取域名信息
     */
    fun createDomains(token: String? = null): Observable<Response<HttpResponseMode<List<DomainsConfig>>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).getDomains()


    /**
     * The service method called is getWebConfig, which needs no arguments beyond the token and
     * returns a WebSettingConfig payload.
     */
    fun createGetStarFastConfig(token: String?): Observable<Response<HttpResponseMode<WebSettingConfig>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).getWebConfig()

    /**
     * currentVersion is wrapped in a GFWRequestModel; for example, createGetGFWInfo(token) sends
     * GFWRequestModel(0) because the default is 0.
     */
    fun createGetGFWInfo(
        token: String?, currentVersion: Int = 0
    ): Observable<Response<HttpResponseMode<GFWListInfo>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java)
            .getGFWListInfo(GFWRequestModel(currentVersion))

    /**
     * token defaults to null, so createChannels() passes null to getRetrofit.
     */
    fun createChannels(token: String? = null): Observable<Response<HttpResponseMode<ArrayList<ChannelModel>>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).getChannels()

    /**
     * No token is passed, and fileUrl goes to downloadFromNet. The result is a raw ResponseBody
     * rather than an HttpResponseMode, so the caller must read it and close it, as OkHttp
     * requires.
     */
    fun createGetFileUrl(fileUrl: String): Observable<Response<ResponseBody>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5)
            .create(ApiService::class.java).downloadFromNet(fileUrl)

    /**
     * About
     */
    fun createGetAbout(): Observable<Response<HttpResponseMode<String>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5)
            .create(ApiService::class.java).getAbout()

    /**
     * Neither this method nor the service call takes an argument, and no token is sent.
     */
    fun createGetFeedbackFaq(
    ): Observable<Response<HttpResponseMode<FaqResponseRecord>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5)
            .create(ApiService::class.java).getFaq()

    /**
     * orderNo is wrapped in PayCheckRequestMode. Unlike most methods here, the token comes second
     * and defaults to null, so positional callers must pass the order number first.
     */
    fun createCheckOrderStatus(
        orderNo: String, token: String? = null
    ): Observable<Response<HttpResponseMode<String>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).checkOrderStatus(PayCheckRequestMode(orderNo))

    /**
     * The PageModel() default is built again on each call that omits it, so callers never share a
     * default page object.
     */
    fun createGetFeedbackRecord(
        pageModel: PageModel = PageModel(), token: String? = null
    ): Observable<Response<HttpResponseMode<FeedbackResponseRecord>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).getFeedbackRecord(pageModel)

    /**
     * token defaults to null, and the reply carries an ArrayList of AdModel.
     */
    fun createGetAd(token: String? = null): Observable<Response<HttpResponseMode<ArrayList<AdModel>>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).getAd()

    /**
     * The reply carries plain strings, while createGetServers returns ProfileServer objects from
     * getServers.
     */
    fun createProfitGetServers(token: String? = null): Observable<Response<HttpResponseMode<ArrayList<String>>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).getProfitServers()

    /**
     * token defaults to null, and getServers takes no other argument.
     */
    fun createGetServers(token: String? = null): Observable<Response<HttpResponseMode<ArrayList<ProfileServer>>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).getServers()

    /**
     * payRequestMode is passed as an object, with no Chang.encrypt step, and the reply carries a
     * PayDataResponseModel.
     */
    fun createPay(
        payRequestMode: PayRequestMode, token: String? = null
    ): Observable<Response<HttpResponseMode<PayDataResponseModel>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).getPay(payRequestMode)

    /**
     * No token is sent, so this can run before the user has signed in.
     */
    fun createGetUpdateVersion(): Observable<Response<HttpResponseMode<CheckAppVersion>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5)
            .create(ApiService::class.java).checkAppVersion()

    /**
     * 第三方建立账号
     * @param registerMode RegisterMode
     * @return Observable<Response<HttpResponseMode<BasicToken>>>
     */
    fun createBindAccount(
        registerMode: RegisterMode
    ): Observable<Response<HttpResponseMode<BasicToken>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5)
            .create(ApiService::class.java).userSure(registerMode)

    /**
     * pageModel and token both have defaults, so createGetOrders() asks for a freshly built
     * PageModel with a null token. The payload type is RechargeRecord.
     */
    fun createGetOrders(
        pageModel: PageModel = PageModel(), token: String? = null
    ):
            Observable<Response<HttpResponseMode<RechargeRecord>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).getOrders(pageModel)

    /**
     * 反馈
     */
    fun createFeedback(
        feedbackModel: FeedbackModel, token: String? = null
    ): Observable<Response<HttpResponseMode<String>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).postFeedback(feedbackModel)

    /* 重置密码*/
    fun createResetPassword(resetPasswordMode: ResetPasswordMode):
            Observable<Response<HttpResponseMode<String>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5)
            .create(ApiService::class.java).resetPassword(resetPasswordMode)

    /**
     * @param registerMode RegisterMode
     * @return Observable<Response<HttpResponseMode<BasicToken>>>
     */
    /**
     * 注册接口
     */
    fun createRegister(registerMode: RegisterMode): Observable<Response<HttpResponseMode<BasicToken>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5)
            .create(ApiService::class.java).register(registerMode)

    /**
     * Like the register and reset calls near it, this sends no token, and smsRequestMode goes to
     * getSms unchanged.
     */
    fun createGetSms(smsRequestMode: SmsRequestMode): Observable<Response<HttpResponseMode<String>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5)
            .create(ApiService::class.java).getSms(smsRequestMode)

    /**
     * Unlike its neighbours, this method has no create prefix. It sends couponInfoMode without a
     * token.
     */
    fun couponInfo(couponInfoMode: CouponInfoMode): Observable<Response<HttpResponseMode<CouponInfoModeBean>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5)
            .create(ApiService::class.java).couponInfo(couponInfoMode)


    /**
     * 登录接口
     */
    fun createLogin(authRequestMode: AuthRequestMode): Observable<Response<HttpResponseMode<BasicToken>>> {
        // No token is sent. The AuthRequestMode goes through the same Gson and Chang.encrypt steps
        // as createGetAdRecharge, and login receives only the resulting body.
        val jsons = Gson().toJson(authRequestMode)
        val body = RequestBody.create(("application/text").toMediaTypeOrNull(), Chang.encrypt(jsons, MyApp.app))
        return AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5)
            .create(ApiService::class.java).login(body)
    }

    /**
     * 登录接口
     */
    fun createTrial(trialRequestMode: TrialRequestMode): Observable<Response<HttpResponseMode<BasicToken>>> {
        // Built the same way as createLogin, but the body goes to autoCreate, and a
        // TrialRequestMode is serialized instead of an AuthRequestMode.
        val jsons = Gson().toJson(trialRequestMode)
        val body = RequestBody.create(("application/text").toMediaTypeOrNull(), Chang.encrypt(jsons, MyApp.app))
        return AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5)
            .create(ApiService::class.java).autoCreate(body)
    }

    /**
     * 扫二维码登录（按地址请求）
     */
    @JvmStatic
    fun scanQrcodeLogin(token: String?, url: String, forceNetWork: Boolean = false): Observable<Response<HttpResponseMode<BasicToken>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).scanQrcodeLogin(url)

    /**
     * 扫二维码登录
     */
    fun scanQrcodeLogin(trialRequestMode: ScanQrcodeLoginMode): Observable<Response<HttpResponseMode<BasicToken>>> {
        // No token is sent. The body built from the ScanQrcodeLoginMode JSON goes to the
        // scanQrcodeLogin service overload that takes a RequestBody, while the @JvmStatic overload
        // passes a url instead.
        val jsons = Gson().toJson(trialRequestMode)
        Chang.encrypt(jsons, MyApp.app)
        val body = RequestBody.create(("application/text").toMediaTypeOrNull(), Chang.encrypt(jsons, MyApp.app))
        return AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5)
            .create(ApiService::class.java).scanQrcodeLogin(body)
    }

    /**
     * 生成登录二维码
     */
    fun createGetCaptcha(): Observable<Response<HttpResponseMode<Captcha>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5)
            .create(ApiService::class.java).getCaptcha()


    /**
     * 生成登录二维码
     */
    fun createGetCaptcha(captchaRequestMode: CaptchaRequestMode): Observable<Response<HttpResponseMode<String>>> {
        // This overload returns a String payload, whereas the no-argument createGetCaptcha returns
        // a Captcha. The request model is serialized to JSON first.
        val bodyJson = Gson().toJson(captchaRequestMode)
        // The media type is looked up before Chang.encrypt runs, but the two values are
        // independent and only meet in RequestBody.create.
        val typeText = ("application/text").toMediaTypeOrNull()
        // Chang.encrypt receives the JSON and MyApp.app, and its returned string is the exact text
        // sent as the body.
        val encryptBody = Chang.encrypt(bodyJson, MyApp.app)
        // The body is passed to the getCaptcha service overload that takes a RequestBody, without
        // a token.
        val body = RequestBody.create(typeText, encryptBody)
        return AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5)
            .create(ApiService::class.java).getCaptcha(body)
    }

    /**
     * @return Observable<Response<HttpResponseMode<User>>>
     */
    /**
     * 用户信息接口
     */
    fun createGetUserInfo(token: String?,forceNetWork: Boolean=false): Observable<Response<HttpResponseMode<User>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).getUserInfo(forceNetWork)

    /**
     * forceNetWork defaults to false and is forwarded to updateLastLogin. The payload type is
     * ActivityMobileInfo, the same as queryActivityMobileInfo.
     */
    fun updateLastLogin(token: String?,forceNetWork: Boolean=false): Observable<Response<HttpResponseMode<ActivityMobileInfo>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).updateLastLogin(forceNetWork)

    /**
     * forceNetWork is forwarded unchanged, so a plain queryActivityMobileInfo(token) call passes
     * false.
     */
    fun queryActivityMobileInfo(token: String?,forceNetWork: Boolean = false): Observable<Response<HttpResponseMode<ActivityMobileInfo>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).queryActivityMobileInfo(forceNetWork)

    /**
     * Reads the UserTempMember payload, which commitUserTempMember returns as well.
     */
    fun queryUserTempMember(token: String?,forceNetWork: Boolean = false): Observable<Response<HttpResponseMode<UserTempMember>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).queryUserTempMember(forceNetWork)

    /**
     * Apart from the token, url is the only value handed to commitUserTempMember.
     */
    fun commitUserTempMember(token: String?,url: String,forceNetWork: Boolean = false): Observable<Response<HttpResponseMode<UserTempMember>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).commitUserTempMember(url)
    /**
     * The service method called is spelled appSharerMessageInfo, and the reply carries a list of
     * strings.
     */
    fun appShareMessageInfo(token: String?,forceNetWork: Boolean = false): Observable<Response<HttpResponseMode<List<String>>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).appSharerMessageInfo(forceNetWork)

    /**
     * forceNetWork is forwarded, and the reply carries a list of ActivityCenterBean, the same
     * element type as getNotice and homeAnnouncement.
     */
    fun appCenterImageInfo(token: String?,forceNetWork: Boolean = false): Observable<Response<HttpResponseMode<List<ActivityCenterBean>>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).appCenterImageInfo(forceNetWork)

    /**
     * Same shape as appCenterImageInfo, but it calls appCenterMessageInfo on the service.
     */
    fun appCenterMessageInfo(token: String?,forceNetWork: Boolean = false): Observable<Response<HttpResponseMode<List<ActivityCenterBean>>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).appCenterMessageInfo(forceNetWork)

    /**
     * The payload is a list of AppCenterBean, the type that appCommonWebsiteInfo also returns.
     */
    fun appCenterInfo(token: String?,forceNetWork: Boolean = false): Observable<Response<HttpResponseMode<List<AppCenterBean>>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).appCenterInfo(forceNetWork)

    /**
     * url is the only value handed to appCenterDownloadInfo apart from the token, and the payload
     * type is RechargeRecord.
     */
    fun appCenterDownloadInfo(token: String?,url: String,forceNetWork: Boolean = false): Observable<Response<HttpResponseMode<RechargeRecord>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).appCenterDownloadInfo(url)

    /**
     * forceNetWork is forwarded, and the reply carries a list of ActivityCenterBean.
     */
    fun homeAnnouncement(token: String?,forceNetWork: Boolean = false): Observable<Response<HttpResponseMode<List<ActivityCenterBean>>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).homeAnnouncement(forceNetWork)

    /**
     * Calls appCommonWebsiteInfo with forceNetWork, and the reply carries a list of AppCenterBean.
     */
    fun appCommonWebsiteInfo(token: String?,forceNetWork: Boolean = false): Observable<Response<HttpResponseMode<List<AppCenterBean>>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).appCommonWebsiteInfo(forceNetWork)

    /**
     * Calls the same appCenterDownloadInfo service method as appCenterDownloadInfo above, with url
     * as its argument.
     */
    fun appCommonWebsiteDownloadInfo(token: String?,url: String,forceNetWork: Boolean = false): Observable<Response<HttpResponseMode<RechargeRecord>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).appCenterDownloadInfo(url)

    /**
     * The payload is a list of AppCenterBeanData, the type that appCenterOverseasInfo also
     * returns.
     */
    fun overseasAppTypeInfo(token: String?,forceNetWork: Boolean = false):Observable<Response<HttpResponseMode<List<AppCenterBeanData>>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).overseasAppTypeInfo(forceNetWork)

    /**
     * url is the only value handed to appCenterOverseasInfo apart from the token.
     */
    fun appCenterOverseasInfo(token: String?,url: String,forceNetWork: Boolean = false):Observable<Response<HttpResponseMode<List<AppCenterBeanData>>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).appCenterOverseasInfo(url)

    /**
     * forceNetWork is forwarded to activityCenterInfo, and the reply carries a list of
     * ActivityCenterBean.
     */
    fun activityCenterInfo(token: String?,forceNetWork: Boolean = false):Observable<Response<HttpResponseMode<List<ActivityCenterBean>>>> =
        AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token)
            .create(ApiService::class.java).activityCenterInfo(forceNetWork)

    /**
     * @param token String?
     * @return Observable<Response<HttpResponseMode<ArrayList<Product>>>>
     */
    /**
     * 获取产品列表接口
     */
    fun createGetProducts(token: String? = null): Observable<Response<HttpResponseMode<ArrayList<Product>>>> {
        // Written as a block body, but the steps are the same single chain as the
        // expression-bodied methods. token defaults to null.
        return AppRetrofit.getRetrofit(AppConfig.API_BASE_URL_V5, token).create(ApiService::class.java).getProducts()
    }

}
