/*
 * Sets up process-wide state when the app starts and exposes it through the static app reference.
 * onCreate runs storage, networking, logging, dependency injection, language, preference, asset
 * and UI setup in a fixed order inside one try block, so one failing step skips every later one.
 * Preferences are read through settings and written through editor, both created by initParams, so
 * the getters and setter lambdas depend on that step. Profiles come from ProfileManager over the
 * injected DAO session, with a synthetic auto profile as fallback. Bundled executables and ACL
 * files are copied into the data directory once per stored version marker.
 */
package com.dalvotia.network

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.ConnectivityManager.CONNECTIVITY_ACTION
import android.os.Build
import android.preference.PreferenceManager
import android.util.Log
import android.webkit.WebView
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.ansen.http.entity.HttpConfig
import com.ansen.http.net.HTTPCaller
import com.github.shadowsocks.utils.Executable
import com.github.shadowsocks.utils.IOUtils
import com.github.shadowsocks.utils.Key
import com.github.shadowsocks.utils.LogUtil
import com.github.shadowsocks.utils.Route
import com.github.shadowsocks.utils.SystemUtil
import com.github.shadowsocks.utils.ToolUtils
import com.google.gson.Gson
import com.hjq.language.MultiLanguages
import com.hjq.toast.Toaster
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.style.MIUIStyle
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.dalvotia.network.database.Profile
import com.dalvotia.network.database.ProfileManager
import com.dalvotia.network.database.UserInfoManager
import com.dalvotia.network.inject.component.AppComponent
import com.dalvotia.network.inject.component.DaggerAppComponent
import com.dalvotia.network.inject.module.AppModule
import com.dalvotia.network.mvp.model.UserLoginData
import com.dalvotia.network.network.NetworkApi
import com.dalvotia.network.service.NetBroadcastReceiver
import com.dalvotia.network.util.AppUtils
import com.dalvotia.network.util.NetHelper
import com.dalvotia.network.util.PrefUtils
import com.dalvotia.network.util.VPNCrisp
import eu.chainfire.libsuperuser.Shell
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale

class MyApp : MultiDexApplication() {
    private var lifecycleCallbacks: Application.ActivityLifecycleCallbacks = LifecycleCallbacks()
    var defaultColor = 0



    companion object{
        const val TAG = "ClientApplication"
        const val SIG_FUNC = "getSignature"
        /**
         * Set at the start of onCreate and null before that; helpers below dereference it with !!,
         * so they must not run earlier.
         */
        var app: MyApp? = null
    }

    /**
     * Both stay null until initParams runs, and every getter and setter lambda below uses !! on
     * them.
     */
    var settings: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null

    val adInit : Boolean get() {
        return isInit
    }
    var isInit: Boolean = false
    private var mAppComponent: AppComponent? = null
    val appComponent : AppComponent? get() {
        return mAppComponent
    }

    var profileManager : ProfileManager? = null
    var userInfoManager : UserInfoManager? = null
    /**
     * copyAssets builds one chmod 755 command for each of these six binaries after extraction.
     */
    private val EXECUTABLES = arrayOf(
            Executable.PDNSD, Executable.REDSOCKS,
            Executable.SS_TUNNEL, Executable.SS_LOCAL, Executable.TUN2SOCKS, Executable.KCPTUN)

    /**
     * Fills the shared AppData.httpHeader with device and build details, then calls Chang.init; it
     * reads app for channel and language, so it needs onCreate to have set app.
     */
    fun initDefaultHeaderInfo(){
        val imei = SystemUtil.getIMEI(this)
        AppData.httpHeader.imei = imei
        AppData.httpHeader.appVersion = ToolUtils.getVersionName(this)
        AppData.httpHeader.versionCode = SystemUtil.getVersionCode(this).toString()
        AppData.httpHeader.platform = "android"
        AppData.httpHeader.systemVersion = SystemUtil.getSystemVersion()
        AppData.httpHeader.channel = SystemUtil.getChannelName(app)
        AppData.httpHeader.language = LanguageManager.getLanguageHeader(app)
        LogUtil.d(
            "CrashHandler",
            "initDefaultHeaderInfo:" + AppData.httpHeader.systemVersion
        )
        Chang.init(app)
    }

