package com.dalvotia.network.util

import android.app.Activity
import java.util.Stack

/**
 * The stack of open activities, fed by LifecycleCallbacks (registered in MyApp).
 */
object ActivityManager {
    private val activities = Stack<Activity>()

    @JvmStatic
    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    @JvmStatic
    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /** Leaves the app: finishes every open activity. */
    @JvmStatic
    fun exitApp() {
        val open = ArrayList(activities)
        activities.clear()
        for (activity in open.reversed()) {
            if (!activity.isFinishing) activity.finish()
        }
    }
}
