// Stand-in for OpenInstall's install listener (com.fm.openinstall, an install attribution service not served here).
package com.fm.openinstall.listener

import com.fm.openinstall.model.AppData

abstract class AppInstallAdapter {
    abstract fun onInstall(appData: AppData)
}
