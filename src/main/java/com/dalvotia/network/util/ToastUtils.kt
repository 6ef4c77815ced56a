/*
 * Shows a toast through Toaster, from text or a string resource.
 */
package com.dalvotia.network.util

import androidx.annotation.StringRes
import com.hjq.toast.Toaster

object ToastUtils {
    @JvmStatic
    fun show(msg: String) {
        Toaster.show(msg)
    }

    @JvmStatic
    fun show(@StringRes msgId: Int) {
        Toaster.show(msgId)
    }
}
