// Stand-in for the AppUpdate library's DownloadManager (com.azhon.appupdate, not served here). The offer is the
// library's part: download() offers the update only when apkVersionCode is newer than the installed versionCode (as
// the library does), in a plain dialog with the version name and description that can't be dismissed when
// forcedUpgrade is set. Downloading and installing the apk is the host's part: the dialog's button records the
// request in lastRequest for the host and reports it to the listener (start; done when the apk is already at
// apkFile) without fetching anything.
package com.azhon.appupdate.manager

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.core.content.pm.PackageInfoCompat
import com.azhon.appupdate.listener.OnDownloadListener
import java.io.File

class DownloadManager private constructor(builder: Builder) {

    private val activity: Activity = builder.activity
    private val context: Context = activity.applicationContext
    val apkUrl: String = builder.chosenApkUrl
    val apkName: String = builder.chosenApkName
    val apkVersionCode: Int = builder.chosenApkVersionCode
    val apkVersionName: String = builder.chosenApkVersionName
    val apkDescription: String = builder.chosenApkDescription
    val showNewerToast: Boolean = builder.chosenShowNewerToast
    val enableLog: Boolean = builder.chosenEnableLog
    val forcedUpgrade: Boolean = builder.chosenForcedUpgrade
    val onDownloadListener: OnDownloadListener? = builder.chosenOnDownloadListener

    /** Where the library would save the apk: the app's external cache directory. */
    val apkFile: File = File(context.externalCacheDir ?: context.cacheDir, apkName)

    fun download() {
        if (apkUrl.isEmpty()) {
            Log.e(TAG, "apkUrl can not be empty!")
            return
        }
        if (!apkName.endsWith(".apk")) {
            Log.e(TAG, "apkName must endsWith .apk!")
            return
        }
        if (apkVersionCode <= installedVersionCode()) {
            if (showNewerToast) Toast.makeText(context, "当前已是最新版本!", Toast.LENGTH_SHORT).show()
            return
        }
        AlertDialog.Builder(activity)
            .setTitle("发现新版本 $apkVersionName")
            .setMessage(apkDescription)
            .setPositiveButton("下载") { _, _ -> handToHost() }
            .setCancelable(!forcedUpgrade)
            .show()
    }

    private fun handToHost() {
        lastRequest = this
        if (enableLog) Log.d(TAG, "update offered: $apkVersionName ($apkVersionCode) from $apkUrl")
        onDownloadListener?.start()
        if (apkFile.exists()) onDownloadListener?.done(apkFile)
    }

    private fun installedVersionCode(): Long {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return PackageInfoCompat.getLongVersionCode(info)
    }

    class Builder(internal val activity: Activity) {
        internal var chosenApkUrl = ""
        internal var chosenApkName = ""
        internal var chosenApkVersionCode = Int.MIN_VALUE
        internal var chosenApkVersionName = ""
        internal var chosenApkDescription = ""
        internal var chosenShowNewerToast = false
        internal var chosenEnableLog = true
        internal var chosenForcedUpgrade = false
        internal var chosenOnDownloadListener: OnDownloadListener? = null

        fun apkUrl(apkUrl: String): Builder = apply { chosenApkUrl = apkUrl }
        fun apkName(apkName: String): Builder = apply { chosenApkName = apkName }
        fun apkVersionCode(apkVersionCode: Int): Builder = apply { chosenApkVersionCode = apkVersionCode }
        fun apkVersionName(apkVersionName: String): Builder = apply { chosenApkVersionName = apkVersionName }
        fun apkDescription(apkDescription: String): Builder = apply { chosenApkDescription = apkDescription }
        fun smallIcon(smallIcon: Int): Builder = this
        fun showNewerToast(showNewerToast: Boolean): Builder = apply { chosenShowNewerToast = showNewerToast }
        fun enableLog(enable: Boolean): Builder = apply { chosenEnableLog = enable }
        fun jumpInstallPage(jumpInstallPage: Boolean): Builder = this
        fun dialogButtonTextColor(color: Int): Builder = this
        fun showNotification(showNotification: Boolean): Builder = this
        fun showBgdToast(showBgdToast: Boolean): Builder = this
        fun forcedUpgrade(forcedUpgrade: Boolean): Builder = apply { chosenForcedUpgrade = forcedUpgrade }
        fun onDownloadListener(listener: OnDownloadListener): Builder = apply { chosenOnDownloadListener = listener }

        fun build(): DownloadManager = DownloadManager(this)
    }

    companion object {
        private const val TAG = "AppUpdate.DownloadManager"

        /** The last update the user took from download()'s offer, for the host that does the download. */
        @JvmStatic
        var lastRequest: DownloadManager? = null
            private set
    }
}