    /**
     * Replaced in onCreate by the configuration locale, after the language setup step has run.
     */
    var local: Locale = Locale.SIMPLIFIED_CHINESE

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    // Log adapter using a compact pretty format tagged with the receiver string; logs only when debug is set
    fun String.logTagDebug(debug: Boolean): AndroidLogAdapter =
        object : AndroidLogAdapter(
            PrettyFormatStrategy.newBuilder().showThreadInfo(false).methodCount(1).tag(
                this)
                .build()) {
            // The debug flag is captured once, so the adapter either logs every priority or none.
            override fun isLoggable(priority: Int, tag: String?): Boolean = debug
        }


    /**
     * Wraps the base context with MultiLanguages so resources follow the chosen language, then
     * installs MultiDex on the unwrapped base.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(MultiLanguages.attach(base))
        MultiDex.install(base)
    }
    override fun onCreate() {
        super.onCreate()
        try{
            app = this
            // MMKV.initialize returns its root directory, which is only logged.
            Log.e("MMKV","MMKV root dir: " + MMKV.initialize(this))

            NetworkApi.initNetworkApi("https://www.backend.example/")
            Logger.addLogAdapter("LeFan".logTagDebug(true))


            registerActivityLifecycleCallbacks(lifecycleCallbacks)
            mAppComponent = DaggerAppComponent.builder()
                .appModule(AppModule(this))
                .build()

            // Forces Chinese only when LanguageManager reports that no language has been set up
            // yet.
            if (LanguageManager.needInitLanguage(this)) {
                var setLanguage = "zh"
                LanguageManager.setLanguage(this!!, setLanguage)
            }
            initNetwork()
            initJuLiang()
            // Both managers take the DAO session from the component built above, so this must stay
            // after the builder or the !! fails.
            profileManager = ProfileManager(mAppComponent!!.daoSession)
            userInfoManager = UserInfoManager(mAppComponent!!.daoSession)
            // Must precede updateAssets and the route check, which read settings.
            initParams()
            local = resources.configuration.locale

            initUpdateEnv()
            app?.updateAssets()

            VPNCrisp.initialize(this)
            VPNCrisp.getInstance().setWebsiteId(AppConfig.CRISP_WEBSITE_ID)
            // A stored route outside these two values is reset to DEFAULT_SERVER in preferences
            // and passed to updateAllProfileRoute so saved profiles match.
            if (app!!.profileMode() != Route.DEFAULT_SERVER && app!!.profileMode() != Route.ALL) {
                val setLanguage = Route.DEFAULT_SERVER
                app!!.profileModeString.invoke(setLanguage)
                app!!.profileManager!!.updateAllProfileRoute(setLanguage)
            }


            CrashHandler.getInstance().init(this)
            Toaster.init(this)
            CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
            initDialog()
        }catch (e : java.lang.Exception){
            Log.e("cuwu",e.message.toString())
        }

    }

    /**
     * DialogX is initialized first, then switched to view mode with the MIUI style and dark theme
     * for all dialogs.
     */
    private fun initDialog() {
        val dialogTheme: MIUIStyle = MIUIStyle.style()
        DialogX.init(this)
        DialogX.implIMPLMode = DialogX.IMPL_MODE.VIEW
        DialogX.globalStyle = dialogTheme
        DialogX.globalTheme = DialogX.THEME.DARK
    }

