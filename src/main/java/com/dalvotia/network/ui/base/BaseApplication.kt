/*
 * Sets up app-wide libraries when the process starts. attachBaseContext wraps the incoming context
 * with MultiLanguages before MultiDex is installed. onCreate then initializes the language and
 * toast libraries and registers a Logger adapter built by the logTagDebug extension. That adapter
 * is created with debug set to false, so it rejects every message sent through it.
 */
package com.dalvotia.network.ui.base

import android.app.ActivityManager
import android.content.Context

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.hjq.language.MultiLanguages
import com.hjq.toast.Toaster
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

open class BaseApplication : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()

        MultiLanguages.init(this)
        Toaster.init(this)

        Logger.addLogAdapter("LeFan".logTagDebug(false))
    }

    override fun attachBaseContext(base: Context?) {
        // The superclass receives the context returned by MultiLanguages, while MultiDex.install
        // receives the unwrapped base.
        super.attachBaseContext(MultiLanguages.attach(base))
        MultiDex.install(base)
    }

    private fun getCurrentProcessName(): String {
        val pid = android.os.Process.myPid()
        var processName = ""
        val manager = applicationContext.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Keeps the name of the last running process whose pid matches this one, and returns an
        // empty string if none match.
        for (process in manager.runningAppProcesses) {
            if (process.pid == pid) {
                processName = process.processName
            }
        }
        return processName
    }


    // 创建AndroidLog Adapter
    fun String.logTagDebug(debug: Boolean): AndroidLogAdapter {
        // 创建自定义的PrettyFormatStrategy
        val strategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false) // 是否显示线程信息
            .methodCount(1) // 显示方法数量
            .tag(this) // 设置自定义的标签
            .build()

        return object : AndroidLogAdapter(strategy) {
            // Priority and tag are ignored, so the debug flag alone decides whether each message
            // is logged.
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return debug
            }
        }
    }
}
