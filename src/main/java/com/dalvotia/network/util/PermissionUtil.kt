package com.dalvotia.network.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object PermissionUtil {
    /** Opens the app's page in the system settings, where the user grants permissions. */
    @JvmStatic
    fun gotoPermission(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }
}
