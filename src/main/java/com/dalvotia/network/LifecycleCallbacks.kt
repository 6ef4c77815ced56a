/*
 * Mirrors activity lifetimes into ActivityManager: each activity is added when it is created and
 * removed when it is destroyed, and the other callbacks do nothing.
 */
package com.dalvotia.network

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dalvotia.network.util.ActivityManager

/**
 * Registered by MyApp: keeps the stack of open activities in ActivityManager, which
 * ActivityManager.exitApp() finishes.
 */
class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityManager.addActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Without this removal a destroyed activity would stay in the stack and remain reachable
        // from it.
        ActivityManager.removeActivity(activity)
    }
}
