package com.github.shadowsocks.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import com.dalvotia.network.MyApp
import com.dalvotia.network.util.AppUtils
import com.dalvotia.network.util.SPUtils
import java.util.UUID

/**
 * Device and app facts sent to the server (request headers, client info).
 */
object SystemUtil {

    private fun ctxOf(context: Context?): Context? = context ?: MyApp.app

    /**
     * The device id sent as "imei". The phone's IMEI where Android still gives it, else an id
     * derived from ANDROID_ID, else a random UUID; the first one found is kept (SPUtils) so the
     * device keeps one id.
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    @JvmStatic
    fun getIMEI(context: Context?): String {
        val saved = SPUtils.getIMEI()
        if (saved.isNotEmpty()) return saved
        val ctx = ctxOf(context)
        var id: String? = null
        if (ctx != null) {
            try {
                val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                id = tm?.deviceId
            } catch (e: Exception) {
                // No READ_PHONE_STATE, or Android 10+ which keeps the IMEI from apps
            }
            if (id.isNullOrBlank()) id = AppUtils.getUniqueID(ctx)
        }
        if (id.isNullOrBlank()) id = UUID.randomUUID().toString()
        SPUtils.setIMEI(id)
        return id
    }

    @JvmStatic
    fun getVersionCode(context: Context?): Int {
        val ctx = ctxOf(context) ?: return 0
        return try {
            ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            0
        }
    }

    @JvmStatic
    fun getVersionName(context: Context?): String = ToolUtils.getVersionName(context)

    /** Android version, e.g. "14". */
    @JvmStatic
    fun getSystemVersion(): String = Build.VERSION.RELEASE ?: ""

    /** Phone model, e.g. "Pixel 7". */
    @JvmStatic
    fun getSystemModel(): String = Build.MODEL ?: ""

    /** Phone brand, e.g. "google". */
    @JvmStatic
    fun getDeviceBrand(): String = Build.BRAND ?: ""

    /**
     * The distribution channel, from the manifest meta-data "CHANNEL"; "" when the build names
     * none.
     */
    @JvmStatic
    fun getChannelName(context: Context?): String {
        val ctx = ctxOf(context) ?: return ""
        return try {
            val info = ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get("CHANNEL")?.toString() ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    /** The current Wi-Fi connection as Android describes it (SSID, BSSID, speed ...), or "". */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getWifiInfo(context: Context): String {
        val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        return wm?.connectionInfo?.toString() ?: ""
    }
}
