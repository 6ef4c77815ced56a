/*
 * Holds app version-update details, with every field defaulting to an empty string rather than
 * null.
 */
package com.dalvotia.network.ui.main.entity

data class VersionInfoEntity(
    var appUrl: String = "",
    var channel: String = "",
    var content: String = "",
    var ios_link: String = "",
    var latestVersion: String = "",
    var md5: String = "",
    var platform: String = "",
    var title: String = "",
)
