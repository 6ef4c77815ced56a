/*
 * Holds the app's fixed settings and the current API host, from which four versioned base URLs are
 * built. resetDomain is the only code here that rewrites the host and rebuilds those URLs, so
 * assigning API_HOST directly leaves the URLs unchanged. The scheme resetDomain forces depends on
 * debug, so debug must be set before that call.
 */
package com.dalvotia.network

import com.github.shadowsocks.utils.LogUtil
import com.dalvotia.network.util.PrefUtils

object AppConfig {

    //是否展示广告
    val USE_AD = false
    //是否测试包
    var debug = false
    val PACKAGE_NAME = "com.dalvotia_network"
    //crisp ID
    val CRISP_WEBSITE_ID = "CRISP_WEBSITE_ID_PLACEHOLDER"

    val HTTP_TIME_OUT = 30 * 1000
    val HTTP_MAX_CACHE_SIZE = 32 * 1024 * 1024 //cache max:32M
    val IMAGE_MAX_CACHE_SIZE = 32 * 1024 * 1024 //cache max:32M
    /**
     * 28 days in seconds: 28 * 24 * 60 * 60 = 2,419,200.
     */
    val CACHE_MAX_AGE = 28 * 24 * 60 * 60;
    val DB_NAME = "ssr_client.db"

    val BASE_URL_TEST = "test.example" //测试 的IP）

    var INTERNAL_DOMAINS = "www.api-host.example/"
    /**
     * DEFAULT_HOST and imageHost copy the value when the object is initialized, and resetDomain
     * does not update them.
     */
    var DEFAULT_HOST = INTERNAL_DOMAINS

    var imageHost = DEFAULT_HOST
    var API_HOST = INTERNAL_DOMAINS
    var WECHAT_PAY_HOST = INTERNAL_DOMAINS

    /**
     * Built once at init from API_HOST; only resetDomain recomputes this and the v3 to v5 URLs.
     */
    var API_BASE_URL = "${API_HOST}/api/v2/"
    var API_BASE_URL_V3 = "${API_HOST}/api/v3/"
    var API_BASE_URL_V4 = "${API_HOST}/api/v4/"
    var API_BASE_URL_V5 = "${API_HOST}/api/v5/"
    const val PING_TIME_MAX = 500

    //是否使用关闭本机VPN代理
    val USE_DISABLE_SELF_VPN = true

    //权理参数
    val PING_WEIGHT_MAX = 500f                      //ping命令时，延时最大值
    /**
     * Together with BANDUSED_WEIGHT_VALUE the two weights add up to 100.
     */
    val PING_WEIGHT_VALUE = 55                      //ping命令密度权重占比
    val BANDUSED_WEIGHT_VALUE = 45                  //剩余带宽权重占比

    fun resetDomain(domain: String) {
        LogUtil.d("CrashHandler", "resetDomain $domain")
        if (debug) {
            if (domain.startsWith("http://http://")) {
                API_HOST = domain.replace("http://http://", "http://")
            } else if (domain.startsWith("http://https://")) {
                API_HOST = domain.replace("http://https://", "http://")
            } else if (domain.startsWith("https://http://")) {
                API_HOST = domain.replace("https://http://", "http://")
            } else if (domain.startsWith("https://https://")) {
                API_HOST = domain.replace("https://https://", "http://")
            } else if (domain.startsWith("https://")) {
                API_HOST = domain.replace("https://", "http://")
            } else if (domain.startsWith("http://")) {
                API_HOST = domain
            } else {
                API_HOST = "http://$domain"
            }
        } else {
            if (domain.startsWith("https://https://")) {
                API_HOST = domain.replace("https://https://", "https://")
            } else if (domain.startsWith("http://http://")) {
                API_HOST = domain.replace("http://http://", "https://")
            } else if (domain.startsWith("http://https://")) {
                API_HOST = domain.replace("http://https://", "https://")
            } else if (domain.startsWith("https://http://")) {
                API_HOST = domain.replace("https://http://", "https://")
            } else if (domain.startsWith("http://")) {
                API_HOST = domain.replace("http://", "https://")
            } else if (domain.startsWith("https://")) {
                API_HOST = domain
            } else
                API_HOST = "https://$domain"
        }
        LogUtil.d("CrashHandler", "resetDomain end $API_HOST")
        API_BASE_URL = "${API_HOST}/api/v2/"
        API_BASE_URL_V3 = "${API_HOST}/api/v3/"
        API_BASE_URL_V4 = "${API_HOST}/api/v4/"
        API_BASE_URL_V5 = "${API_HOST}/api/v5/"
        // Stores the host with its scheme and without any /api path.
        PrefUtils.set(PrefUtils.CURRENT_API_DOMAIN, API_HOST)
    }
    //激励聚合广告位id
    val ZJ_REWARD_AD_ID = "ZJ_REWARD_AD_ID_PLACEHOLDER"
    //媒体平台媒体id
    val ZJ_MEDIA_ID = "ZJ_MEDIA_ID_PLACEHOLDER"


}
