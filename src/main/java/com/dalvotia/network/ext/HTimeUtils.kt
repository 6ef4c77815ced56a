/*
 * Formats an epoch-millisecond Long as text in the device's default time zone, using the given
 * SimpleDateFormat pattern.
 */
package com.dalvotia.network.ext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

fun Long.dateTimeZoneFormat(pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
    val sdf = SimpleDateFormat(pattern)
    sdf.timeZone = TimeZone.getDefault()
    return sdf.format(Date(this))
}
