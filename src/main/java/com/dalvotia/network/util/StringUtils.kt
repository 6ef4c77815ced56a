package com.dalvotia.network.util

import android.content.Context
import android.util.Base64
import com.dalvotia.network.R

object StringUtils {
    private val PHONE = Regex("^1[3-9]\\d{9}$")
    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")
    private val BASE64_IMG = Regex("^data:image/[A-Za-z0-9.+-]+;base64,.*", RegexOption.DOT_MATCHES_ALL)

    /** A mainland mobile number: 11 digits starting 13 to 19. */
    @JvmStatic
    fun phoneFormat(phone: String): Boolean = PHONE.matches(phone.trim())

    @JvmStatic
    fun emailFormat(email: String): Boolean = EMAIL.matches(email.trim())

    /**
     * True when [newVersion] is newer than [currentVersion], comparing the dotted numbers one by
     * one ("2.0.26" is newer than "2.0.25"; a missing part counts as 0).
     */
    @JvmStatic
    fun compareVersion(newVersion: String, currentVersion: String): Boolean {
        val a = newVersion.trim().split(".")
        val b = currentVersion.trim().split(".")
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrNull(i)?.toIntOrNull() ?: 0
            val y = b.getOrNull(i)?.toIntOrNull() ?: 0
            if (x != y) return x > y
        }
        return false
    }

    /** Minutes as days, hours and minutes, e.g. 1500 -> "1天1小时0分钟". */
    @JvmStatic
    fun getTimeStringFromMinute(context: Context, minutes: Int): String {
        val m = maxOf(minutes, 0)
        return "${m / 1440}${context.getString(R.string.day)}${m % 1440 / 60}$HOUR${m % 60}${context.getString(R.string.minute)}"
    }

    /**
     * Minutes in short form, only the units that are not 0, e.g. 1440 -> "1天", 90 -> "1小时30分钟",
     * 0 -> "0分钟".
     */
    @JvmStatic
    fun getTimeStringFromMinute2(context: Context, minutes: Int): String {
        val m = maxOf(minutes, 0)
        val days = m / 1440
        val hours = m % 1440 / 60
        val mins = m % 60
        val sb = StringBuilder()
        if (days > 0) sb.append(days).append(context.getString(R.string.day))
        if (hours > 0) sb.append(hours).append(HOUR)
        if (mins > 0 || sb.isEmpty()) sb.append(mins).append(context.getString(R.string.minute))
        return sb.toString()
    }

    /** True for a data URL of an image, e.g. "data:image/png;base64,iVBOR...". */
    @JvmStatic
    fun isBase64Img(str: String?): Boolean = str != null && BASE64_IMG.matches(str)

    @JvmStatic
    fun getBase64Bytes(str: String?): ByteArray = Base64.decode(str ?: "", Base64.DEFAULT)

    private const val HOUR = "小时"
}
