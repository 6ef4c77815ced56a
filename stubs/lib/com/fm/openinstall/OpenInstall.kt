// Stand-in for the OpenInstall SDK (com.fm.openinstall, an install attribution service not served here): no
// service attributes this install, so it reports an install with no channel and no data, and reports nothing.
package com.fm.openinstall

import android.os.Handler
import android.os.Looper
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData

object OpenInstall {

    /** Calls back on the main thread, as the SDK does once its service answers. */
    @JvmStatic
    fun getInstall(adapter: AppInstallAdapter) {
        Handler(Looper.getMainLooper()).post { adapter.onInstall(AppData("", "")) }
    }

    /** Reports a registration to the attribution service: there is none here. */
    @JvmStatic
    fun reportRegister() {
    }
}
