// Stand-in for the SVGAPlayer library's parser (com.opensource.svgaplayer, not served here): reads the .svga file
// from the assets and checks it is one (a zip holding movie.spec/movie.binary, or a zlib stream), then calls back
// on the main thread. The frames are not decoded: no renderer is rebuilt.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.ByteArrayInputStream
import java.util.zip.Inflater
import java.util.zip.ZipInputStream

class SVGAParser(context: Context?) {

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    private val context: Context? = context?.applicationContext
    private val mainHandler = Handler(Looper.getMainLooper())

    fun decodeFromAssets(name: String, callback: ParseCompletion?) {
        val bytes = try {
            context?.assets?.open(name)?.use { it.readBytes() }
        } catch (e: Exception) {
            null
        }
        val ok = bytes != null && isSvga(bytes)
        mainHandler.post {
            if (ok) callback?.onComplete(SVGAVideoEntity(name)) else callback?.onError()
        }
    }

    private fun isSvga(bytes: ByteArray): Boolean {
        if (bytes.size > 4 && bytes[0] == 'P'.code.toByte() && bytes[1] == 'K'.code.toByte()) {
            ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
                while (true) {
                    val entry = zip.nextEntry ?: return false
                    if (entry.name == "movie.spec" || entry.name == "movie.binary") return true
                }
            }
        }
        val inflater = Inflater()
        return try {
            inflater.setInput(bytes)
            val buffer = ByteArray(4096)
            var total = 0
            while (!inflater.finished()) {
                val n = inflater.inflate(buffer)
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) return false
                total += n
            }
            total > 0
        } catch (e: Exception) {
            false
        } finally {
            inflater.end()
        }
    }
}
