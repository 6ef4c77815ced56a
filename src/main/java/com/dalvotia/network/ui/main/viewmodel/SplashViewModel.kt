/*
 * Picks a working API base URL for the app and also exposes device-account creation.
 * checkDomainOnlineAPIList first parses a cached domain list and pings each entry in order. If
 * none answers, or nothing is cached, it posts to each preset domain's config endpoint until one
 * returns a non-empty api_domain_list, caches that list and pings its entries. Both paths end in
 * handleDomainCheckResult, which saves the chosen URL through SPUtils and passes it to the caller.
 * Network calls run on Dispatchers.IO inside viewModelScope, and onlineDomainList is the state
 * shared by the fetch and ping steps.
 */
package com.dalvotia.network.ui.main.viewmodel

import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.shadowsocks.utils.LogUtil
import com.github.shadowsocks.utils.SystemUtil
import com.google.gson.Gson
import com.dalvotia.network.MyApp
import com.dalvotia.network.mvp.model.BasicToken
import com.dalvotia.network.mvp.model.WebSettingConfig
import com.dalvotia.network.network.BaseResponse
import com.dalvotia.network.repository.ZLRepository
import com.dalvotia.network.ui.base.BaseVModel
import com.dalvotia.network.util.JSONUtils
import com.dalvotia.network.util.LogUtils
import com.dalvotia.network.util.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class SplashViewModel : BaseVModel() {

    /**
     * Built on first use, so no repository exists until createAccount runs.
     */
    private val repository: ZLRepository by lazy { ZLRepository() }

    /** 创建设备账号 */
    fun createAccount(body: RequestBody) {
        // The first block does the request and the second posts the response's data field to
        // createAccountData; what happens on failure depends on BaseVModel.launch.
        launch(
            { repository.authCreateAccount(body) }, { createAccountData.value = it.data }
        )
    }

    /**
     * Holds no value until createAccount's success handler has run.
     */
    val createAccountData = MutableLiveData<BasicToken>()


    /* ---------------------------- 域名检测 --------------------------- */


    private val client: OkHttpClient by lazy {
        // One client serves both the config POSTs and the ping GETs, and retryOnConnectionFailure
        // lets OkHttp retry some connection failures before execute throws.
        OkHttpClient.Builder()
            .retryOnConnectionFailure(true)  // 设置是否重试
            .build()
    }

    /** 预置域名列表 */
    private val localDomainList = listOf("https://www.api-main.example", "https://www.api-backup1.example", "https://www.api-backup2.example")

    /** 线上域名列表 */
    var onlineDomainList: List<String> = mutableListOf()


    /** 检测可用域名 */
    fun checkDomainOnlineAPIList(callback: (String) -> Unit) {
        val onlineDomainListJson = SPUtils.getBaseOnlineDomainAPIList()
        // The cached list goes into the shared field because checkAvailableDomain reads
        // onlineDomainList rather than taking a parameter.
        onlineDomainList = JSONUtils.parseJsonToList(onlineDomainListJson)

        if (onlineDomainList.isNotEmpty()) {
            LogUtils.e("本地保存的线上域名，开始检测是否可用")
            checkAvailableDomain {
                // An empty string means no cached domain answered, so the preset servers are asked
                // for a fresh list instead.
                if (!TextUtils.isEmpty(it)) {
                    handleDomainCheckResult(it, callback)
                } else {
                    LogUtils.e("本地保存的线上域名不可用，开始获取线上域名")
                    checkDomainsAndFetchOnlineList { handleDomainCheckResult(it, callback) }
                }
            }
        } else {
            LogUtils.e("本地保存的线上域名暂无，开始获取线上域名")
            checkDomainsAndFetchOnlineList { handleDomainCheckResult(it, callback) }
        }
    }

    private fun handleDomainCheckResult(domain: String, callback: (String) -> Unit) {
        // Empty means every attempt failed; the main preset URL is then saved and returned, so the
        // callback always receives a non-empty URL.
        if (TextUtils.isEmpty(domain)) {
            SPUtils.setBaseURL("https://www.api-main.example/")  // 默认域名
            callback("https://www.api-main.example/")
        } else {
            SPUtils.setBaseURL(domain)  // 可用域名
            callback(domain)
        }
    }

    private fun checkDomainsAndFetchOnlineList(callback: (String) -> Unit) {
        // Presets are tried one at a time in listed order; the first that yields a list starts
        // checkAvailableDomain and ends this coroutine, so the later presets are not queried.
        viewModelScope.launch {
            try {
                for (domain in localDomainList) {
                    if (fetchOnlineDomainList(domain)) {
                        checkAvailableDomain(callback)
                        return@launch
                    }
                }

                // 如果没有找到可用的线上域名列表
                LogUtil.e("没有可用的线上域名")
                // Reached only when every preset returned false; the empty string makes
                // handleDomainCheckResult use the default URL.
                callback("")
            } catch (e: Exception) {
                LogUtil.e("获取线上域名列表时出错: ${e.message}")
                callback("")
            }
        }
    }

    /** 从本地域名服务器获取线上域名列表 */
    private suspend fun fetchOnlineDomainList(onlineDomain: String): Boolean {
        LogUtils.e("开始从服务器获取域名列表: $onlineDomain/api/v5/config/")
        // execute() blocks, so it runs on the IO dispatcher, and the Boolean from this block is
        // the value the preset loop checks.
        return withContext(Dispatchers.IO) {
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            // The POST body is empty, and the device and app details travel only in the headers.
            val requestBody = "".toRequestBody(mediaType)
            val request: Request = Request.Builder()
                .url("$onlineDomain/api/v5/config/")
                .addHeader("Accept", "application/json")
                .addHeader("Content-Type", "application/json")
                .addHeader("imei", SystemUtil.getIMEI(MyApp.app))
                .addHeader("appVersion", "2.0.25")
                .addHeader("channel", SystemUtil.getChannelName(MyApp.app))
                .addHeader("platform", "android")
                .addHeader("systemVersion", Build.VERSION.RELEASE)
                .addHeader("versionCode", "39")
                .addHeader("language", "zh")
                .post(requestBody)
                .build()

            try {
                // use closes the response on every path, including the early false return.
                client.newCall(request).execute().use { response ->
                    val responseBody = response.body?.string() ?: ""
                    LogUtils.e("服务器返回的数据: $responseBody")

                    if (!response.isSuccessful) {
                        LogUtils.e("检测域名失败，HTTP状态码: ${response.code}")
                        return@withContext false
                    }

                    // 使用 Gson 将 JSON 字符串转换为 WebSettingConfig 对象
                    val jsonObject = JSONObject(responseBody)
                    val dataJson = jsonObject.optString("data")
                    val docs = Gson().fromJson(dataJson, WebSettingConfig::class.java)
                    val domainList = docs.api_domain_list

                    if (!domainList.isNullOrEmpty()) {
                        // Replaces the shared list before the caller runs checkAvailableDomain. It
                        // also caches the raw response and the list for the next
                        // checkDomainOnlineAPIList.
                        onlineDomainList = domainList
                        SPUtils.setBaseDomainConfig(responseBody)
                        SPUtils.setBaseOnlineDomainAPIList(Gson().toJson(docs.api_domain_list))
                        LogUtils.e("检测域名成功，获取到域名列表")
                        true
                    } else {
                        LogUtils.e("检测域名列表为空")
                        false
                    }
                }
            } catch (e: Exception) {
                LogUtils.e("检测域名时出现异常: ${e.message}")
                false
            }
        }
    }

    /** 检测线上域名是否可用 */
    private fun checkAvailableDomain(callback: (String) -> Unit) {
        viewModelScope.launch {
            try {
                // Entries are pinged in order and the first reachable one is reported. With [A, B,
                // C] where A fails and B answers, the callback gets B and C is never pinged.
                for (domain in onlineDomainList) {
                    val reachableDomain = isDomainReachable(domain)
                    if (!TextUtils.isEmpty(reachableDomain)) {
                        callback(reachableDomain)
                        return@launch
                    }
                }

                // 如果所有域名都不可用
                LogUtils.e("没有可用的域名")
                callback("")
            } catch (e: Exception) {
                LogUtils.e("检测域名时出错: ${e.message}")
                callback("")
            }
        }
    }

    /** 检测接口域名是否可用 */
    private suspend fun isDomainReachable(domain: String): String {
        // Returns the domain itself when /ping/ answers with a 2xx code and "" otherwise,
        // including on exceptions; callers test for reachability with TextUtils.isEmpty.
        return withContext(Dispatchers.IO) {
            val request = Request.Builder()
                .url("$domain/ping/")
                .build()

            try {
                client.newCall(request).execute().use { response ->
                    if (response.isSuccessful) {
                        LogUtils.e("域名可用: $domain")
                        domain // 返回可用的域名
                    } else {
                        LogUtils.e("域名不可用: $domain, code: ${response.code}")
                        "" // 返回空字符串表示不可用
                    }
                }
            } catch (e: Exception) {
                LogUtils.e("检测域名不可用: $domain -- ${e.message}")
                "" // 返回空字符串表示不可用
            }
        }
    }

}
