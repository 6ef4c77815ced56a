package com.dalvotia.network.jobs

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import butterknife.internal.DebouncingOnClickListener
import com.dalvotia.network.AppConfig
import com.dalvotia.network.AppData
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.ext.ViewClickDelay
import com.dalvotia.network.mvp.model.UserLoginData
import com.dalvotia.network.mvp.model.UserTempMember
import com.dalvotia.network.mvp.model.WebSettingConfig
import com.dalvotia.network.service.ShadowsocksVpnService
import com.dalvotia.network.stub.BackendServer
import com.dalvotia.network.stub.Host
import com.dalvotia.network.ui.activity.LoginActivity
import com.dalvotia.network.ui.activity.SplashActivity
import com.dalvotia.network.ui.activity.VPNMainActivity
import com.dalvotia.network.ui.main.SplashLauncherActivity
import com.dalvotia.network.util.PingTask
import com.github.shadowsocks.utils.State
import com.github.shadowsocks.utils.SystemUtil
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A job test: each test runs as a fresh install in a fresh process (Robolectric keeps the app's singletons between
 * tests, so AppData, AppConfig's hosts and the click guards get their initial state back), with the backend stand-in running, the app
 * pointed at it and the app's VPN service available to bind.
 */
@RunWith(RobolectricTestRunner::class)
abstract class JobTest {
    protected lateinit var server: BackendServer
    protected lateinit var vpnService: ShadowsocksVpnService
    protected val app get() = RuntimeEnvironment.getApplication() as MyApp

    @Before
    fun startBackend() {
        with(AppData) {
            authUser = null
            userTempMember = UserTempMember()
            httpHeader.token = ""
            loginType = LoginActivity.LoginType.LOGIN
            hwTypeData = null
            loggedUser = null
            webConfig = WebSettingConfig()
            activityMobileInfo = null
            userLoginData = UserLoginData()
            proxiedApps = HashSet()
            statusVpn = State.STOPPED
            activity_code = ""
            appNeedAccountLogin = false
        }
        with(AppConfig) {
            INTERNAL_DOMAINS = "www.api-host.example/"
            DEFAULT_HOST = INTERNAL_DOMAINS
            imageHost = DEFAULT_HOST
            API_HOST = INTERNAL_DOMAINS
            API_BASE_URL_V5 = "$API_HOST/api/v5/"
        }
        ViewClickDelay.lastClickTime = 0
        DebouncingOnClickListener::class.java.getDeclaredField("enabled").run { isAccessible = true; setBoolean(null, true) }
        server = BackendServer().start()
        Host.pointAppAt(server.baseUrl())
        vpnService = Host.startVpnService()
        Host.grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
            "android.permission.READ_MEDIA_IMAGES")
    }

    /**
     * The app's work still under way ends within the test, not in the next test's start (whose app is not yet made):
     * the replies to the requests still open come back on the main looper while the backend still answers them, and
     * the older UI's node ping, which saves its results through MyApp.app from its own thread, has ended.
     */
    @After
    fun stopBackend() {
        Host.settle(1000)
        Host.waitFor({ Thread.getAllStackTraces().values.none { stack -> stack.any { it.className == PingTask::class.java.name } } }, 10000)
        server.stop()
    }

    /** The newer UI's start: the launcher gets a trial account and opens the main screen, which is shown. */
    protected fun launchToMainScreen(): Activity {
        Robolectric.buildActivity(SplashLauncherActivity::class.java).setup()
        val main = Host.launch(Host.nextStartedActivity(20000)!!)
        Host.waitFor({ app.profileManager!!.allProfiles!!.isNotEmpty() }, 10000)
        return main
    }

    /** The older UI's start: SplashActivity on a device bound to the demo account opens LoginActivity. */
    protected fun launchToLogin(): LoginActivity {
        server.state.devices[SystemUtil.getIMEI(app)] = server.state.registered("demo@example.com").id
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return Host.launch(Host.nextStartedActivity(20000)!!) as LoginActivity
    }

    /** Then the demo account's login opens VPNMainActivity; `meanwhile` runs before it is shown. */
    protected fun launchToOldMainScreen(meanwhile: () -> Unit = {}): VPNMainActivity {
        val login = launchToLogin()
        login.findViewById<EditText>(R.id.user_name_et).setText("demo@example.com")
        login.findViewById<EditText>(R.id.password_et).setText("demo1234")
        login.findViewById<View>(R.id.login).performClick()
        val main = Host.nextStartedActivity(10000)!!
        meanwhile()
        return Host.launch(main) as VPNMainActivity
    }
}
