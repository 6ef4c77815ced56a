/*
 * Drives the app's two launch screens through Robolectric against the test backend held in
 * `server`, and checks where each launch ends up and what it stores. Each test builds a splash
 * activity, then waits through Host for the next started activity or for a toast. It then compares
 * the token, user and base URL the client saved with the server's own state. Tests that need a
 * bound device write this device's IMEI into the server's device table before the activity is
 * built, so the server already knows the device at the first request.
 */
package com.dalvotia.network.jobs

import com.dalvotia.network.AppData
import com.dalvotia.network.stub.Host
import com.dalvotia.network.ui.activity.LoginActivity
import com.dalvotia.network.ui.activity.SplashActivity
import com.dalvotia.network.ui.main.HomeMainActivity
import com.dalvotia.network.ui.main.SLMainActivity
import com.dalvotia.network.ui.main.SplashLauncherActivity
import com.dalvotia.network.util.PrefUtils
import com.dalvotia.network.util.SPUtils
import com.github.shadowsocks.utils.SystemUtil
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket

/** M-launch (SplashLauncherActivity) and P-launch (SplashActivity) against the backend stand-in. */
class LaunchJobsTest : JobTest() {

    /**
     * `single` throws unless exactly one trial account exists, so every use also asserts that the
     * launch created no more than one.
     */
    private fun trialAccountOfThisDevice() = server.state.users.values.single { it.trial }

    @Test
    fun newUiLaunchCreatesTrialAccountAndOpensMainScreen() {
        // The newer UI's launch must create a trial account on the server and end on
        // SLMainActivity.
        Robolectric.buildActivity(SplashLauncherActivity::class.java).setup()
        assertEquals(SLMainActivity::class.java.name, Host.nextStartedActivity(20000)?.component?.className)
        val token = SPUtils.getToken()
        // The client's token must resolve on the server to the trial account. The following lines
        // check that the same token and user reached SPUtils, PrefUtils, AppData and the auth
        // database.
        assertEquals(trialAccountOfThisDevice().id, server.state.tokens[token]!!.userId)
        assertEquals(token, PrefUtils.getToken(app))
        assertEquals(trialAccountOfThisDevice().id, AppData.authUser!!.id)
        assertEquals(token, app.appComponent!!.daoSession.authUserDao.loadAll().single().token)
        // The saved base URL is the server's URL with a trailing slash added.
        assertEquals(server.baseUrl() + "/", SPUtils.getBaseURL())
    }

    @Test
    fun unreachableFirstDomainIsSkipped() {
        // Binding port 0 takes a free port. Closing the socket at once leaves a port nothing
        // listens on, so a request to the first domain cannot connect.
        val closedPort = ServerSocket(0).use { it.localPort }
        // The domain list is stored as JSON before the launch. The launch has to fall through to
        // the second entry, which then becomes the saved base URL.
        SPUtils.setBaseOnlineDomainAPIList(Gson().toJson(listOf("https://127.0.0.1:$closedPort/", server.baseUrl() + "/")))
        Robolectric.buildActivity(SplashLauncherActivity::class.java).setup()
        assertEquals(SLMainActivity::class.java.name, Host.nextStartedActivity(20000)?.component?.className)
        assertEquals(server.baseUrl() + "/", SPUtils.getBaseURL())
    }

    @Test
    fun trialRefusedForRegisteredDeviceIsShown() {
        bindThisDeviceToRegisteredAccount()
        Robolectric.buildActivity(SplashLauncherActivity::class.java).setup()
        // The refusal produces only a toast. No token is stored, and nextStartedActivity(0)
        // expects that no activity was started.
        assertTrue(Host.waitFor({ ShadowToast.getTextOfLatestToast() != null }, 20000))
        assertEquals("该设备已绑定账号，请使用账号登录", ShadowToast.getTextOfLatestToast())
        assertEquals("", SPUtils.getToken())
        assertNull(Host.nextStartedActivity(0))
    }

    @Test
    fun oldUiLaunchGetsTrialAccountThenConfigAndOpensHome() {
        // The older UI's launch goes through a trial account and a config request before opening
        // HomeMainActivity.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(HomeMainActivity::class.java.name, Host.nextStartedActivity(20000)?.component?.className)
        assertEquals(trialAccountOfThisDevice().id, AppData.loggedUser!!.id)
        // PrefUtils keeps the API domain without the trailing slash that SPUtils.getBaseURL
        // carries in the first test.
        assertEquals("https://127.0.0.1:${server.port()}", PrefUtils.apiDomain)
        assertTrue(server.state.log.any { it.contains("/api/v5/config/") })
    }

    @Test
    fun oldUiLaunchLogsInWithSavedAccount() {
        val account = server.state.registered("demo@example.com")
        // Saved account login data makes the old launch sign in with those credentials instead of
        // taking the trial account.
        app.setUserLoginData(true, "demo@example.com", "demo1234")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(HomeMainActivity::class.java.name, Host.nextStartedActivity(20000)?.component?.className)
        assertEquals(account.id, AppData.loggedUser!!.id)
    }

    @Test
    fun oldUiLaunchOnRegisteredDeviceGoesToLogin() {
        bindThisDeviceToRegisteredAccount()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(LoginActivity::class.java.name, Host.nextStartedActivity(20000)?.component?.className)
    }

    private fun bindThisDeviceToRegisteredAccount() {
        // Maps the IMEI that SystemUtil reports for this app to the registered account's id, so
        // the server treats the device as already bound.
        server.state.devices[SystemUtil.getIMEI(app)] = server.state.registered("demo@example.com").id
    }
}
