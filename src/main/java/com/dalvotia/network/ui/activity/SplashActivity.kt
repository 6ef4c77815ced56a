/*
 * Runs the launch screen: it picks a working API host, asks for permissions, fills the shared
 * request headers and then asks the presenter to load the user. Debug builds use the default host
 * at once. Other builds start a coroutine that fetches a Base64, comma-separated host list from a
 * primary or a backup text URL, saves it, and probes each host until one answers. If that fails,
 * it uses a list saved on an earlier launch, and then a fixed address. Once a host is settled,
 * toHttpConfig checks for an emulator before calling getUser with the token and any OpenInstall
 * data, and the ISplashContract.View overrides open login, the home screen or a config request.
 */
package com.dalvotia.network.ui.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.util.Base64
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import butterknife.BindView
import butterknife.OnClick

import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData as OpenInstallData
import com.github.shadowsocks.utils.LogUtil
import com.github.shadowsocks.utils.SystemUtil
import com.github.shadowsocks.utils.ToolUtils
import com.gyf.immersionbar.ImmersionBar
import com.snail.antifake.jni.EmulatorDetectUtil
import com.dalvotia.network.AppConfig
import com.dalvotia.network.AppData
import com.dalvotia.network.Chang
import com.dalvotia.network.LanguageManager
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.ext.requestXXPermissions
import com.dalvotia.network.inject.component.AppComponent
import com.dalvotia.network.inject.component.DaggerActivityComponent
import com.dalvotia.network.mvp.contract.ISplashContract
import com.dalvotia.network.mvp.presenter.SplashPresenter
import com.dalvotia.network.ui.activity.base.BaseActivity
import com.dalvotia.network.ui.main.HomeMainActivity
import com.dalvotia.network.util.LogUtils
import com.dalvotia.network.util.PermissionUtil
import com.dalvotia.network.util.PrefUtils
import com.dalvotia.network.util.SPUtils

import es.dmoral.toasty.Toasty

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL
import java.net.URLConnection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

class SplashActivity : BaseActivity<SplashPresenter>(), ISplashContract.View {

    private val COUNTDOWN_TIME: Long = 5 * 1000
    private val COUNTDOWN_INTERVAL: Long = 1000
    /**
     * Custom install data from OpenInstall. It stays empty unless onInstall has delivered a
     * non-empty value before getUser reads it.
     */
    private var mOpenInstallData: String=""
    /**
     * Only this request code is handled in onRequestPermissionsResult.
     */
    private val PERMISSIONS_REQUEST_READ_PHONE_STATE = 10001
    private var countDownTimer: CountDownTimer? = null

    @BindView(R.id.tv_time)
    lateinit var tvTime: TextView

    /**
     * Opens a fixed web page in the browser. It neither moves to another screen nor stops the
     * launch flow.
     */
    @OnClick(R.id.tv_lofun)
    fun onSkip() {
        // 处理跳转逻辑
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.splash-site.example"))
        startActivity(browserIntent)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerActivityComponent
            .builder()
            .appComponent(appComponent)
            .build()
            .inject(this)
    }

    override fun settingContentView() {
        mPresenter?.attachView(this)
        setContentView(R.layout.activity_splash)
    }

    override fun showMainPage() {
        // Reaching the main page first asks the presenter for config instead of opening a screen
        // directly.
        mPresenter?.getConfig()
    }

    override fun showLoginPage() {
        delayFinish()
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .keyboardEnable(false)
            .statusBarDarkFont(false, 0.2f)
            .init()
    }

    /**
     * Final step of host selection, reached from debug mode, verifyUrls or useFallbackHost. When
     * the permission callback runs, an emulator only gets a toast and the flow stops there.
     * Otherwise headers are filled and the user is loaded with the stored token and the install
     * data.
     */
    override fun toHttpConfig(){
        LogUtil.e("initActivity toHttpConfig")
        //动态检查权限
        requestXXPermissions(this, mutableListOf(
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_PHONE_STATE"
        )
        ) { allGranted ->
            if (EmulatorDetectUtil.isEmulator(this)){
                showErrorToast("检测到您的设备可能为模拟器")
            }else{
                // Headers must be set before getUser so the request carries device and version
                // values.
                initDefaultHeaderInfo()
                mPresenter?.getUser(PrefUtils.getToken(this),mOpenInstallData)
            }
        }
    }


