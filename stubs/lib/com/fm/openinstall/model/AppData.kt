// Stand-in for OpenInstall's install data (com.fm.openinstall, an install attribution service not served here).
package com.fm.openinstall.model

/** The channel code and the custom data an install was attributed with; empty when there is none. */
class AppData(
    val channel: String = "",
    val data: String = ""
) {
    override fun toString(): String = "AppData{channel='$channel', data='$data'}"
}
