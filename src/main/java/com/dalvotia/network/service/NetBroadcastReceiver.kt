package com.dalvotia.network.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.dalvotia.network.util.NetHelper

/**
 * Registered by MyApp for CONNECTIVITY_ACTION: keeps NetHelper.netEnabled in step with the
 * network.
 */
class NetBroadcastReceiver : BroadcastReceiver() {
    @Suppress("DEPRECATION")
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            NetHelper.update(context)
        }
    }
}
