/*
 * Writes a bitmap as a maximum-quality JPEG into the public Pictures folder. From Android 10 it
 * goes through a MediaStore insert; earlier versions get a file written straight into the
 * directory. The result is false when no stream opens, and otherwise whatever compress returns.
 */
package com.dalvotia.network.util

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

object HFileUtils {

    /**
     * Saves [bitmap] to the phone's gallery (Pictures) as "<name>.jpg"; true when it was written.
     */
    @JvmStatic
    fun saveBitmap(activity: Activity?, bitmap: Bitmap?, name: String): Boolean {
        if (activity == null || bitmap == null) return false
        // Case is ignored: "photo" becomes "photo.jpg", while "A.JPG" stays as it is.
        val fileName = if (name.endsWith(".jpg", true)) name else "$name.jpg"
        val out: OutputStream = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                // A null uri or stream returns false before anything is written.
                val uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?: return false
                activity.contentResolver.openOutputStream(uri) ?: return false
            } else {
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                if (!dir.exists()) dir.mkdirs()
                FileOutputStream(File(dir, fileName))
            }
        } catch (e: Exception) {
            // No storage permission or no room: nothing is saved.
            return false
        }
        // use closes the stream even when compress throws.
        return out.use {
            val ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            it.flush()
            ok
        }
    }
}
