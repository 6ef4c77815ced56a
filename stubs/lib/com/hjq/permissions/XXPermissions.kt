// Stand-in for the XXPermissions library (com.hjq.permissions, not served here): checks Android's runtime
// permission state, asks for the missing ones through the activity's permission request and calls back.
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

class XXPermissions private constructor(private val context: Context) {

    private val permissions = ArrayList<String>()

    fun permission(permissions: List<String>): XXPermissions {
        for (permission in permissions) {
            if (permission !in this.permissions) this.permissions.add(permission)
        }
        return this
    }

    fun request(callback: OnPermissionCallback?) {
        val asked = ArrayList(permissions)
        val missing = asked.filter { !isGranted(context, it) }
        if (missing.isEmpty()) {
            callback?.onGranted(asked, true)
            return
        }
        val activity = findActivity(context)
        if (activity !is ComponentActivity) {
            // No activity to ask from: report the state as it is.
            report(asked, emptyMap(), callback)
            return
        }
        // The activity's result registry sends the request (ActivityCompat.requestPermissions) and routes the
        // answer from onRequestPermissionsResult back here.
        var registered: ActivityResultLauncher<Array<String>>? = null
        val launcher = activity.activityResultRegistry.register(
            "XXPermissions#" + REQUEST_KEYS.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { answers ->
            registered?.unregister()
            report(asked, answers, callback)
        }
        registered = launcher
        launcher.launch(missing.toTypedArray())
    }

    private fun report(asked: List<String>, answers: Map<String, Boolean>, callback: OnPermissionCallback?) {
        val granted = asked.filter { answers[it] == true || isGranted(context, it) }
        val denied = asked.filter { it !in granted }
        if (denied.isEmpty()) {
            callback?.onGranted(granted, true)
            return
        }
        // The stub always passes never = false, even for permissions the user denied for good; the
        // real XXPermissions reports true in that case.
        callback?.onDenied(denied, false)
        if (granted.isNotEmpty()) callback?.onGranted(granted, false)
    }

    companion object {
        private val REQUEST_KEYS = AtomicInteger()

        @JvmStatic
        fun with(context: Context): XXPermissions = XXPermissions(context)

        /** Opens the system settings page of this app, where the user grants what was denied. */
        @JvmStatic
        fun startPermissionActivity(context: Context, permissions: List<String>) {
            // The permissions argument is ignored here: the stub always opens this app's details
            // page, while the real XXPermissions picks a settings page that fits the permissions
            // given, such as the overlay page for SYSTEM_ALERT_WINDOW.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", context.packageName, null))
            if (findActivity(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        private fun isGranted(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        private fun findActivity(context: Context): Activity? {
            var current: Context? = context
            while (current is ContextWrapper) {
                if (current is Activity) return current
                current = current.baseContext
            }
            return null
        }
    }
}
