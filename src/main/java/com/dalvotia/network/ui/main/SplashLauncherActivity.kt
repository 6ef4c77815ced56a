/*
 * Picks a reachable API host, then either opens the main screen with a stored token or requests a
 * trial account first. On start, initData asks the view model for an online domain and, in its
 * callback, sets the domain and calls toHttpConfig. toHttpConfig waits for flSplash to have a
 * size, then runs loadSplash and skipMain. skipMain either starts SLMainActivity or posts an
 * encrypted trial request; the createAccountData observer stores the returned token and calls
 * toHttpConfig again, so skipMain runs a second time with the token. The startVerifyURL path
 * fetches Base64 text, decodes it into a comma-separated host list and pings each host in order;
 * the first host that answers becomes the base URL and sets hasLoaded for the timeout checker.
 */
package com.dalvotia.network.ui.main

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.lifecycle.lifecycleScope
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData
import com.github.shadowsocks.utils.LogUtil
import com.github.shadowsocks.utils.SystemUtil
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.dalvotia.network.AppConfig
import com.dalvotia.network.MyApp
import com.dalvotia.network.databinding.ActivityLauncherBinding
import com.dalvotia.network.ext.doubleClick
import com.dalvotia.network.ext.showToast
import com.dalvotia.network.mvp.model.TrialRequestMode
import com.dalvotia.network.ui.base.BaseVMActivity
import com.dalvotia.network.ui.main.viewmodel.SplashViewModel
import com.dalvotia.network.util.ActivityManager
import com.dalvotia.network.util.CryptoUtils
import com.dalvotia.network.util.HUtils
import com.dalvotia.network.util.LogUtils
import com.dalvotia.network.util.PrefUtils
import com.dalvotia.network.util.SPUtils
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class SplashLauncherActivity : BaseVMActivity<SplashViewModel, ActivityLauncherBinding>() {
    /**
     * Set to true only in verifyUrls once a host answers; the timeout callback reads it to decide
     * whether to retry.
     */
    private var hasLoaded = false
    private var isclick = false
    private var isOpenOther = false
    /**
     * Counts timed-out rounds; the third timeout without a host switches to the fixed fallback
     * base URL.
     */
    private var mVerifyCount = 0


    private fun startRotatingProgressBar() {
        // The pivot is the view's centre (0.5 of its own size), so the progress bar spins in place
        // once per second with no end.
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
        }
        mViewBinding.progressBar.startAnimation(rotateAnimation)
    }


    private fun initOpenInstall() {
        // The callback can arrive after skipMain has run; the trial request carries only what is
        // in mOpenInstallData at that moment, and an empty payload keeps the earlier value.
        OpenInstall.getInstall(object : AppInstallAdapter() {
            override fun onInstall(appData: AppData) {
                LogUtils.e("inviteActive OpenInstall getInstall : installData = $appData")
                val data = appData.data
                if (data.isNotEmpty()) {
                    mOpenInstallData = data
                }
            }
        })
    }

    /**
     * Raw install payload as text; skipMain parses it as a JSON object, so any non-empty value
     * must be object JSON.
     */
    private var mOpenInstallData = ""

    override fun setEventListener() {
        super.setEventListener()
        doubleClick(mViewBinding.imgCustom) {
            val intent = Intent(this, LoadFragmentActivity::class.java).apply {
                putExtra("page", 1)
                putExtra("title", "在线客服")
                putExtra("url", "file:///android_asset/index.html")
            }
            startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        // Runs on each createAccount result. A null result stores an empty token in both stores,
        // and only a non-null one is saved as the auth user; toHttpConfig then re-enters skipMain,
        // which reads the SPUtils token to choose its branch.
        viewModel.createAccountData.observe(this) {
            PrefUtils[PrefUtils.USER_TOKEN] = it?.token ?: ""
            com.dalvotia.network.AppData.accessToken
            SPUtils.setToken(it?.token ?: "")
            if (it != null) {
                MyApp.app?.userInfoManager?.saveAuthUser(it)
                MyApp.app!!.setUserLoginData(false, "", "")
            }
            LogUtils.e("token ----" + it?.token?.let { "***" })

            toHttpConfig()
        }
        startRotatingProgressBar()
        initOpenInstall()
        // In debug builds the callback's value is ignored and DEFAULT_HOST is used.
        viewModel.checkDomainOnlineAPIList {
            if (AppConfig.debug) {
                AppConfig.resetDomain(AppConfig.DEFAULT_HOST)
                toHttpConfig()
            } else {
                AppConfig.resetDomain(it)
                toHttpConfig()
            }
        }
    }

    /**
     * Per-round timeout. Traced: timeouts one and two raise mVerifyCount to 1 and 2 and retry; the
     * third makes it 3 and uses the fallback, about 45 s after the first call.
     */
    private val splashTimeout = 15000L // Splash加载超时时间（毫秒）
    private val handler = Handler(Looper.getMainLooper())
    private fun startVerifyURL() {
        // Posted on the field handler so that onDestroy's removeCallbacksAndMessages cancels
        // pending rounds. A retry calls startVerifyURL again, which also launches a new fetch
        // coroutine.
        handler.postDelayed({
            if (!hasLoaded) {
                mVerifyCount++
                if (mVerifyCount < 3) {
                    showToast("请检查网络或者右上角联系客服，重试中。。。")
                    startVerifyURL()
                } else {
                    SPUtils.setBaseURL("https://www.api-host.example/")
                    toHttpConfig()
                }
            }
        }, splashTimeout)
        // lifecycleScope runs this on the main thread and cancels it with the activity; the
        // network helpers switch to IO themselves.
        lifecycleScope.launch {
            if (AppConfig.debug) {
                // This local handler shadows the field, so onDestroy does not remove this 2 s
                // post.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    SPUtils.setBaseURL(AppConfig.DEFAULT_HOST)
                    AppConfig.resetDomain(AppConfig.DEFAULT_HOST)
                    toHttpConfig()
                }, 2000)
                return@launch
            }
            // 第一次访问以获取下一组 URL
            val result =
                fetchOssUrl("https://oss-primary.example/key.txt")
            // When the primary fetch fails, a list saved by an earlier setOssUrl is preferred, and
            // the backup source is read only when nothing is saved.
            if (result.isEmpty()) {
                LogUtils.e("https://oss-primary.example/key.txt 地址解析失败")
                if (TextUtils.isEmpty(SPUtils.getBaseOSS())) {
                    val newUrl = "https://oss-backup.example/key.txt"
                    val result11 =
                        fetchOssUrl(newUrl)
                    if (result11.isNotEmpty()) {
                        setOssUrl(result11)
                    } else {
                        SPUtils.setBaseURL("https://www.api-host.example/")
                        toHttpConfig()
                    }
                } else {
                    LogUtils.e("https://oss-primary.example/key.txt 地址解析失败,保存地址解析中")
                    startParseUrl1(SPUtils.getBaseOSS())
                }
                return@launch
            }
            LogUtils.e("https://oss-primary.example/key.txt 地址解析成功。。接口校验中")
            // Returns only when decoding and a ping both succeed; otherwise the backup source is
            // tried even though the primary text was fetched.
            if (setOssUrl(result)) {
                return@launch
            }
            val newUrl = "https://oss-backup.example/key.txt"
            val result1 =
                fetchOssUrl(newUrl)
            if (result1.isNotEmpty()) {
                LogUtils.e("$result1 地址解析成功。。接口校验中")
                setOssUrl(result1)
            } else {
                LogUtils.e("https://oss-backup.example/key.txt 地址解析失败")
                SPUtils.setBaseURL("https://www.api-host.example/")
                toHttpConfig()
            }
        }
    }

    /**
     * Reads the whole response as one untrimmed string; any exception (bad URL, IO failure, error
     * status) gives "", which every caller treats as failure.
     */
    private suspend fun fetchOssUrl(urlString: String): String {
        return withContext(Dispatchers.IO) {
            try {
                val url = URL(urlString)
                val text = BufferedReader(InputStreamReader(url.openConnection().getInputStream()))
                    .use { it.readText() }
                text
            } catch (e: Exception) {
                LogUtil.e("获取地址异常: ${e.message}")
                ""
            }
        }
    }

    /**
     * The decoded list is saved before it is verified, so a later run can reuse it through
     * startParseUrl1 even if no host answers now. Example: text decoding to "a, b" becomes ["a",
     * "b"].
     */
    private suspend fun setOssUrl(responseData: String): Boolean {
        LogUtils.e("OSS加密地址----$responseData")
        val result = decodeBase64(responseData)
        if (result.isNotEmpty()) {
            LogUtils.e("OSS解密地址----$result")
            SPUtils.setBaseOSS(result)
            val parseList = result.split(",").map { it.trim() }
            return verifyUrls(parseList)
        }
        return false
    }

    /**
     * Input that is not valid Base64 throws and yields ""; bytes that are not UTF-8 still decode,
     * to replacement characters, so the result is not empty.
     */
    private fun decodeBase64(base64String: String): String {
        return try {
            // 解码 Base64 字符串
            val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)
            // 将解码后的字节数组转换为字符串
            String(decodedBytes, Charsets.UTF_8)
        } catch (e: Exception) {
            LogUtil.e("Failed to decode string: ${e.message}")
            ""
        }
    }

    /**
     * List order is priority, and the loop stops at the first host that answers; an empty list
     * returns false and changes nothing.
     */
    private suspend fun verifyUrls(urlList: List<String>): Boolean {
        for (url in urlList) {
            LogUtils.e("$url 接口请求。。。。")
            if (verifyUrl(url)) {
                hasLoaded = true
                SPUtils.setBaseURL(url)
                AppConfig.resetDomain(url)
                toHttpConfig()
                LogUtil.e("接口请求成功: $url")
                return true
            }
        }
        return false
    }

    // 任何响应都视为接口可用，只有请求异常才算失败
    private suspend fun verifyUrl(url: String): Boolean {
        return withContext(Dispatchers.IO) {
            // A new client is built for each ping.
            val client = OkHttpClient()
            // The host is used as given, so one ending in "/" produces a double slash before ping.
            val request = Request.Builder().url("$url/ping/").build()
            try {
                // The response is closed straight away and its status code is not checked, so a
                // 404 or 500 still counts as reachable; only an exception counts as failure.
                client.newCall(request).execute().use { }
                true
            } catch (e: Exception) {
                LogUtil.e("接口请求失败: ${e.message}")
                false
            }
        }
    }


    private suspend fun startParseUrl1(parseList: String) {
        // Reuses the list saved by setOssUrl and tries its hosts in the saved order.
        val urlList = parseList.split(",").toMutableList()
        verifyUrls(urlList)
    }

    private fun toHttpConfig() {
        // A width of 0 means flSplash has not been laid out yet; the listener waits for the first
        // layout and removes itself, so each call leads to one skipMain.
        if (mViewBinding.flSplash.width == 0) {
            mViewBinding.flSplash.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        loadSplash(mViewBinding.flSplash.width, mViewBinding.flSplash.height)
                        mViewBinding.flSplash.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                    }
                }
            )
        } else {
            // Already laid out: the thread waits 200 ms, then runs loadSplash on the UI thread.
            Thread {
                try {
                    Thread.sleep(200)
                    runOnUiThread {
                        loadSplash(mViewBinding.flSplash.width, mViewBinding.flSplash.height)
                    }
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }.start()
        }
    }

    private fun skipMain() {
        LogUtils.e("TOKEN数据:---" + if (SPUtils.getToken().isEmpty()) "" else "***")
        // No token: the model is serialised to JSON, AES-encrypted through CryptoUtils, trimmed
        // and sent as "application/text"; the answer comes back through the createAccountData
        // observer.
        if (SPUtils.getToken().isEmpty()) {
            val model = TrialRequestMode().apply {
                phoneModel = SystemUtil.getSystemModel()
                imei = SystemUtil.getIMEI(this@SplashLauncherActivity)
                if (mOpenInstallData.isNotEmpty()) {
                    // Throws if the stored payload is not a JSON object.
                    openinstall = JsonParser.parseString(mOpenInstallData).asJsonObject
                }
            }
            val ase = CryptoUtils.aesEncrypt(Gson().toJson(model))?.trim()?.toString() ?: ""
            LogUtils.e("ase---${ase}")
            LogUtils.e("body---${HUtils.toJson(ase)}")
            val requestBody = ase.toRequestBody(
                "application/text".toMediaTypeOrNull()
            )
            viewModel.createAccount(requestBody)
        } else {
            // finish removes the splash screen, so Back from the main screen does not return to
            // it.
            startActivity(Intent(this, SLMainActivity::class.java))
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending timeout rounds on the field handler; posts on the local debug handler are
        // not affected.
        handler.removeCallbacksAndMessages(null)
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // After the default Back handling, ActivityManager closes the whole app.
        ActivityManager.exitApp()
    }

    private fun loadSplash(width: Int, height: Int) {
        // Every path that reaches toHttpConfig ends here in skipMain.
        skipMain()
    }

    override fun onPause() {
        super.onPause()
        // Records that another screen was opened while isclick is set.
        if (isclick) {
            isOpenOther = true
        }
    }


    override fun onResume() {
        super.onResume()
        // When isclick is set, coming back to this screen closes it.
        if (isclick) {
            finish()
        }
    }

}
