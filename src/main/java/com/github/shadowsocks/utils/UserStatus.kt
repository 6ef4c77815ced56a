package com.github.shadowsocks.utils

/**
 * Values of User.status.
 */
object UserStatus {
    const val NORMAL = 0
    const val TRAIL = 1
}
