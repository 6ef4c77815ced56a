// Stand-in for Tencent Bugly's CrashReport (com.tencent.bugly.crashreport; a crash-reporting service whose native
// part is built for Android only): remembers the app id it was started with; installs no handler, sends nothing.
package com.tencent.bugly.crashreport

import android.content.Context

object CrashReport {

    /** The Bugly app id given to initCrashReport, or null before it. */
    @JvmStatic
    var appId: String? = null
        private set

    @JvmStatic
    var isDebug: Boolean = false
        private set

    @JvmStatic
    fun initCrashReport(context: Context, appId: String, isDebug: Boolean) {
        this.appId = appId
        this.isDebug = isDebug
    }
}
