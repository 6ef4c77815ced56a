/*
 * Global click-throttle state shared by every doubleClick listener; DIFF is in milliseconds.
 */
package com.dalvotia.network.ext

object ViewClickDelay {
    const val DIFF: Long = 1000
    var lastClickTime: Long = 0
    var lastButtonId = -1
}
