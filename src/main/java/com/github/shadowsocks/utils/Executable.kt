/*
 * Holds the name strings of the native executables, one constant each.
 */
package com.github.shadowsocks.utils

object Executable {
    val REDSOCKS = "redsocks"
    val PDNSD = "pdnsd"
    val SS_LOCAL = "ss-local"
    val SS_TUNNEL = "ss-tunnel"
    val TUN2SOCKS = "tun2socks"
    val KCPTUN = "kcptun"
}
