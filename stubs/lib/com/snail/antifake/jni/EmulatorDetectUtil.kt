// Stand-in for the antifake library's emulator check (com.snail.antifake, not served here; the library asks the
// device natively): answers from the Build fields the device reports, with the markers emulator images carry.
package com.snail.antifake.jni

import android.content.Context
import android.os.Build

object EmulatorDetectUtil {

    @JvmStatic
    fun isEmulator(context: Context?): Boolean {
        val fingerprint = Build.FINGERPRINT.orEmpty().lowercase()
        val model = Build.MODEL.orEmpty().lowercase()
        val product = Build.PRODUCT.orEmpty().lowercase()
        val hardware = Build.HARDWARE.orEmpty().lowercase()
        val brand = Build.BRAND.orEmpty().lowercase()
        val device = Build.DEVICE.orEmpty().lowercase()
        return fingerprint.startsWith("generic") || fingerprint.startsWith("unknown") ||
            fingerprint.contains("emulator") ||
            model.contains("google_sdk") || model.contains("emulator") || model.contains("android sdk built for") ||
            Build.MANUFACTURER.orEmpty().contains("Genymotion") ||
            (brand.startsWith("generic") && device.startsWith("generic")) ||
            product.contains("sdk") || product.contains("emulator") || product.contains("simulator") ||
            hardware == "goldfish" || hardware == "ranchu"
    }
}
