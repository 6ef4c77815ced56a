/*
 * Robolectric tests that connect and disconnect through the app's VPN service, from both the newer
 * and the older main screen, and check what the service reports and what the backend records. A
 * binder callback registered with the service records every state change in order, so each test
 * can compare the exact sequence: CONNECTING then CONNECTED, then STOPPING and STOPPED on
 * disconnect. The config test drives the service directly with a Profile. It then reads the files
 * written to the data directory, the logged command lines and what the VPN builder and local
 * socket shadows captured. Two tests check refusal of a VIP line once the server ends the paid
 * time, and a disconnect during the server's connect wait.
 */
package com.dalvotia.network.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dalvotia.network.AppData
import com.dalvotia.network.R
import com.dalvotia.network.database.Profile
import com.dalvotia.network.ext.ViewClickDelay
import com.dalvotia.network.service.ServiceBoundContext
import com.dalvotia.network.stub.Host
import com.dalvotia.network.stub.ShadowLocalSocket
import com.dalvotia.network.stub.ShadowVpnBuilder
import com.dalvotia.network.ui.main.SLMainActivity
import com.dalvotia.network.util.AppUtils
import com.dalvotia.network.util.SPUtils
import com.github.shadowsocks.aidl.IShadowsocksService
import com.github.shadowsocks.aidl.IShadowsocksServiceCallback
import com.github.shadowsocks.utils.Route
import com.github.shadowsocks.utils.State
import com.google.gson.Gson
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService
import java.io.File
import java.util.Collections

/** M-connect and P-connect through the app's VPN service, and the config it builds from a Profile. */
class VpnJobsTest : JobTest() {

    /**
     * The service callback writes to this list and the test reads it, so it is synchronized;
     * toList() takes a copy before each comparison.
     */
    private val states = Collections.synchronizedList(ArrayList<Int>())
    private val recorder = object : IShadowsocksServiceCallback.Stub() {
        override fun stateChanged(state: Int, profileName: String?, msg: String?) { states.add(state) }
        override fun trafficUpdated(txRate: Long, rxRate: Long, txTotal: Long, rxTotal: Long) {}
    }
    /**
     * A getter, so every use calls onBind again with the service action and wraps the returned
     * binder as the AIDL interface. vpnService comes from the base class.
     */
    private val service get() = IShadowsocksService.Stub.asInterface(vpnService.onBind(Intent(ServiceBoundContext.ACTION_SERVICE)))

    private fun userOf(token: String) = server.state.userByToken(token)

    @Test
    fun newUiConnectsAndDisconnects() {
        val main = launchToMainScreen()
        service.registerCallback(recorder)
        val status = main.findViewById<TextView>(R.id.tv_status)
        // Tapping the status image starts a connect that needs VPN consent; the test grants it and
        // then waits for the status text to read 已连接 (connected). Exactly two states must have
        // been reported by then.
        main.findViewById<View>(R.id.img_status).performClick()
        Host.consentToVpn(main, true)
        assertTrue(Host.waitFor({ status.text == "已连接" }, 15000))
        assertEquals(listOf(State.CONNECTING, State.CONNECTED), states.toList())
        val user = userOf(SPUtils.getToken())
        // The server's connection for this user names the node. Looking that node up in the seed
        // shows vip 0, so the line connected to is a non-VIP one.
        val connected = server.state.connections[user.id]!!
        assertEquals(0, server.state.seed.getAsJsonArray("nodes").first { it.asJsonObject["node_id"].asLong == connected.nodeId }
            .asJsonObject["vip"].asInt)
        assertEquals(State.CONNECTED, AppData.statusVpn)

        // The delay is zeroed again before the second tap. The disconnect tap goes to the
        // animation view, not to the status image.
        viewClickDelayReset()
        main.findViewById<View>(R.id.lottieAnimationView).performClick()
        // Both must hold: 未连接 (not connected) on screen, and no connection left on the server.
        assertTrue(Host.waitFor({ status.text == "未连接" && server.state.connections.isEmpty() }, 10000))
        assertEquals(listOf(State.CONNECTING, State.CONNECTED, State.STOPPING, State.STOPPED), states.toList())
    }

