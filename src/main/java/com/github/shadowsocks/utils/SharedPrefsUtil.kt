package com.github.shadowsocks.utils

import android.content.Context
import com.dalvotia.network.MyApp
import com.dalvotia.network.util.putValue

/**
 * Reads and writes one value in a named SharedPreferences file; the value's type follows the
 * default (getValue) or the value given (putValue).
 */
object SharedPrefsUtil {

    private fun prefs(context: Context?, prefName: String) =
        (context ?: MyApp.app!!).getSharedPreferences(prefName, Context.MODE_PRIVATE)

    @JvmStatic
    fun getValue(context: Context?, prefName: String, key: String, defValue: Any): Any? {
        val sp = prefs(context, prefName)
        return when (defValue) {
            is String -> sp.getString(key, defValue)
            is Int -> sp.getInt(key, defValue)
            is Boolean -> sp.getBoolean(key, defValue)
            is Long -> sp.getLong(key, defValue)
            is Float -> sp.getFloat(key, defValue)
            else -> sp.all[key] ?: defValue
        }
    }

    @JvmStatic
    fun putValue(context: Context?, prefName: String, key: String, value: Any) =
        prefs(context, prefName).edit().putValue(key, value).apply()
}
