/*
 * Relays binding events to HomeMainActivity: it sets isServiceConnected, pushes the service's
 * current state into updateStatus on the UI thread, and when the binder dies it detaches, runs
 * crash recovery and binds again.
 */
package com.dalvotia.network.ui.main

import com.dalvotia.network.MyApp
import com.dalvotia.network.service.ServiceBoundContext
import com.dalvotia.network.util.LogUtils

class HomeMainServiceBoundContext(private val activity: HomeMainActivity) : ServiceBoundContext(activity) {
    override fun onServiceConnected() {
        activity.isServiceConnected = true
        try {
            LogUtils.e("onServiceConnected " + bgService?.state.toString())
            bgService?.run {
                val state = this.state

                // The state is read before posting, and needDissMiss false leaves any loading
                // dialog open if that state is STOPPED.
                activity.runOnUiThread {
                    LogUtils.e("updateStatus " + bgService?.state.toString())
                    activity.updateStatus(state, false)
                }
            }
        } catch (e: Exception) {
            LogUtils.e("serviceBoundContext异常")
        }
    }

    override fun onServiceDisconnected() {
        activity.isServiceConnected = false
        LogUtils.e("onServiceDisconnected")
    }

    override fun binderDied() {
        detachService()
        MyApp.app!!.crashRecovery()
        activity.attachService()
    }
}
