// Stand-in for BGAQRCode's scanner view (cn.bingoogolapple.qrcode, not served here). The camera is a device: the
// camera calls do nothing device-wise and only keep the scanner's state. Images are decoded for real by the
// subclass (ZXingView, with zxing core); a host feeds what the camera would see with feedPreviewFrame(bitmap).
package cn.bingoogolapple.qrcode.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import java.io.File
import java.io.IOException

abstract class QRCodeView : FrameLayout {

    interface Delegate {
        /** Called with the decoded text; null when a decoded picture holds no readable code. */
        fun onScanQRCodeSuccess(result: String?)

        fun onCameraAmbientBrightnessChanged(isDark: Boolean)

        fun onScanQRCodeOpenCameraError()
    }

    private var delegate: Delegate? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    val scanBoxView: ScanBoxView

    /** True between startCamera() and stopCamera(): the preview the camera would show. */
    var isPreviewing = false
        private set

    /** True while preview frames are decoded (after startSpot, until a code is found or spotting stops). */
    var isSpotting = false
        private set

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        scanBoxView = ScanBoxView(context)
        scanBoxView.visibility = View.GONE
        addView(scanBoxView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setDelegate(delegate: Delegate?) {
        this.delegate = delegate
    }

    /** Opens the back camera's preview (a device: nothing to open here). */
    fun startCamera() {
        isPreviewing = true
    }

    /** Closes the preview, stops spotting and hides the scan box. */
    fun stopCamera() {
        isSpotting = false
        scanBoxView.visibility = View.GONE
        isPreviewing = false
    }

    /** Shows the scan box and starts decoding preview frames (opening the camera first). */
    fun startSpotAndShowRect() {
        startCamera()
        isSpotting = true
        scanBoxView.visibility = View.VISIBLE
    }

    /** The torch is a device: nothing to switch here. */
    fun openFlashlight() {}

    fun closeFlashlight() {}

    fun onDestroy() {
        stopCamera()
        delegate = null
    }

    /**
     * A frame the camera would deliver while previewing. As with the camera, it is decoded only while spotting;
     * a frame without a code is dropped, a found code stops spotting and goes to the delegate.
     */
    fun feedPreviewFrame(frame: Bitmap) {
        if (!isPreviewing || !isSpotting) return
        val result = processBitmapData(frame)
        if (result.isNullOrEmpty()) return
        isSpotting = false
        deliver(result)
    }

    /** Decodes a picture (e.g. chosen from the gallery) and reports the text, or null when none is found. */
    fun decodeQRCode(bitmap: Bitmap?) {
        deliver(bitmap?.let { processBitmapData(it) })
    }

    /** Decodes the picture file at [picturePath] and reports the text, or null when none is found. */
    fun decodeQRCode(picturePath: String?) {
        val bitmap = try {
            picturePath?.let { path -> File(path).inputStream().use { BitmapFactory.decodeStream(it) } }
        } catch (e: IOException) {
            null
        }
        decodeQRCode(bitmap)
    }

    /** Returns the text of the code in [bitmap], or null. */
    protected abstract fun processBitmapData(bitmap: Bitmap): String?

    private fun deliver(result: String?) {
        val report = Runnable { delegate?.onScanQRCodeSuccess(result) }
        if (Looper.myLooper() == Looper.getMainLooper()) report.run() else mainHandler.post(report)
    }
}
