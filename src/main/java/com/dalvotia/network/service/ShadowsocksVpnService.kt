/*
 * Every piece of session work runs on one single-thread scheduled executor: the binder's use,
 * onRevoke and onDestroy only queue startRunner or stopRunner there, and the traffic ticks run on
 * it too. Because of this, a start, a stop and a tick never overlap, and processes, tun and
 * traffic are touched only from that thread. startRunner writes the config files into the data
 * directory and launches the processes that read them. It then establishes the tun interface and
 * passes its descriptor to tun2socks over a local socket. Each change of state goes through
 * changeState, which mirrors it into AppData and broadcasts it to every registered callback.
 */
package com.dalvotia.network.service

import android.content.Intent
import android.content.pm.PackageManager
import android.net.LocalSocket
import android.net.LocalSocketAddress
import android.net.TrafficStats
import android.net.VpnService
import android.os.IBinder
import android.os.ParcelFileDescriptor
import android.os.Process
import android.os.RemoteCallbackList
import android.util.Log
import com.dalvotia.network.AppData
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.database.Profile
import com.dalvotia.network.util.AppUtils
import com.dalvotia.network.util.GuardedProcess
import com.github.shadowsocks.aidl.IShadowsocksService
import com.github.shadowsocks.aidl.IShadowsocksServiceCallback
import com.github.shadowsocks.utils.Executable
import com.github.shadowsocks.utils.Route
import com.github.shadowsocks.utils.State
import org.json.JSONObject
import java.io.File
import java.io.FileDescriptor
import java.io.IOException
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * The VPN service the screens bind to (ServiceBoundContext.ACTION_SERVICE). use(profileId) connects that Profile:
 * CONNECTING, then ss-local (and ss-tunnel + pdnsd for DNS unless DNS goes over the UDP relay) and tun2socks run
 * through GuardedProcess with configs written from the Profile, and the tun interface is established: CONNECTED, or
 * back to STOPPED with the error. use(-1) stops: STOPPING, processes destroyed, tun closed, STOPPED. Every registered
 * callback hears stateChanged, and trafficUpdated each second while connected.
 */
class ShadowsocksVpnService : VpnService() {

    /**
     * PRIVATE_VLAN formatted with "1" is the tun address and pdnsd's listen address; formatted
     * with "2" it is tun2socks's own address on the same /24. tun2socks sends DNS to DNS_PORT on
     * the .1 address, which is where pdnsd listens.
     */
    companion object {
        private const val TAG = "ShadowsocksVpnService"
        private const val VPN_MTU = 1500
        private const val PRIVATE_VLAN = "26.26.26.%s"
        private const val PRIVATE_VLAN6 = "fdfe:dcba:9876::%s"
        private const val DNS_PORT = 8153
    }

    /**
     * RemoteCallbackList drops a callback once the process that registered it dies, so a screen
     * that was killed stops receiving broadcasts.
     */
    private val callbacks = RemoteCallbackList<IShadowsocksServiceCallback>()
    /**
     * A single thread runs startRunner and stopRunner in the order use() was called. The sleeps in
     * sendFd and a slow start also delay the following stop and the traffic ticks.
     */
    private val worker = Executors.newSingleThreadScheduledExecutor()
    /**
     * Holds every GuardedProcess started for the current session, so stopProcesses can destroy
     * them all together.
     */
    private val processes = ArrayList<GuardedProcess>()
    private var tun: ParcelFileDescriptor? = null
    private var traffic: ScheduledFuture<*>? = null

    @Volatile
    private var state = State.STOPPED
    /**
     * The name sent with each stateChanged; changeState clears it once the state reaches STOPPED.
     */
    private var profileName: String? = null

    private val binder = object : IShadowsocksService.Stub() {
        override fun getState(): Int = this@ShadowsocksVpnService.state

        // Any negative id stops the session. Every other id, 0 included, starts that profile. The
        // call returns before the work runs.
        override fun use(profileId: Int) {
            worker.execute { if (profileId < 0) stopRunner() else startRunner(profileId.toLong()) }
        }

        // A null callback is ignored. Registering the same callback twice leaves a single entry.
        override fun registerCallback(cb: IShadowsocksServiceCallback?) {
            cb?.let { callbacks.register(it) }
        }

        override fun unregisterCallback(cb: IShadowsocksServiceCallback?) {
            cb?.let { callbacks.unregister(it) }
        }
    }

