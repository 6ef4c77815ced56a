// Stand-in for BGAQRCode's ZXingView (cn.bingoogolapple.qrcode.zxing, not served here): the scanner view whose
// decoding is done by zxing core (Bitmap pixels -> RGBLuminanceSource -> MultiFormatReader).
package cn.bingoogolapple.qrcode.zxing

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Binarizer
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.common.HybridBinarizer

/**
 * Decodes a bitmap's pixels with zxing core: the hybrid binarizer is tried first, then the
 * global-histogram one, then the pure-barcode reader; the first text found wins, and each reader
 * is reset after every attempt.
 */
class ZXingView : QRCodeView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val reader = MultiFormatReader().apply {
        setHints(
            mapOf(
                DecodeHintType.POSSIBLE_FORMATS to BarcodeFormat.values().toList(),
                DecodeHintType.TRY_HARDER to true,
                DecodeHintType.CHARACTER_SET to "utf-8"
            )
        )
    }

    /** A sharp, upright code (a generated or saved QR picture) is read whole, where the finder search can miss it. */
    private val pureReader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.PURE_BARCODE to true, DecodeHintType.CHARACTER_SET to "utf-8"))
    }

    override fun processBitmapData(bitmap: Bitmap): String? {
        val width = bitmap.width
        val height = bitmap.height
        if (width <= 0 || height <= 0) return null
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val source = RGBLuminanceSource(width, height, pixels)
        return read(reader, HybridBinarizer(source)) ?: read(reader, GlobalHistogramBinarizer(source))
            ?: read(pureReader, HybridBinarizer(source))
    }

    private fun read(reader: MultiFormatReader, binarizer: Binarizer): String? = try {
        reader.decodeWithState(BinaryBitmap(binarizer)).text
    } catch (e: ReaderException) {
        null
    } finally {
        reader.reset()
    }
}
