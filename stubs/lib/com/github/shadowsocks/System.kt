package com.github.shadowsocks

import android.os.Build

/**
 * Stands in for the native (JNI) System.getABI() of the real app: the ABI names the asset folder
 * that holds the native binaries (assets/<ABI>/). Here it is the device's preferred ABI as Android
 * reports it.
 */
object System {
    @JvmStatic
    fun getABI(): String = Build.SUPPORTED_ABIS[0]
}