    /**
     * Any other action, such as the system's own VPN bind, goes to VpnService's binder.
     */
    override fun onBind(intent: Intent): IBinder? =
        if (intent.action == ServiceBoundContext.ACTION_SERVICE) binder else super.onBind(intent)

    /**
     * Called when the system withdraws the VPN, for example when another VPN app takes over; the
     * session is stopped on the worker thread.
     */
    override fun onRevoke() {
        worker.execute { stopRunner() }
    }

    /**
     * stopRunner is queued before shutdown(), so it still runs; shutdown() only refuses tasks
     * submitted after it. callbacks.kill() runs at once on this thread and does not wait for that
     * queued stop.
     */
    override fun onDestroy() {
        worker.execute { stopRunner() }
        worker.shutdown()
        callbacks.kill()
        super.onDestroy()
    }

    /**
     * A session that is still running is stopped first, so a second use(id) switches lines. If the
     * profile is missing, STOPPED is broadcast with a null name and the profile_empty text, even
     * when the state was already STOPPED.
     */
    private fun startRunner(profileId: Long) {
        if (state != State.STOPPED) stopRunner()
        val profile = MyApp.app?.profileManager?.getProfile(profileId)
        if (profile == null) {
            changeState(State.STOPPED, null, getString(R.string.profile_empty))
            return
        }
        profileName = profile.name
        changeState(State.CONNECTING)
        try {
            startShadowsocks(profile)
            // Builder.establish() returns null when the user has not granted VPN consent; this
            // becomes an exception so the catch below rolls the session back.
            val fd = establish(profile) ?: throw IOException("VPN 未授权")
            tun = fd
            // tun2socks takes the tun device over its sock path, again after each relaunch.
            start(tun2socks(profile, fd.fd)) {
                // This callback runs on GuardedProcess's relaunch, outside this try, so an
                // IOException is only logged here and cannot take down the session.
                try {
                    sendFd(fd.fileDescriptor)
                } catch (e: IOException) {
                    Log.e(TAG, "sendFd", e)
                }
            }
            // The first handoff runs on the worker thread. If every retry fails, the exception
            // reaches the catch below and the session ends.
            sendFd(fd.fileDescriptor)
            changeState(State.CONNECTED)
            startTraffic()
        } catch (e: Exception) {
            Log.e(TAG, "startRunner", e)
            stopProcesses()
            changeState(State.STOPPED, msg = e.message)
        }
    }

    private fun stopRunner() {
        // Returns when already STOPPED, so a repeated use(-1) or onRevoke broadcasts nothing.
        if (state == State.STOPPED) return
        changeState(State.STOPPING)
        // The traffic tick runs on this same worker thread, so it cannot be in progress while this
        // runs; cancel only removes the future runs.
        traffic?.cancel(false)
        traffic = null
        stopProcesses()
        changeState(State.STOPPED)
    }

    private fun stopProcesses() {
        // Processes are destroyed before the tun descriptor is closed.
        processes.forEach { it.destroy() }
        processes.clear()
        try {
            tun?.close()
        } catch (e: IOException) {
            Log.e(TAG, "close tun", e)
        }
        tun = null
    }

    /**
     * The name argument is evaluated before profileName is cleared, so STOPPED still carries the
     * old name. For example, after a session on a profile named "A", stopRunner broadcasts
     * (STOPPED, "A", null).
     */
    private fun changeState(newState: Int, name: String? = profileName, msg: String? = null) {
        state = newState
        if (newState == State.STOPPED) profileName = null
        AppData.statusVpn = newState
        broadcast { it.stateChanged(newState, name, msg) }
    }

    private fun broadcast(call: (IShadowsocksServiceCallback) -> Unit) {
        // beginBroadcast and finishBroadcast must be paired and cannot be nested. The lock
        // serialises the broadcasts, and finally always closes the one that was opened.
        synchronized(callbacks) {
            val n = callbacks.beginBroadcast()
            try {
                for (i in 0 until n) {
                    // A callback that throws, for example because its process has gone, is logged
                    // and skipped so the other callbacks still get the call.
                    try {
                        call(callbacks.getBroadcastItem(i))
                    } catch (e: Exception) {
                        Log.e(TAG, "callback", e)
                    }
                }
            } finally {
                callbacks.finishBroadcast()
            }
        }
    }

