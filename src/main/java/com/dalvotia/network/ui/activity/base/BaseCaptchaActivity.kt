/*
 * Adds a captcha step to BaseActivity that needs the READ_PHONE_STATE permission.
 * onPreShowCaptchaDialog shows the dialog at once when the permission is held and otherwise asks
 * for it; onRequestPermissionsResult then shows the dialog on a grant or a toast on a denial. The
 * activity itself is passed to CaptchaDialog as its SubmitListener.
 */
package com.dalvotia.network.ui.activity.base

import android.Manifest
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dalvotia.network.R
import com.dalvotia.network.mvp.contract.base.IBaseContract
import com.dalvotia.network.ui.dialog.CaptchaDialog

abstract class BaseCaptchaActivity<P : IBaseContract.Presenter<*>> : BaseActivity<P>(),
    IBaseContract.View, CaptchaDialog.SubmitListener {

    /**
     * Request code that ties the permission result back to this flow; results with other codes are
     * ignored here.
     */
    val PERMISSIONS_REQUEST_READ_PHONE_STATE = 10001

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // An empty result array counts as a denial. Only the first entry is checked, since a
            // single permission is requested.
            PERMISSIONS_REQUEST_READ_PHONE_STATE -> if (grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                // Permission Granted
                showCaptchaDialog()
            } else {
                // Permission Denied
                Toast.makeText(this, R.string.trial_permission_required, Toast.LENGTH_SHORT).show()

            }
        }
    }

    fun onPreShowCaptchaDialog() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            showCaptchaDialog()
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.READ_PHONE_STATE),
                PERMISSIONS_REQUEST_READ_PHONE_STATE
            )
        }
    }

    private fun showCaptchaDialog() {
        val captchaDialog =
            CaptchaDialog(activity, this)
        captchaDialog.show()
    }

}
