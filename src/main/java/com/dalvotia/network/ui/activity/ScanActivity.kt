/*
 * Runs the camera scanner in a ZXingView, or decodes an image the user picks, and hands the
 * scanned text back to the caller. Both paths end in onScanQRCodeSuccess. The text is returned as
 * the "result" extra with RESULT_OK only when Gson can parse it into a QRCodeBean whose type and
 * data are both present. Any other result shows an error toast and scanning continues. The camera
 * runs between onStart and onStop, the view is released in onDestroy, and the scan box tip changes
 * with ambient light.
 */
package com.dalvotia.network.ui.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView

import com.google.gson.Gson
import com.dalvotia.network.R
import com.dalvotia.network.database.QRCodeBean

import es.dmoral.toasty.Toasty

class ScanActivity : AppCompatActivity(), QRCodeView.Delegate {
    companion object {
        val REQUEST_SCAN = 100001
    }

    @BindView(R.id.zxingview)
    @JvmField
    var mZXingView: ZXingView? = null

    @BindView(R.id.iv_back)
    @JvmField
    var ivBack: ImageView? = null

    /**
     * Flashlight state as toggled by onLightClick; it is not read back from the camera, so it
     * starts as off.
     */
    var isOpen: Boolean = false

    /**
     * Assigned in onCreate, because an activity result launcher has to be registered before the
     * activity is started.
     */
    private lateinit var selectPhoto: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aciviity_scan)
        ButterKnife.bind(this)
        val decorView: View = window.decorView
        val option = View.SYSTEM_UI_FLAG_VISIBLE
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.BLACK

        val that = this

        selectPhoto = registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) {
            // The Uri is null when the user backs out of the picker, and then nothing is decoded.
            if (it != null) {
                // Yields null if the stream cannot be opened or decoded, since any exception is
                // caught here.
                val bitmap = try {
                    that.contentResolver.openInputStream(it)?.use { stream ->
                        BitmapFactory.decodeStream(stream)
                    }
                } catch (e: Exception) {
                    null
                }
                // The decoded text comes back through the delegate set below, the same path a
                // camera scan takes.
                that.mZXingView?.decodeQRCode(bitmap)
            }
        }

        this.mZXingView?.setDelegate(this)

        ivBack?.setOnClickListener {
            that.finish()
        }
    }

    @OnClick(R.id.img_light)
    fun onLightClick() {
        // Each tap flips isOpen and calls the matching open or close method.
        if (!isOpen) {
            isOpen = true
            mZXingView?.openFlashlight()
        } else {
            isOpen = false
            mZXingView?.closeFlashlight()
        }
    }

    @OnClick(R.id.img_file)
    fun onFileClick() {
        // Limits the system picker to content of any image type.
        selectPhoto.launch("image/*")
    }

    override fun onStart() {
        super.onStart()
        mZXingView?.startCamera() // 打开后置摄像头开始预览，但是并未开始识别
        mZXingView?.startSpotAndShowRect() // 显示扫描框，并开始识别
    }

    override fun onDestroy() {
        mZXingView?.onDestroy() // 销毁二维码扫描控件
        super.onDestroy()
    }

    override fun onStop() {
        mZXingView?.stopCamera() // 关闭摄像头预览，并且隐藏扫描框
        super.onStop()
    }


    override fun onScanQRCodeSuccess(result: String?) {
        // A scan that produced no text gets the same error tip as one that does not parse.
        if (result.isNullOrEmpty()) {
            Toasty.error(
                this,
                getString(R.string.scanTips1)
            ).show();
        } else {
            try {
                val bean = Gson().fromJson(result, QRCodeBean::class.java)
                // Text that parses but lacks either field is rejected, and the screen stays open
                // for another scan.
                if (bean?.type == null || bean?.data == null) {
                    Toasty.error(
                        this,
                        getString(R.string.scanTips1)
                    ).show();
                    return
                }

                val data = Intent()
                // The caller receives the raw string, not the bean, and has to parse it again.
                data.putExtra("result", result)

                setResult(RESULT_OK, data)
                finish()
            } catch (e: Exception) {
                Toasty.error(
                    this,
                    getString(R.string.scanTips1)
                ).show();
            }

        }


    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        val tipText = mZXingView!!.scanBoxView.tipText
        val ambientBrightnessTip =
            "\n" + getString(R.string.scanTipsTurnOnFlash)
        if (isDark) {
            // The contains check keeps repeated dark callbacks from appending the flashlight tip
            // more than once.
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView?.scanBoxView?.tipText = tipText + ambientBrightnessTip
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts the text at the appended tip, so "X" followed by the tip becomes just "X"
                // again.
                val tip = tipText.substring(0, tipText.indexOf(ambientBrightnessTip))
                mZXingView?.scanBoxView?.tipText = tip
            }
        }
    }

    override fun onScanQRCodeOpenCameraError() {
    }
}