    /**
     * Counts the bytes of this app's uid. coerceAtLeast(0) turns TrafficStats' negative
     * "unsupported" result into 0. For example, with tx 10000 at the start, 12500 at the first
     * tick and 13000 at the second, the ticks send rates of 2500 and 500 and totals of 2500 and
     * 3000.
     */
    private fun startTraffic() {
        val uid = Process.myUid()
        var lastTx = TrafficStats.getUidTxBytes(uid).coerceAtLeast(0)
        var lastRx = TrafficStats.getUidRxBytes(uid).coerceAtLeast(0)
        val startTx = lastTx
        val startRx = lastRx
        traffic = worker.scheduleAtFixedRate({
            val tx = TrafficStats.getUidTxBytes(uid).coerceAtLeast(0)
            val rx = TrafficStats.getUidRxBytes(uid).coerceAtLeast(0)
            broadcast { it.trafficUpdated(tx - lastTx, rx - lastRx, tx - startTx, rx - startRx) }
            lastTx = tx
            lastRx = rx
        }, 1, 1, TimeUnit.SECONDS)
    }

    /**
     * start(onRestart) returns the GuardedProcess, which is recorded so stopProcesses can destroy
     * it.
     */
    private fun start(cmd: List<String>, onRestart: (() -> Unit)? = null) {
        processes.add(GuardedProcess(cmd).start(onRestart))
    }

    /**
     * Tries up to six times, sleeping before each attempt: 100, 200, 400, 800, 1600 and 3200 ms,
     * about 6.3 s in all. The sixth IOException is rethrown. The descriptor is sent as ancillary
     * data along with the single byte written.
     */
    private fun sendFd(fd: FileDescriptor) {
        val path = "${AppUtils.getDataDir()}/sock_path"
        var tries = 0
        while (true) try {
            Thread.sleep(100L shl tries)
            LocalSocket().use { socket ->
                socket.connect(LocalSocketAddress(path, LocalSocketAddress.Namespace.FILESYSTEM))
                socket.setFileDescriptorsForSend(arrayOf(fd))
                socket.outputStream.write(42)
            }
            return
        } catch (e: IOException) {
            if (tries >= 5) throw e
            tries++
        }
    }

    private fun startShadowsocks(profile: Profile) {
        val dataDir = AppUtils.getDataDir()
        File(dataDir, "${Executable.SS_LOCAL}-vpn.conf").writeText(shadowsocksConfig(profile, profile.localPort).toString())
        start(ssLocal(profile, dataDir))
        if (!profile.udpdns) {
            val tunnelPort = profile.localPort + 63
            File(dataDir, "${Executable.SS_TUNNEL}-vpn.conf").writeText(shadowsocksConfig(profile, tunnelPort).toString())
            start(listOf("$dataDir/${Executable.SS_TUNNEL}", "-V", "-u", "-t", "10", "-b", "127.0.0.1",
                "-l", tunnelPort.toString(), "-L", dnsAddress(profile.dns, "8.8.8.8:53"),
                "-P", dataDir, "-c", "$dataDir/${Executable.SS_TUNNEL}-vpn.conf"))
            File(dataDir, "${Executable.PDNSD}-vpn.conf").writeText(pdnsdConfig(profile, dataDir, tunnelPort))
            start(listOf("$dataDir/${Executable.PDNSD}", "-c", "$dataDir/${Executable.PDNSD}-vpn.conf"))
        }
    }

    /** ss-local's config file: the server of the Profile and its ShadowsocksR protocol and obfs. */
    private fun shadowsocksConfig(profile: Profile, localPort: Int): JSONObject = JSONObject()
        .put("server", profile.host)
        .put("server_port", profile.remotePort)
        .put("local_address", "127.0.0.1")
        .put("local_port", localPort)
        .put("password", profile.password)
        .put("method", profile.method)
        .put("protocol", profile.protocol)
        .put("protocol_param", profile.protocol_param ?: "")
        .put("obfs", profile.obfs)
        .put("obfs_param", profile.obfs_param ?: "")
        .put("timeout", 600)

