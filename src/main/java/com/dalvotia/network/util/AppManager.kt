/*
 * Lists installed packages that request internet access, except this app itself, as ProxiedApp
 * entries, and keeps them in a shared cache filled on the first call.
 */
package com.dalvotia.network.util

import android.Manifest
import android.content.pm.PackageManager
import com.dalvotia.network.mvp.model.ProxiedApp

object AppManager {
    val cachedApps = ArrayList<ProxiedApp>()
    fun getApps(pm: PackageManager): ArrayList<ProxiedApp> {
        // The cache is filled only while empty, so later installs are not seen, and an empty
        // result is rebuilt on each call.
        if (cachedApps.size == 0) {
            try {
                val packageList = pm.getInstalledPackages(PackageManager.GET_PERMISSIONS).filterNotNull()
                cachedApps.addAll(packageList
                    .filter { it.packageName != "com.dalvotia.network" }
                    .filter {
                        if (it.requestedPermissions != null) {
                            val requestedPermissions = it.requestedPermissions.filterNotNull().toTypedArray()
                            // Packages that request no permissions at all are dropped.
                            requestedPermissions.contains(Manifest.permission.INTERNET)
                        } else false
                    }
                    .map { ProxiedApp(it.packageName, it.packageName, it.applicationInfo.loadIcon(pm)) })
            } catch (e: Exception) {
                //Ignore
            }

        }
        return cachedApps
    }
}
