/*
 * Groups client header values such as app version, channel, imei, platform, token and language,
 * each an empty string by default.
 */
package com.dalvotia.network.mvp.model

class VPNHeader {

    var appVersion: String = ""

    var versionCode: String = ""

    var channel: String = ""

    var imei: String = ""

    var systemVersion: String = ""

    var platform: String = ""

    var token: String = ""

    var language: String = ""

}