    /**
     * -u is added only for UDP DNS. With any route other than Route.ALL, ss-local reads
     * dataDir/<route>.acl.
     */
    private fun ssLocal(profile: Profile, dataDir: String): List<String> {
        val cmd = arrayListOf("$dataDir/${Executable.SS_LOCAL}", "-V", "-b", "127.0.0.1",
            "-l", profile.localPort.toString(), "-t", "600", "-P", dataDir,
            "-c", "$dataDir/${Executable.SS_LOCAL}-vpn.conf")
        if (profile.udpdns) cmd.add("-u")
        if (profile.route != Route.ALL) cmd.addAll(listOf("--acl", "$dataDir/${profile.route}.acl"))
        return cmd
    }

    /**
     * With udpdns, UDP is relayed through ss-local. Otherwise DNS to the .1 address on DNS_PORT is
     * sent to pdnsd.
     */
    private fun tun2socks(profile: Profile, fd: Int): List<String> {
        val dataDir = AppUtils.getDataDir()
        val cmd = arrayListOf("$dataDir/${Executable.TUN2SOCKS}",
            "--netif-ipaddr", PRIVATE_VLAN.format(Locale.ENGLISH, "2"),
            "--netif-netmask", "255.255.255.0",
            "--socks-server-addr", "127.0.0.1:${profile.localPort}",
            "--tunfd", fd.toString(),
            "--tunmtu", VPN_MTU.toString(),
            "--sock-path", "$dataDir/sock_path",
            "--loglevel", "3")
        if (profile.ipv6) cmd.addAll(listOf("--netif-ip6addr", PRIVATE_VLAN6.format(Locale.ENGLISH, "2")))
        if (profile.udpdns) cmd.add("--enable-udprelay")
        else cmd.addAll(listOf("--dnsgw", "${PRIVATE_VLAN.format(Locale.ENGLISH, "1")}:$DNS_PORT"))
        return cmd
    }

    private fun pdnsdConfig(profile: Profile, dataDir: String, tunnelPort: Int): String {
        val china = if (profile.route == Route.ALL) "" else """
            |server {
            |  label = "china-servers";
            |  ip = ${dnsAddress(profile.china_dns, "114.114.114.114:53").substringBefore(':')};
            |  timeout = 3;
            |}
            |""".trimMargin()
        return """
            |global {
            |  perm_cache = 2048;
            |  cache_dir = "$dataDir";
            |  server_ip = ${PRIVATE_VLAN.format(Locale.ENGLISH, "1")};
            |  server_port = $DNS_PORT;
            |  query_method = tcp_only;
            |  min_ttl = 15m;
            |  max_ttl = 1w;
            |  timeout = 10;
            |  daemon = off;
            |}
            |$china
            |server {
            |  label = "local-server";
            |  ip = 127.0.0.1;
            |  port = $tunnelPort;
            |  timeout = 5;
            |}
            |""".trimMargin()
    }

    private fun dnsAddress(dns: String?, default: String): String {
        val first = dns?.split(",")?.firstOrNull { it.isNotBlank() }?.trim() ?: return default
        return if (first.contains(':')) first else "$first:53"
    }

    private fun establish(profile: Profile): ParcelFileDescriptor? {
        // The tun address is the .1 of the /24, all IPv4 traffic is routed into it, and the DNS
        // server is the host part of the profile's first DNS address.
        val builder = Builder()
            .setSession(profile.name ?: "")
            .setMtu(VPN_MTU)
            .addAddress(PRIVATE_VLAN.format(Locale.ENGLISH, "1"), 24)
            .addDnsServer(dnsAddress(profile.dns, "8.8.8.8:53").substringBefore(':'))
            .addRoute("0.0.0.0", 0)
        if (profile.ipv6) {
            builder.addAddress(PRIVATE_VLAN6.format(Locale.ENGLISH, "1"), 126)
            builder.addRoute("::", 0)
        }
        if (profile.proxyApps) {
            // This app's own package is never added to either list. A profile uses either the
            // allowed list or the disallowed list, never both, and an app that is not installed is
            // skipped after a warning.
            profile.individual.orEmpty().split(",").filter { it.isNotBlank() && it != packageName }.forEach {
                try {
                    if (profile.bypass) builder.addDisallowedApplication(it) else builder.addAllowedApplication(it)
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.w(TAG, "app not installed: $it")
                }
            }
        }
        return builder.establish()
    }
}