    //安装时的参数
    private fun initOpenInstall() {
        // The result arrives in a callback, so mOpenInstallData can still be empty when
        // toHttpConfig reaches getUser.
        OpenInstall.getInstall(object : AppInstallAdapter() {
            override fun onInstall(appData: OpenInstallData) {
                LogUtils.e("inviteActive OpenInstall getInstall : installData = $appData")
                //获取自定义数据
                val bindData = appData.data
                // An empty payload keeps the previous value instead of clearing it.
                if (bindData.isNotEmpty()) {
                    mOpenInstallData = bindData
                }
            }
        })
    }

    override fun initActivity() {
        initOpenInstall()
        LogUtil.e("initActivity "+AppConfig.debug)
        if (AppConfig.debug) {
            SPUtils.setBaseURL(AppConfig.DEFAULT_HOST)
            AppConfig.resetDomain(AppConfig.DEFAULT_HOST)
            toHttpConfig()
        }else{
            // lifecycleScope runs this on the main thread and cancels it when the activity is
            // destroyed. The network work inside switches to IO in fetchOssUrl and verifyUrl.
            lifecycleScope.launch {
                val response1 = fetchOssUrl("https://oss-primary.example/key.txt")
                // If the primary fetch failed and no list is saved, the backup URL is tried. If a
                // list is saved, that list is probed and the backup is never fetched.
                if (response1.isEmpty()) {
                    LogUtils.e("https://oss-primary.example/key.txt 地址解析失败");
                    if (TextUtils.isEmpty(SPUtils.getBaseOSS())) {
                        val response = fetchOssUrl("https://oss-backup.example/key.txt")
                        if (response.isNotEmpty()) {
                            if (!setOssUrl(response)) {
                                useFallbackHost()
                            }
                        }else{
                            useFallbackHost()
                        }
                    }else{
                        LogUtils.e("https://oss-primary.example/key.txt 地址解析失败,保存地址解析中");
                        startParseUrl1(SPUtils.getBaseOSS())
                    }
                } else{
                    LogUtils.e("https://oss-primary.example/key.txt 地址解析成功。。接口校验中");
                    if (!setOssUrl(response1)) {
                        val response2 = fetchOssUrl("https://oss-backup.example/key.txt")
                        if (response2.isNotEmpty()) {
                            LogUtils.e(response2+" 地址解析成功。。接口校验中");
                            if (!setOssUrl(response2)) {
                                useFallbackHost()
                            }
                        }else{
                            LogUtils.e("https://oss-backup.example/key.txt 地址解析失败");
                            useFallbackHost()
                        }
                    }
                }
            }
            // Called right after launch, without waiting for the host search to finish.
            startRotatingProgressBar()
        }
    }
    private fun startRotatingProgressBar() {
        // 创建一个旋转动画
        val rotate = RotateAnimation(
            0f, 360f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.duration = 1000
        rotate.repeatCount = Animation.INFINITE
    }
    /**
     * Reads the whole body as text. Any failure, such as a bad URL, a network error or an I/O
     * error, returns an empty string, which callers treat the same as an empty response.
     */
    private suspend fun fetchOssUrl(urlString: String): String {
        return withContext(Dispatchers.IO) {
            try {
                val url = URL(urlString)
                val connection: URLConnection = url.openConnection()
                val reader = BufferedReader(InputStreamReader(connection.inputStream))
                val response = reader.use { it.readText() }
                response // 返回成功时的结果
            } catch (e: Exception) {
                LogUtil.e("获取地址异常: ${e.message}")
                "" // 返回默认值或错误信息
            }
        }
    }
    private suspend fun setOssUrl(responseData1: String): Boolean {
        LogUtils.e("OSS加密地址----"+responseData1)
        val responseData = decodeBase64(responseData1)
        if (responseData.isNotEmpty()) {
            LogUtils.e("OSS解密地址----"+responseData)
            SPUtils.setBaseOSS(responseData)
            val urlList = responseData.split(",").map { it.trim() }
            return verifyUrls(urlList) // 检查请求结果
        }
        return false // 返回 false 以便继续尝试下一个地址
    }
    /**
     * Malformed input returns an empty string, which makes setOssUrl return false.
     */
    private fun decodeBase64(base64String: String): String {
        return try {
            val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)
            String(decodedBytes, Charsets.UTF_8) // 指定UTF-8字符集
        } catch (e: Exception) {
            LogUtil.e("Failed to decode string: ${e.message}")
            "" // 返回空字符串以便后续处理
        }
    }
    private suspend fun verifyUrls(urlList: List<String>): Boolean {
        for (url in urlList) {
            LogUtils.e("$url 接口请求。。。。")
            if (verifyUrl(url)) { // 检查单个 URL 的请求
                SPUtils.setBaseURL(url)
                AppConfig.DEFAULT_HOST = url
                AppConfig.imageHost = url
                AppConfig.INTERNAL_DOMAINS = url.replace("http://", "").replace("https://", "")
                AppConfig.resetDomain(AppConfig.DEFAULT_HOST)
                toHttpConfig()
                LogUtil.e("接口请求成功: $url")
                return true
            }
        }
        return false // 如果没有地址请求成功
    }
    /**
     * A host counts as working when a GET to the host with "/api/v5/check_version/" appended
     * returns a 2xx status. Exceptions during the call give false.
     */
    private suspend fun verifyUrl(url: String): Boolean {
        return withContext(Dispatchers.IO) {
            val client = OkHttpClient()
            val request = Request.Builder().url("$url/api/v5/check_version/").build()
            try {
                // use closes the response once the status has been read.
                client.newCall(request).execute().use {
                    it.isSuccessful // 接口请求成功
                }
            } catch (e: Exception) {
                LogUtil.e("接口请求失败: ${e.message}")
                false // 请求失败
            }
        }
    }
    /** No fetched or saved host answered: the default host and the fallback API address are used. */
    private fun useFallbackHost() {
        // The domain is reset to DEFAULT_HOST, while the saved base URL becomes the fixed fallback
        // address.
        AppConfig.resetDomain(AppConfig.DEFAULT_HOST)
        SPUtils.setBaseURL("https://www.fallback-api.example/")
        toHttpConfig()
    }

