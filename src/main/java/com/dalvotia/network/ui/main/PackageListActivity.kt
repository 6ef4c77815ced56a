/*
 * Lists the apps installed on the device that are not system apps, with their names and icons.
 * initData starts a plain background thread that queries the package manager and loads each label
 * and icon. The loading dialog and the finished list are handed back to the UI thread through
 * runOnUiThread, where onSuccessList fills the adapter.
 */
package com.dalvotia.network.ui.main

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import com.dalvotia.network.databinding.ActivityPakageListBinding
import com.dalvotia.network.ext.doubleClick
import com.dalvotia.network.ext.visible
import com.dalvotia.network.ui.base.BaseListActivity
import com.dalvotia.network.ui.main.adapter.PackageListAdapter
import com.dalvotia.network.ui.main.entity.AppInfo
import com.dalvotia.network.ui.main.viewmodel.HomeMainViewModel

class PackageListActivity : BaseListActivity<PackageListAdapter, AppInfo, HomeMainViewModel, ActivityPakageListBinding>(){

    override fun getTitleBar(): View {
        mViewBinding.run {
            val toolbar = includeToolbar
            toolbar.toolbarTvTitle.text = "首页"
            toolbar.toolbarTvRight.visible()
            toolbar.toolbarTvRight.text = "记录"
            doubleClick(toolbar.toolbarTvRight){
            }
            return toolbar.toolbar
        }
    }

    override fun initData() {
        super.initData()
        // The returned list is ignored here, because the method delivers its result by posting to
        // the UI thread itself.
        Thread { getInstalledApps(this) }.start()
    }

    /**
     * Runs synchronously on the caller's thread and loads every label and icon; dialog and list
     * updates are posted to the UI thread. The same list is shown and returned.
     */
    private fun getInstalledApps(context: Context): List<AppInfo> {
        runOnUiThread { showLoadingDialog() }
        val packageManager: PackageManager = context.packageManager
        val appList = mutableListOf<AppInfo>()

        // From Android 13 (TIRAMISU) on, the query uses the overload that takes
        // ApplicationInfoFlags built from a long. Older versions pass the int flag directly, and
        // both ask for GET_META_DATA.
        val packageManagerFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
        } else {
            packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        }

        for (applicationInfo in packageManagerFlags) {
            // Keeps only entries whose FLAG_SYSTEM bit is clear, so system apps are skipped,
            // including updated system apps, which keep that bit.
            if ((applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                val appName = packageManager.getApplicationLabel(applicationInfo).toString()
                val packageName = applicationInfo.packageName
                val icon = packageManager.getApplicationIcon(applicationInfo)
                appList.add(AppInfo(appName, packageName, icon))
            }
        }
        // Posted only after the loop ends, so the whole list appears in one update and the dialog
        // shown at the start closes at the same moment.
        runOnUiThread {
            dismissLoadingDialog()
            onSuccessList(appList)
        }
        return appList
    }
}