    @Test
    fun vipLineRefusedWhenServerSaysTimeIsUp() {
        // A logged-in user is created first and given 30 days on the server. The main screen is
        // then opened again, and the 续费VIP label shows that it has read the paid time.
        val token = run { launchToMainScreen(); SPUtils.getToken() }
        server.state.grantDays(userOf(token), 30, 1)
        val main = Host.launch(Intent(app, SLMainActivity::class.java))
        assertTrue(Host.waitFor({ main.findViewById<TextView>(R.id.tv_vip).text == "续费VIP" }, 10000))
        // Only the server ends the time here, so the app still takes the user for VIP. The refusal
        // must therefore come from the server's connect check, which rejects a vip line when no
        // minutes are left.
        userOf(token).paidUntil = 0
        main.findViewById<View>(R.id.layout_select_line).performClick()
        // The line picker is answered as if the user had chosen the profile flagged us, by sending
        // its JSON back as the picker's result.
        val pick = Host.nextStartedActivity(5000)!!
        val vipLine = app.profileManager!!.allProfiles!!.first { it.flag == "us" }
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("profile", Gson().toJson(vipLine)))
        Host.consentToVpn(main, true)
        assertTrue(Host.waitFor({ ShadowToast.getTextOfLatestToast()?.contains("VIP") == true }, 15000))
        assertTrue(server.state.connections.isEmpty())
        assertEquals("未连接", main.findViewById<TextView>(R.id.tv_status).text)
    }

    @Test
    fun oldUiConnectsAndDisconnects() {
        val main = launchToOldMainScreen()
        // Profiles must be loaded before connecting. The wait's result is not asserted, so if none
        // arrive, a later step is the one that fails.
        Host.waitFor({ app.profileManager!!.allProfiles!!.isNotEmpty() }, 10000)
        service.registerCallback(recorder)
        main.findViewById<View>(R.id.img_status).performClick()
        Host.consentToVpn(main, true)
        // The old screen exposes its state as mStatus rather than as a status text.
        assertTrue(Host.waitFor({ main.mStatus == State.CONNECTED }, 15000))
        assertEquals(listOf(State.CONNECTING, State.CONNECTED), states.toList())
        assertEquals(State.CONNECTED, AppData.statusVpn)
        // The connection is keyed by the id of the registered demo account, so this screen
        // connected as that account.
        assertTrue(server.state.connections.containsKey(server.state.registered("demo@example.com").id))

        main.findViewById<View>(R.id.img_status).performClick()
        assertTrue(Host.waitFor({ main.mStatus == State.STOPPED && server.state.connections.isEmpty() }, 10000))
    }

    @Test
    fun serviceBuildsConfigFromProfile() {
        // A null prepare result means VpnService.prepare reports no consent needed, so use() can
        // start the tunnel without a consent screen.
        ShadowVpnService.setPrepareResult(null)
        val profile = Profile().apply {
            name = "测试线路"; host = "127.0.0.1"; remotePort = 18381; localPort = 1090; password = "secret"
            method = "aes-256-cfb"; protocol = "auth_aes128_md5"; protocol_param = "32:abc"; obfs = "http_simple"
            obfs_param = "cdn.example"; route = Route.DEFAULT_SERVER; udpdns = false; dns = "1.1.1.1"
            // individual lists this app, a package that is not installed and an empty trailing
            // entry. With proxyApps set, the builder below ends up with no allowed apps at all.
            proxyApps = true; bypass = false; individual = "${app.packageName},com.example.missing,"
        }
        app.profileManager!!.createProfile(profile)
        service.registerCallback(recorder)
        // use(id) starts the profile with that id; use(-1) further down stops it, and the state
        // goes back to STOPPED.
        service.use(profile.id.toInt())
        assertTrue(Host.waitFor({ service.state == State.CONNECTED }, 10000))

        val dataDir = AppUtils.getDataDir()
        val ssConfig = JSONObject(File(dataDir, "ss-local-vpn.conf").readText())
        assertEquals("127.0.0.1", ssConfig.getString("server"))
        assertEquals(18381, ssConfig.getInt("server_port"))
        assertEquals(1090, ssConfig.getInt("local_port"))
        assertEquals("auth_aes128_md5", ssConfig.getString("protocol"))
        assertEquals("32:abc", ssConfig.getString("protocol_param"))
        assertEquals("cdn.example", ssConfig.getString("obfs_param"))
        // The DNS tunnel config and the pdnsd config must agree on port 1153.
        assertEquals(1153, JSONObject(File(dataDir, "ss-tunnel-vpn.conf").readText()).getInt("local_port"))
        assertTrue(File(dataDir, "pdnsd-vpn.conf").readText().contains("port = 1153;"))
        // Each binary's command line is read from the GuardedProcess log tag: the first message
        // that begins with the binary's name and the logged prefix.
        fun started(binary: String) = ShadowLog.getLogsForTag("GuardedProcess").map { it.msg }
            .firstOrNull { it.startsWith("$binary stand-in: ") }
        assertTrue(Host.waitFor({ started("ss-local") != null && started("tun2socks") != null }, 5000))
        assertTrue(started("ss-local")!!.endsWith("--acl $dataDir/${Route.DEFAULT_SERVER}.acl"))
        assertFalse(started("ss-local")!!.contains(" -u "))
        assertTrue(started("tun2socks")!!.contains("--dnsgw 26.26.26.1:8153"))

        // The last builder holds the profile's name as session and the profile's dns as its only
        // DNS server.
        val tun = ShadowVpnBuilder.last
        assertEquals("测试线路", tun.session)
        assertEquals(listOf("1.1.1.1"), tun.dnsServers)
        assertEquals(emptyList<String>(), tun.allowedApps)
        // Exactly one descriptor must have been sent over the local socket at sock_path, and it
        // must be valid.
        assertTrue(ShadowLocalSocket.received["$dataDir/sock_path"]!!.single().valid())

        service.use(-1)
        assertTrue(Host.waitFor({ service.state == State.STOPPED }, 10000))
        assertEquals(listOf(State.CONNECTING, State.CONNECTED, State.STOPPING, State.STOPPED), states.toList())
    }

    private fun viewClickDelayReset() { ViewClickDelay.lastClickTime = 0 }

    @Test
    fun newUiDisconnectDuringTheServerWaitStaysDisconnected() {
        // The server's connect answer carries this as waiting_time, so the app waits 5 seconds
        // after connecting and the disconnect below falls inside that wait.
        server.state.connectWaitSeconds = 5
        val main = launchToMainScreen() as SLMainActivity
        service.registerCallback(recorder)
        main.findViewById<View>(R.id.img_status).performClick()
        Host.consentToVpn(main, true)
        // Waiting for connectNodeIdData puts the disconnect tap after the connect request and
        // within the 5-second wait.
        assertTrue(Host.waitFor({ main.viewModel.connectNodeIdData.value != null }, 15000))
        viewClickDelayReset()
        main.findViewById<View>(R.id.lottieAnimationView).performClick()
        assertTrue(Host.waitFor({ server.state.connections.isEmpty() }, 10000))
        // The main looper is run 6 seconds ahead, past the end of the wait, and then given a
        // further second. No state may have been reported at all, so the start that was pending
        // must not go ahead after the disconnect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        Host.settle(1000)
        assertEquals(emptyList<Int>(), states.toList())
    }
}