    /**
     * Re-probes the list saved by an earlier setOssUrl. Entries are used exactly as split, without
     * the trimming setOssUrl applies.
     */
    private suspend fun startParseUrl1(parseList: String) {
        val urlList: MutableList<String> = parseList.split(",").toMutableList()
        if (!verifyUrls(urlList)) {
            useFallbackHost()
        }
    }
    override fun showAdvertise() {
        // finish removes the splash so Back does not return to it.
        startActivity(Intent(this, HomeMainActivity::class.java))
        finish()
    }

    override fun showErrorToast(message: String) {
        Toasty.error(activity, message).show()
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_REQUEST_READ_PHONE_STATE) {
            try {
                // Treats an empty result array, for example a cancelled request, the same as a
                // denial.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    val msg = getString(R.string.trial_permission_required);
                    showErrorToast(msg)
                    // After one second, opens the permission settings and calls delayFinish.
                    Handler().postDelayed({
                        PermissionUtil.gotoPermission(this)
                        delayFinish()
                    },1000)
                }else{
                    // When granted, follows the same path as toHttpConfig's non-emulator branch,
                    // but without the emulator check.
                    initDefaultHeaderInfo()
                    mPresenter?.getUser(PrefUtils.getToken(this),mOpenInstallData)
                }
            }catch (e:Exception){

            }
        }
    }
    /**
     * Fills the shared AppData.httpHeader that requests read. Channel and language are taken from
     * MyApp.app rather than this activity. An empty IMEI only shows a toast, and getUser still
     * runs afterwards.
     */
    private fun initDefaultHeaderInfo() {
        AppData.httpHeader.imei = SystemUtil.getIMEI(this)
        AppData.httpHeader.appVersion = ToolUtils.getVersionName(this)
        AppData.httpHeader.versionCode = SystemUtil.getVersionCode(this).toString()
        AppData.httpHeader.platform = "android"
        AppData.httpHeader.systemVersion = SystemUtil.getSystemVersion()
        AppData.httpHeader.channel = SystemUtil.getChannelName(MyApp.app)
        AppData.httpHeader.language = LanguageManager.getLanguageHeader(MyApp.app)
        LogUtil.d("CrashHandler","initDefaultHeaderInfo:" + AppData.httpHeader.systemVersion)
        Chang.init(MyApp.app)
        if (AppData.httpHeader.imei.isEmpty()) {
            showErrorToast("获取不到手机参数，请确认是否有权限...");
        }
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer?.onFinish()
        super.onDestroy()
    }
}
