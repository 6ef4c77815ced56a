package com.github.shadowsocks.utils

/**
 * Preference keys of the app settings kept in the default SharedPreferences (MyApp).
 */
object Key {
    const val connectProfileId = "connectProfileId"
    const val id = "profileId"
    const val route = "route"
    const val newFeedback = "newFeedback"
    const val newMessage = "newMessage"
    const val firstInstall = "firstInstall"
    const val udp_relay_on = "udp_relay_on"
    const val use_app_on = "use_app_on"
    const val use_apps_string = "use_apps_string"
    const val use_all_mode_on = "use_all_mode_on"
    const val currentVersionCode = "currentVersionCode"
}
