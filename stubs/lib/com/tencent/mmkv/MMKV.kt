// Stand-in for Tencent MMKV (com.tencent.mmkv; its core is a native library built for Android only, so it can't
// load on the JVM): a key-value store that really keeps keys and values, in the SharedPreferences file "mmkv".
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import java.io.File

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String, value: String?): Boolean {
        prefs.edit().putString(key, value).apply()
        return true
    }

    fun encode(key: String, value: Int): Boolean {
        prefs.edit().putInt(key, value).apply()
        return true
    }

    fun decodeString(key: String): String? = read(null) { prefs.getString(key, null) }

    fun decodeInt(key: String): Int = read(0) { prefs.getInt(key, 0) }

    fun containsKey(key: String): Boolean = prefs.contains(key)

    fun clearAll() {
        prefs.edit().clear().apply()
    }

    // A key written with another type reads as the default, as MMKV's untyped store gives no value of that type.
    private inline fun <T> read(defaultValue: T, get: () -> T): T =
        try {
            get()
        } catch (e: ClassCastException) {
            defaultValue
        }

    companion object {
        private var context: Context? = null
        private var defaultInstance: MMKV? = null

        /** Keeps the application context; returns the directory the values are stored in. */
        @JvmStatic
        fun initialize(context: Context): String {
            val app = context.applicationContext ?: context
            this.context = app
            defaultInstance = null
            return File(app.applicationInfo.dataDir, "shared_prefs").absolutePath
        }

        @JvmStatic
        fun defaultMMKV(): MMKV {
            defaultInstance?.let { return it }
            val app = context ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            return MMKV(app.getSharedPreferences("mmkv", Context.MODE_PRIVATE)).also { defaultInstance = it }
        }
    }
}
