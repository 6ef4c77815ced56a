package com.dalvotia.network

import com.github.shadowsocks.utils.State
import com.dalvotia.network.database.AuthUser
import com.dalvotia.network.mvp.model.ActivityMobileInfo
import com.dalvotia.network.mvp.model.AppCenterBeanData
import com.dalvotia.network.mvp.model.User
import com.dalvotia.network.mvp.model.UserLoginData
import com.dalvotia.network.mvp.model.UserTempMember
import com.dalvotia.network.mvp.model.VPNHeader
import com.dalvotia.network.mvp.model.WebSettingConfig
import com.dalvotia.network.ui.activity.LoginActivity
import com.dalvotia.network.util.SPUtils

import java.util.HashSet

/**
 * One instance for the whole process.
 */
object AppData {

    var authUser: AuthUser? = null
    var userTempMember = UserTempMember()  //试用用户临时信息
    val httpHeader = VPNHeader()
    //注册登录方式
    var loginType =LoginActivity.LoginType.LOGIN

    var hwTypeData :AppCenterBeanData? = null // 本地选择的服务器类型

    var loggedUser: User? = null
    var webConfig = WebSettingConfig()

    var activityMobileInfo: ActivityMobileInfo? = null
    //异常登出用户信息
    var userLoginData= UserLoginData()
    /**
     * When no user is held in memory, the token is read from SPUtils instead; null only when the
     * held user has no token.
     */
    val accessToken: String? get() = if (authUser == null) SPUtils.getToken() else authUser?.token

    /**
     * Starts empty on each launch.
     */
    var proxiedApps = HashSet<String>()
    var statusVpn: Int = State.STOPPED
    var activity_code =""
    //区分试用登录方式
    var appNeedAccountLogin : Boolean =false
    val obj = Any()





}