    /**
     * On API 28 and above, gives WebView a data directory suffix from the process name, so each
     * process running this onCreate gets its own WebView data directory; Android requires this
     * before any WebView is created there.
     */
    private fun initJuLiang() {
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                WebView.setDataDirectorySuffix(getProcessName())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * The single editor created here is shared by every setter lambda.
     */
    private fun initParams() {
        settings =  PreferenceManager.getDefaultSharedPreferences(this!!)
        editor = settings!!.edit()
        defaultColor = resources.getColor(R.color.main_color)

    }
    /**
     * Each lambda writes one key through the shared editor and applies it asynchronously; being
     * vars, callers can swap them out.
     */
    var connectProfileIdInt: ((param: Int) -> Unit) = { editor!!.putInt(Key.connectProfileId, it).apply() }
    var profileIdInt: ((param: Int) -> Unit) = { editor!!.putInt(Key.id, it).apply() }
    var profileModeString: ((param: String) -> Unit) = { editor!!.putString(Key.route, it).apply() }
    var setNewFeedback: ((param: Boolean) -> Unit) = { editor!!.putBoolean(Key.newFeedback, it).apply() }
    var setNewMsg: ((param: Boolean) -> Unit) = { editor!!.putBoolean(Key.newMessage, it).apply() }
    var setFirstInstall: ((param: Boolean) -> Unit) = { editor!!.putBoolean(Key.firstInstall, it).apply() }
    var setUdpRelay: ((param: Boolean) -> Unit) = { editor!!.putBoolean(Key.udp_relay_on, it).apply() }
    var setUseAppsRelay: ((param: Boolean) -> Unit) = { editor!!.putBoolean(Key.use_app_on, it).apply() }
    var setUseAppsString: ((param: String) -> Unit) = { editor!!.putString(Key.use_apps_string, it).apply() }
    var setUseAllModeRelay: ((param: Boolean) -> Unit) = { editor!!.putBoolean(Key.use_all_mode_on, it).apply() }

    /**
     * A -1 default means no profile stored; firstInstall defaults to true; profileMode falls back
     * to ToolUtils.DEFUALT_PASS.
     */
    fun connectProfileId(): Int = settings!!.getInt(Key.connectProfileId, -1)
    fun profileId(): Int = settings!!.getInt(Key.id, -1)
    fun profileMode(): String = settings!!.getString(Key.route, ToolUtils.DEFUALT_PASS).toString()
    fun hasNewFeedback(): Boolean = settings!!.getBoolean(Key.newFeedback, false)
    fun hasNewMsg(): Boolean = settings!!.getBoolean(Key.newMessage, false)
    fun firstInstall(): Boolean = settings!!.getBoolean(Key.firstInstall, true)
    fun udpRelay(): Boolean = settings!!.getBoolean(Key.udp_relay_on, false)
    fun useAppsRelay(): Boolean = settings!!.getBoolean(Key.use_app_on, false)
    fun useAppsString(): String = settings!!.getString(Key.use_apps_string, "").toString()
    fun useAllModeRelay(): Boolean = settings!!.getBoolean(Key.use_all_mode_on, false)

    /**
     * Held in memory only and lost when the process ends.
     */
    private var newProfile = ""
    val profileData: String get() = newProfile
    fun setProfileData(profile : String) { newProfile = profile }

    /**
     * A stored id of 0 or less, including the -1 default, yields a new auto profile; a positive id
     * is looked up and returns null when profileManager is not yet set.
     */
    fun currentProfile(): Profile? {
        return if (profileId() > 0) {
            val profile: Profile? = profileManager?.getProfile(profileId().toLong());
            profile
        }else{
            val profile = createAutoProfile()
            profile
        }
    }

    /**
     * The id -1 matches the "no profile" default used by the getters; this differs from
     * createAutoProfile2 only in vip being 1 instead of 0.
     */
    fun createAutoProfile(): Profile{
        val profile = Profile()
        profile.id = -1
        profile.vip = 1
        profile.name = app!!.getString(R.string.auto_server)
        profile.region = app!!.getString(R.string.auto_server)
        profile.flag = "auto"
        return profile
    }

    fun createAutoProfile2(): Profile{
        val profile = Profile()
        profile.id = -1
        profile.vip = 0
        profile.name = app!!.getString(R.string.auto_server)
        profile.region = app!!.getString(R.string.auto_server)
        profile.flag = "auto"
        return profile
    }

    /**
     * Copies every asset under path flat into the data directory, so a file at acl/x.acl lands at
     * dataDir/x.acl; an empty path means the asset root.
     */
    private fun copyAssets(path: String) {
        var files: Array<String>? = null
        val mgr = assets
        try {
            files = mgr.list(path)
        } catch (e: IOException) {
            // If listing fails, files stays null and nothing is copied.
            if (e.message != null) Log.e(TAG, e.message!!)
            app?.track(e)
        }

        if (files != null) for (file in files) {
            var `in`: InputStream? = null
            var out: OutputStream? = null
            // Keep an existing default ACL file while a GFW list is in use
            if (file == Route.DEFAULT_SERVER + ".acl" && PrefUtils.gfwCurrentUse > 0
                    && File(AppUtils.getDataDir() + "/" + file).exists()) continue
            try {
                `in` = mgr.open(if (path.isNotEmpty()) "$path/$file" else file)
                out = FileOutputStream(AppUtils.getDataDir() + "/" + file)
                IOUtils.copy(`in`!!, out!!)
            } finally {
                `in`?.close()
                out?.close()
            }
        }
    }

    /**
     * For each of the six names it adds two commands, e.g. for pdnsd "killall pdnsd" and "rm -f
     * dataDir/pdnsd-nat.conf dataDir/pdnsd-vpn.conf", twelve in all, run through a normal sh
     * shell.
     */
    fun crashRecovery() {
        val cmd = ArrayList<String>()
        val ss = arrayOf("ss-local", "ss-tunnel", "pdnsd", "redsocks", "tun2socks", "proxychains")
        for (i in ss.indices) {
            cmd.add(String.format(Locale.ENGLISH, "killall %s", ss[i]))
            cmd.add(String.format(Locale.ENGLISH, "rm -f %s/%s-nat.conf %s/%s-vpn.conf",
                    AppUtils.getDataDir(), ss[i], AppUtils.getDataDir(), ss[i]))
        }
        Shell.SH.run(cmd)
    }

    private fun copyAssets() {
        // Stops the processes and removes their configs before their binaries are overwritten.
        crashRecovery()
        copyAssets(com.github.shadowsocks.System.getABI())
        copyAssets("acl")

        val cmd = ArrayList<String>()
        for (executable in EXECUTABLES) cmd.add("chmod 755 " + AppUtils.getDataDir() + "/" + executable)
        Shell.SH.run(cmd)
        // The marker 39 is saved only when editor exists; otherwise updateAssets copies again on
        // the next launch.
        if (editor != null) {
            editor?.putInt(Key.currentVersionCode, 39)?.apply()

        }

    }

    // Extract bundled binaries and ACL files unless they were already extracted for this version
    fun updateAssets() {

        // A null settings also triggers the copy, since the marker cannot be read.
        if (settings == null || settings!!.getInt(Key.currentVersionCode, -1) != 39) {
            copyAssets()
        }
    }

    /**
     * Marks the HTTPCaller singleton's config as agent; any exception from setHttpConfig is
     * ignored.
     */
    private fun initUpdateEnv(){
        val httpConfig = HttpConfig()
        httpConfig.isAgent = true
        try {
            HTTPCaller.getInstance().setHttpConfig(httpConfig)
        } catch (e: Exception) {
        }
    }

    /**
     * Registers the receiver for connectivity broadcasts on the application context; both branches
     * build a filter with the same single action.
     */
    private fun initNetwork(){
        val net = NetBroadcastReceiver()
        val filter: IntentFilter
        if (Build.VERSION.SDK_INT >= 24) {
            filter = IntentFilter(CONNECTIVITY_ACTION)
        } else {
            filter = IntentFilter()
            filter.addAction(CONNECTIVITY_ACTION)
        }
        registerReceiver(net, filter)
        NetHelper.init(this)

    }

    fun track(category: String, action: String) {

    }

    fun track(t: Throwable) {

    }

    /**
     * Updates the shared AppData object and persists it as JSON, so the userLoginData getter can
     * restore it later.
     */
    fun setUserLoginData(flag: Boolean, account: String, password: String) {
        AppData.userLoginData.setData(flag, account, password);
        PrefUtils.set(PrefUtils.USER_LOGIN_DATA, Gson().toJson(AppData.userLoginData))
    }

    val userLoginData: UserLoginData?
        get() {
            // Each read reparses the stored JSON and copies its fields into AppData.userLoginData;
            // with no stored JSON the in-memory object is returned unchanged.
            if (!PrefUtils.getUserLoginDataJson().isNullOrEmpty()) {
                val data = Gson().fromJson(PrefUtils.getUserLoginDataJson(), UserLoginData::class.java)
                if (data != null) {
                    AppData.userLoginData.setData(data.isAccountLogin, data.account, data.password)
                }
            }
            return AppData.userLoginData
        }
}
