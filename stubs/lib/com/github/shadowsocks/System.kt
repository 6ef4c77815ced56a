// Stand-in for the real app's native (JNI) System.getABI(): the ABI names the asset folder that holds the native
// binaries (assets/<ABI>/). Here it is the device's preferred ABI as Android reports it.
package com.github.shadowsocks

import android.os.Build

object System {
    @JvmStatic
    fun getABI(): String = Build.SUPPORTED_ABIS[0]
}
