package com.dalvotia.network.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

object CodeCreator {

    /**
     * A [width] x [height] QR code of [content], black on white. When a [logo] is given it is
     * drawn in the centre at a fifth of the code's width; the code then uses the highest error
     * correction so it still scans.
     */
    @JvmStatic
    fun createQRCode(content: String?, width: Int, height: Int, logo: Bitmap?): Bitmap {
        val hints = HashMap<EncodeHintType, Any>()
        hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
        hints[EncodeHintType.MARGIN] = 1
        hints[EncodeHintType.ERROR_CORRECTION] = if (logo != null) ErrorCorrectionLevel.H else ErrorCorrectionLevel.M
        val matrix = QRCodeWriter().encode(content ?: "", BarcodeFormat.QR_CODE, width, height, hints)
        val w = matrix.width
        val h = matrix.height
        val pixels = IntArray(w * h)
        for (y in 0 until h) {
            for (x in 0 until w) {
                pixels[y * w + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        if (logo != null && logo.width > 0 && logo.height > 0) {
            val logoW = w / 5
            val logoH = logoW * logo.height / logo.width
            val left = (w - logoW) / 2
            val top = (h - logoH) / 2
            Canvas(bitmap).drawBitmap(logo, null, Rect(left, top, left + logoW, top + logoH), null)
        }
        return bitmap
    }
}
