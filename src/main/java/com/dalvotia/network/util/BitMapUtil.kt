package com.dalvotia.network.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.view.View
import androidx.core.content.ContextCompat
import java.io.File
import java.io.FileOutputStream

/**
 * Saves a picture (a bitmap, or what a view shows) as a file in the app's external DCIM folder,
 * under "image" (TopUpFragment looks there for "<data>.jpg").
 */
object BitMapUtil {

    /** Saves what [view] shows now; returns the file written, or null. */
    @JvmStatic
    fun onSaveBitmap(view: View, context: Context, fileName: String): File? {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return onSaveBitmap(bitmap, context, fileName)
    }

    /** Saves [bitmap] as [fileName] (PNG for ".png", JPEG otherwise); returns the file, or null. */
    @JvmStatic
    fun onSaveBitmap(bitmap: Bitmap?, context: Context, fileName: String): File? {
        if (bitmap == null) return null
        val dir = File(imageDir(context))
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, fileName)
        val format = if (fileName.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        FileOutputStream(file).use {
            bitmap.compress(format, 100, it)
            it.flush()
        }
        return file
    }

    /** <first external DCIM files dir of the app>/image */
    @JvmStatic
    fun imageDir(context: Context): String {
        val base = ContextCompat.getExternalFilesDirs(context, Environment.DIRECTORY_DCIM)[0]
            ?: File(context.filesDir, Environment.DIRECTORY_DCIM)
        return base.absolutePath + File.separator + "image"
    }
}
