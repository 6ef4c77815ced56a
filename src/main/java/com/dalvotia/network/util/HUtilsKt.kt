/*
 * Converts between dp and px using the system display density, truncating each result to Int.
 */
@file:JvmName("HUtilsKt")

package com.dalvotia.network.util

import android.content.res.Resources

val Number.dp get(): Int {
    return (this.toFloat() * Resources.getSystem().displayMetrics.density).toInt()
}

val Number.px get(): Int {
    return (this.toFloat() / Resources.getSystem().displayMetrics.density).toInt()
}
