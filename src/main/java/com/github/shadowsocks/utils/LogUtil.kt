package com.github.shadowsocks.utils

import android.util.Log

object LogUtil {
    private val MAX_LOG_LENGTH = 4000
    private val debug = true

    /**
     * While debug is true, only info messages reach logcat, each prefixed with "ssr-info: ".
     */
    fun i(tag: String, msg: String) {
        if (debug) {
            Log.i(tag, "ssr-info: " + msg)
        }
    }

    // Error and debug output is disabled; these calls are no-ops.
    @JvmStatic
    fun e(message: String) {
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
    }

    fun d(msg: String) {
    }

    fun d(tag: String, msg: String) {
    }
}
