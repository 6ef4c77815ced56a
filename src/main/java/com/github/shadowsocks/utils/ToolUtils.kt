package com.github.shadowsocks.utils

import android.content.Context
import android.content.pm.PackageManager
import com.dalvotia.network.MyApp

object ToolUtils {

    /** The route mode a fresh install starts with (MyApp.profileMode()). */
    const val DEFUALT_PASS = Route.DEFAULT_SERVER

    /** The app's versionName, or "" when the package can't be read. */
    @JvmStatic
    fun getVersionName(context: Context?): String {
        val ctx = context ?: MyApp.app ?: return ""
        return try {
            ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
