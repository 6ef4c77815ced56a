/*
 * Collects stand-alone helpers: reachability checks that run the system ping command, Gson
 * serialization into OkHttp request bodies, MD5 hex digests, package and version lookups,
 * clipboard access, HTML and span formatting for TextViews, date formatting, and saving bitmaps to
 * the gallery. The only state shared between calls is the five SimpleDateFormat fields, which the
 * formatDate methods reuse.
 */
package com.dalvotia.network.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.google.gson.Gson
import com.dalvotia.network.MyApp
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object HUtils {
    /**
     * Pings the address once; returns it when reachable, otherwise null
     */
    fun ping(ipAddress: String, timeout: Int): String? {
        var process: Process? = null
        try {
            // -c 1 sends a single echo request, and -w passes the timeout value as the deadline.
            val cmd = "ping -c 1 -w $timeout $ipAddress"
            process = Runtime.getRuntime().exec(cmd)
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            var line: String?
            while ((reader.readLine()).also { line = it } != null) {
                if (line!!.contains("time=")) {
                    val time: String =
                        line!!.substring(line!!.indexOf("time=") + 5, line!!.indexOf(" ms"))
                    time.toFloat()
                }
            }
            // Exit code 0 means a reply arrived; any other code returns null, as do the I/O and
            // interrupt failures caught below.
            return if (process.waitFor() == 0) {
                ipAddress
            } else {
                null
            }
        } catch (e: java.io.IOException) {
            e.printStackTrace()
        } catch (e: java.lang.InterruptedException) {
            e.printStackTrace()
        } finally {
            // The process is destroyed on every path, including after a caught exception.
            process?.destroy()
        }
        return null
    }

    /** 解码Base64 */
    fun decodeBase64(encodedString: String): ByteArray {
        return Base64.decode(encodedString, Base64.DEFAULT)
    }

    fun toJson(paramsMap: Map<String, String>): RequestBody {
        // Gson turns the map into JSON text, which becomes a body labelled application/json;
        // charset=utf-8.
        val json = Gson().toJson(paramsMap)
        return json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    fun <T> toJson(entity: T): RequestBody {
        val json = Gson().toJson(entity)
        return json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    fun toBodyText(paramsMap: Map<String, String>): RequestBody {
        // This produces the same JSON text as toJson, but labels the body application/text.
        val json = Gson().toJson(paramsMap)
        return json.toRequestBody("application/text; charset=utf-8".toMediaTypeOrNull())
    }

    fun <T> toBodyText(entity: T): RequestBody {
        val json = Gson().toJson(entity)
        return json.toRequestBody("application/text; charset=utf-8".toMediaTypeOrNull())
    }


    /**
     * 加密，用MD5，并返回小写字母
     *
     * @param content 需要加密的内容
     * @return String
     */
    fun md5(content: String): String {
        val digest = MessageDigest.getInstance("MD5")
        // toByteArray() encodes the content as UTF-8 before hashing.
        val bytes = digest.digest(content.toByteArray())
        val hex = StringBuilder(bytes.size * 2)
        for (i in bytes.indices) {
            // toHexString of a negative byte gives eight digits (-1 becomes ffffffff), so only the
            // last two are kept. A byte below 16, such as 10 giving a, is padded to 0a; negative
            // bytes are padded too, but the substring drops the extra digit.
            var s = Integer.toHexString(bytes[i].toInt())
            if (bytes[i] < 16) s = "0$s"
            hex.append(s.substring(s.length - 2))
        }
        return hex.toString()
    }

    /**
     * 判断是否安装目标应用
     *
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    fun isApkInstalled(context: Context, packageName: String?): Boolean {
        // A null or empty name returns false without a lookup.
        if (!TextUtils.isEmpty(packageName)) {
            try {
                val packageManager = context.packageManager
                // The lookup throws NameNotFoundException when the package is absent, and that
                // case falls through to false.
                packageManager.getApplicationInfo(packageName!!, PackageManager.GET_UNINSTALLED_PACKAGES)
                return true
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * 复制文本到剪贴板
     *
     * @return 操作是否成功
     */
    fun String?.copyString(): Boolean {
        // Null or blank strings leave the clipboard untouched and return false.
        if(this == null || this.isBlank()) return  false
        val systemService = MyApp.app?.getSystemService(Context.CLIPBOARD_SERVICE)
        val clipboard = systemService as ClipboardManager
        val clip = ClipData.newPlainText(null, this)
        clipboard.setPrimaryClip(clip)
        return true
    }

    fun getHtmlFontText(color: String, text: String): String {
        // Wraps text in a font tag for getFromHtml; for example, color #FF0000 and text Hi give
        // <font color="#FF0000">Hi</font>.
        return "<font color=\"" + color + "\">" + text + "</font>"
    }

    fun getFromHtml(text: String): Spanned {
        // From Android N the overload that takes a mode is used, with legacy mode; older versions
        // use the single-argument form.
        val spanned: Spanned =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                text, Html.FROM_HTML_MODE_LEGACY
            ) //解析，结果为Spanned
            else Html.fromHtml(text)
        return spanned
    }


    // 获取当前本地apk的版本
    fun getVersionCode(mContext: Context): Int {
        // Stays 0 when the package lookup fails.
        var versionCode = 0
        try {
            //获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = mContext.packageManager.getPackageInfo(mContext.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionCode
    }

    //    获取版本号
    fun getVerName(mContext: Context): String {
        return try {
            mContext.packageManager.getPackageInfo(
                mContext.packageName,
                0
            ).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // A failed lookup yields an empty name.
            e.printStackTrace()
            ""
        }
    }

    /**
     * These formatters are shared by the formatDate methods below. Each method takes epoch
     * milliseconds and formats them in the default time zone.
     */
    private val yyyyMMddHHmm = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    private val yyyyMMddHHmmss = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    private val yyyyMMdd = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    private val MMddHHmm = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
    private val MMdd = SimpleDateFormat("MM-dd", Locale.CHINA)

    fun formatDateMMddHHmm(date: Long): String {
        return MMddHHmm.format(Date(date))
    }

    fun formatDateYyyyMMddHHmm(date: Long): String {
        return yyyyMMddHHmm.format(Date(date))
    }

    fun formatDateYyyyMMddHHmmss(date: Long): String {
        return yyyyMMddHHmmss.format(Date(date))
    }

    fun formatDateMMdd(date: Long): String {
        return MMdd.format(Date(date))
    }

    fun formatDateYyyyMMdd(date: Long): String {
        return yyyyMMdd.format(Date(date))
    }

    fun ping(urld: String): Boolean {
        // The deadline passed to -w is 1.
        val time = 1
        var result: Int? = null
        var process: Process? = null

        try {
            process = Runtime.getRuntime().exec("ping -c 1 -w " + time + " " + urld)
            // waitFor() returns the ping exit code, and 0 means the host replied.
            result = process.waitFor()
        } catch (e: InterruptedException) {
            Log.i("TTT", "result = " + "null")
            return false
        } catch (e: IOException) {
            Log.i("TTT", "result = " + "null")
            return false
        } catch (e: Throwable) {
            Log.i("TTT", "result = " + "null")
            throw e
        } finally {
            process?.destroy()
        }

        if (result == 0) {
            Log.i("TTT", "result = " + "successful~")
            return true
        } else {

            Log.i("TTT", "result = " + "failed~ cannot reach the IP address")
        }
        return false
    }


    /**
     * Each pair holds a regex, a character offset, and the object set as the span. Every match
     * gets that span over the match shifted by the offset: a match at 3..5 with offset 1 covers 4
     * up to 7. With onClick, a ClickableSpan over the same range reports the matched text.
     * LinkMovementMethod is then set on the TextView so those clicks reach the span.
     */
    fun setSpannableText(textView: TextView, text: String, pairs: Array<Pair<String, Pair<Int, IntRange>>>, onClick: ((View, String) -> Unit)? = null) {
        val spanText = SpannableString(text)

        for (pair in pairs) {
            val regex = Regex(pair.first)

            regex.findAll(text).forEach { match ->
                val start = match.range.first + pair.second.first
                // Span ends are exclusive, which is why one is added to range.last.
                val end = match.range.last + 1 + pair.second.first

                spanText.setSpan(pair.second.second, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                onClick?.let { onClick ->
                    spanText.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onClick(widget, match.value)
                        }
                    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    textView.movementMethod = LinkMovementMethod.getInstance()
                    textView.isClickable = true
                }
            }
        }

        textView.text = spanText
    }

    fun saveImageToGallery(context: Context, bitmap: Bitmap): Boolean {
        // The millisecond timestamp keeps file names distinct between saves.
        val fileName = "Gallery_${System.currentTimeMillis()}.jpg"
        var fos: OutputStream

        try {
            // From Android Q the image is inserted through MediaStore under the Pictures relative
            // path; older versions write a file directly into the public Pictures directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                fos = resolver.openOutputStream(uri!!)!!
            } else {
                val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val image = File(imagesDir, fileName)
                fos = FileOutputStream(image)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show()
            return false
        }

        var success = false
        try {
            // use closes the stream even if compress throws.
            fos.use {
                // JPEG at quality 100; the result is whatever compress reports.
                val compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                it.flush()
                success = compressed
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The toast reflects the compress result; an exception during writing leaves success
        // false.
        if (success) {
            Toast.makeText(context, "图片保存成功", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show()
        }

        return success
    }
}
