package com.dalvotia.network.util

import android.content.Context
import android.net.ConnectivityManager

/**
 * Whether the device has a network connection; read by BasePresenter before it fails over to
 * another API domain. Set by init and kept current by service.NetBroadcastReceiver.
 */
object NetHelper {
    @Volatile
    @JvmStatic
    var netEnabled: Boolean = true

    @JvmStatic
    fun init(context: Context) {
        update(context)
    }

    /** Reads the active network's state from ConnectivityManager into netEnabled. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun update(context: Context) {
        val cm = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        netEnabled = cm?.activeNetworkInfo?.isConnected == true
    }
}
