package com.dalvotia.network.util

import com.tencent.mmkv.MMKV

/**
 * Key-value store over MMKV's default instance (MMKV.initialize runs in MyApp).
 */
object MMKVUtils {
    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    @JvmStatic
    fun put1(key: String, value: String) {
        mmkv.encode(key, value)
    }

    @JvmStatic
    fun put1(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    /** The stored text, or null when nothing is stored under [key]. */
    @JvmStatic
    fun getString(key: String): String? = mmkv.decodeString(key)

    /** The stored number, or null when nothing is stored under [key]. */
    @JvmStatic
    fun getInt(key: String): Int? = if (mmkv.containsKey(key)) mmkv.decodeInt(key) else null

    @JvmStatic
    fun clearAll() {
        mmkv.clearAll()
    }
}
