/*
 * Links ServiceBoundContext1's binding events to SLMainActivity. It keeps the activity's
 * isServiceConnected flag in step with the binding and shows the service state once bound.
 */
package com.dalvotia.network.ui.main

import com.dalvotia.network.MyApp
import com.dalvotia.network.service.ServiceBoundContext1
import com.dalvotia.network.util.LogUtils

class SLServiceBoundContext(private val mainActivity: SLMainActivity) :
    ServiceBoundContext1(mainActivity) {

    /**
     * Reads the state once, then posts updateStatus to the UI thread; a failing call is only
     * logged.
     */
    override fun onServiceConnected() {
        mainActivity.isServiceConnected = true
        try {
            LogUtils.e("onServiceConnected ${bgService?.state.toString()}")
            if (bgService != null) {
                val state = bgService!!.state
                mainActivity.runOnUiThread {
                    LogUtils.e("updateStatus ${bgService?.state.toString()}")
                    mainActivity.updateStatus(state, false)
                }
            }
        } catch (e: Exception) {
            LogUtils.e("serviceBoundContext异常")
        }

    }

    override fun onServiceDisconnected() {
        mainActivity.isServiceConnected = false
        LogUtils.e("onServiceDisconnected")
    }

    /**
     * After the service dies: detach, let MyApp recover, then bind again.
     */
    override fun binderDied() {
        detachService()
        MyApp.app!!.crashRecovery()
        mainActivity.attachService()
    }

}
