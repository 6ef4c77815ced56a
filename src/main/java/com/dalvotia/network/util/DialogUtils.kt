/*
 * A single static field holds the dialog. Showing first dismisses and clears any earlier one, so
 * one dialog at most stays referenced.
 */
package com.dalvotia.network.util

import android.app.Activity
import android.app.ProgressDialog

/**
 * One loading dialog at a time (BaseFragment.showLoadingDialog / dismissLoadingDialog).
 */
@Suppress("DEPRECATION")
object DialogUtils {
    private var loadingDialog: ProgressDialog? = null

    @JvmStatic
    fun showLoadingDialog(activity: Activity, msg: String, cancelable: Boolean) {
        dismiss()
        // The earlier dialog is already gone, so a finishing activity leaves none showing.
        if (activity.isFinishing) return
        loadingDialog = ProgressDialog(activity).apply {
            setMessage(msg)
            setCancelable(cancelable)
            setCanceledOnTouchOutside(cancelable)
            show()
        }
    }

    @JvmStatic
    fun dismiss() {
        loadingDialog?.let {
            if (it.isShowing) it.dismiss()
        }
        loadingDialog = null
    }
}
