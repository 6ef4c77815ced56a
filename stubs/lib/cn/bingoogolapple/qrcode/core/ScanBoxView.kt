// Stand-in for BGAQRCode's scan box (cn.bingoogolapple.qrcode, not served here): the frame drawn over the camera
// preview; here it only keeps its tip text and is shown while the scanner spots codes.
package cn.bingoogolapple.qrcode.core

import android.content.Context
import android.view.View

class ScanBoxView(context: Context) : View(context) {
    var tipText: String = ""
        set(value) {
            field = value
            invalidate()
        }
}
