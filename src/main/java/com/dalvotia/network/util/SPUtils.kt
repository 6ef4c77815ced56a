/*
 * Keeps app settings and session values in key-value storage through MMKVUtils. Each setter writes
 * one string or int under a fixed key, and its getter reads it back. When nothing is stored, the
 * getters return "" for strings and -1 for the version code. The read-notice ids are stored
 * differently, as a JSON array under "notice_read", so setNoticeRead reads the current list,
 * merges the new id and writes the whole list back.
 */
package com.dalvotia.network.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object SPUtils {
    /**
     * Storage keys for the plain values; the read-notice list uses the literal "notice_read"
     * instead, which is a different key from NOTICE_LIST.
     */
    private const val TOKEN = "lefan_token"
    private const val USER_UID = "uid"
    private const val USER_NAME = "username"
    private const val NICK_NAME = "nickname"
    private const val AVATAR = "avatar"
    private const val NOTICE_LIST = "notice_list"
    private const val BASE_OSS_URL = "BASE_OSS_URL"
    private const val BASE_URL_DOMAIN = "BASE_URL_DOMAIN"
    private const val PAY_PRODUCT = "pay_product"
    private const val PAY_CHANNEL = "pay_channel"
    private const val VERSION_CODES = "version_code"
    private const val PROFILE_ID = "profile_id"
    private const val PROFILE_DATA = "profile_data"
    private const val IMEI_CODE = "imei_code"

    /**
     * 域名配置信息
     */
    private const val BASE_DOMAIN_CONFIG = "base_domain_config"

    /**
     * 部署环境域名
     */
    private const val BASE_LOCATION_DOMAIN_LIST = "base_location_domain_list"

    /**
     * 在线环境域名
     */
    private const val BASE_ONLINE_DOMAIN_LIST = "base_online_domain_list"


    /**
     * Merges id into the stored set, and the HashSet drops duplicates: stored ["a"] plus "a"
     * writes ["a"] again, while plus "b" writes both ids. After this round trip the order follows
     * the HashSet, not the order the ids were added.
     */
    fun setNoticeRead(id: String) {
        val noticeList = getNoticeReadList()
        val mutableSetNoticeList: MutableSet<String?> = HashSet<String?>(noticeList)
        mutableSetNoticeList.add(id)
        LogUtils.e("设置红点列表" + Gson().toJson(mutableSetNoticeList))
        // Turned back into a list so the JSON is an array that getNoticeReadList can parse with
        // its List TypeToken.
        MMKVUtils.put1("notice_read", Gson().toJson(mutableSetNoticeList.toList()))
    }


    /**
     * With nothing stored, the "" fallback returns a new empty list and Gson is not called.
     */
    fun getNoticeReadList(): List<String?> {
        val str = MMKVUtils.getString("notice_read") ?: ""
        // The anonymous TypeToken subclass keeps the List type argument at runtime, which Gson
        // needs because generics are erased.
        val type = object : TypeToken<List<String?>?>() {
        }.type
        LogUtils.e("获取红点列表" + str)
        return if (str.isEmpty()) {
            val mutableList = mutableListOf<String>()
            mutableList
        } else {
            // A stored string that is not a JSON array makes fromJson throw, and nothing here
            // catches it.
            Gson().fromJson<List<String>>(str, type)
        }
    }

    /**
     * 设置商品信息
     */
    fun setProducts(product: String) {
        MMKVUtils.put1(PAY_PRODUCT, product)
    }

    /**
     * 获取商品信息
     */
    fun getProducts(): String {
        // A missing value comes back as "", so these getters never return null.
        return MMKVUtils.getString(PAY_PRODUCT) ?: ""
    }

    /**
     * 设置支付渠道
     * */
    fun setChannels(channel: String) {
        MMKVUtils.put1(PAY_CHANNEL, channel)
    }

    /**
     * 获取支付渠道
     * */
    fun getChannels(): String {
        return MMKVUtils.getString(PAY_CHANNEL) ?: ""
    }

    /**
     * 设置公告
     * */
    fun setNoticeList(notice: String) {
        MMKVUtils.put1(NOTICE_LIST, notice)
    }

    /**
     * 获取公告
     * */
    fun getNoticeList(): String {
        return MMKVUtils.getString(NOTICE_LIST) ?: ""
    }


    /**
     * 设置用户详细信息
     * */
    fun setProfile(profile: String) {
        MMKVUtils.put1(PROFILE_DATA, profile)
    }

    /**
     * 获取用户详细信息
     * */
    fun getProfile(): String {
        return MMKVUtils.getString(PROFILE_DATA) ?: ""
    }


    /**
     * 设置令牌
     */
    fun setToken(token: String) {
        MMKVUtils.put1(TOKEN, token)
    }

    /**
     * 获取令牌
     * */
    fun getToken(): String {
        return MMKVUtils.getString(TOKEN) ?: ""
    }


    /**
     * 设置接口请求域名
     */
    fun setBaseURL(url: String) {
        MMKVUtils.put1(BASE_URL_DOMAIN, url)
    }

    /**
     * 获取接口请求域名
     */
    fun getBaseURL(): String {
        return MMKVUtils.getString(BASE_URL_DOMAIN) ?: ""
    }

    /**
     * 设置资源请求域名
     */
    fun setBaseOSS(url: String) {
        MMKVUtils.put1(BASE_OSS_URL, url)
    }


    /**
     * 获取资源请求域名
     * */
    fun getBaseOSS(): String {
        return MMKVUtils.getString(BASE_OSS_URL) ?: ""
    }

    /***
     * 设置版本
     */
    fun setVersionCode(versionCode: Int) {
        MMKVUtils.put1(VERSION_CODES, versionCode)
    }

    /***
     * 获取当前版本
     */
    fun getVersionCode(): Int {
        // -1 is the result when MMKVUtils.getInt yields null.
        return MMKVUtils.getInt(VERSION_CODES) ?: -1
    }

    /**
     * 设置 imei
     */
    fun setIMEI(imei: String) {
        MMKVUtils.put1(IMEI_CODE, imei)
    }

    /**
     * 获取 imei
     */
    fun getIMEI(): String {
        return MMKVUtils.getString(IMEI_CODE) ?: ""
    }

    /**
     * 设置域名配置
     */
    fun setBaseDomainConfig(list: String) {
        // The domain config and both domain lists are stored as the strings given and are not
        // parsed here.
        MMKVUtils.put1(BASE_DOMAIN_CONFIG, list)
    }

    /**
     * 获取域名配置
     */
    fun getBaseDomainConfig(): String {
        return MMKVUtils.getString(BASE_DOMAIN_CONFIG) ?: ""
    }

    /**
     * 设置内网域名
     */
    fun setBaseLocationDomainList(list: String) {
        MMKVUtils.put1(BASE_LOCATION_DOMAIN_LIST, list)
    }

    /**
     * 获取内网域名
     */
    fun getBaseLocationDomainList(): String {
        return MMKVUtils.getString(BASE_LOCATION_DOMAIN_LIST) ?: ""
    }


    /**
     * 设置外网域名
     */
    fun setBaseOnlineDomainAPIList(list: String) {
        MMKVUtils.put1(BASE_ONLINE_DOMAIN_LIST, list)
    }

    /**
     * 获取外网域名
     */
    fun getBaseOnlineDomainAPIList(): String {
        return MMKVUtils.getString(BASE_ONLINE_DOMAIN_LIST) ?: ""
    }


    /**
     * Every setter here writes through MMKVUtils, so what clearAll removes decides which of these
     * values remain.
     */
    fun clean() {
        MMKVUtils.clearAll()
    }
}
