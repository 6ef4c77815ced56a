/*
 * Numbers connection states; isAvailable is true for every value except CONNECTING and CONNECTED,
 * including STOPPING.
 */
package com.github.shadowsocks.utils

/**
 * VPN service connection states.
 */
object State {
    val CONNECTING = 1
    val CONNECTED = 2
    val STOPPING = 3
    val STOPPED = 4

    fun isAvailable(state: Int): Boolean {
        return state != CONNECTED && state != CONNECTING
    }
}
