// Stand-in for Tencent Bugly's CrashReport (com.tencent.bugly.crashreport; a crash-reporting service whose native
// part is built for Android only): starting it installs no handler and sends nothing.
package com.tencent.bugly.crashreport

import android.content.Context

object CrashReport {

    @JvmStatic
    fun initCrashReport(context: Context, appId: String, isDebug: Boolean) {
    }
}
