/*
 * Holds web settings such as URLs, contact details, feature flags, API domain lists and invite
 * rewards, each in a mutable field with a default. Only api_domain_list may be null; the backup
 * list starts empty. inviteDay reads the shared AppData.webConfig, not this instance's own
 * inviteAddTimeDuration.
 */
package com.dalvotia.network.mvp.model

import com.dalvotia.network.AppData

import java.util.ArrayList
import kotlin.math.ceil

class WebSettingConfig {

    var homeUrl: String = ""
    var qq_count: Int = 0
    var qq_duration: Int = 0
    var advertise_use: Boolean = false
    var show_email: Boolean = false
    var telegram: String = ""
    var advertise: String = ""
    var advertise_link: String = ""
    var shareAction: Boolean = false
    var api_domain_list: ArrayList<String>? = null
    var api_backup_domain_list: ArrayList<String> = arrayListOf()
    var isRegiest: Boolean = false
    var msgUrl: String = ""
    var helpUrl: String = ""
    var email: String = ""
    var regiestWay: String = ""
    var cardMoreUrl: String = "https://promo.example/promotion.html"
    var inviteAddFlow: String = ""
    var inviteAddTime: String = ""
    var inviteAddTimeDuration: String = ""

    // Invite duration from the current web config, minutes rounded up to days
    val inviteDay: Int
        get() = AppData.webConfig.let {
            // An empty string gives 0 days, but a non-numeric string makes toInt throw
            // NumberFormatException.
            val day = if (it.inviteAddTimeDuration.isNotEmpty()) {
                it.inviteAddTimeDuration.toInt()
            } else {
                0
            }
            // Each part-day counts as a full day: 1440 gives 1, 1441 gives 2 and 0 gives 0.
            ceil(day / 1440.toDouble()).toInt()
        }
    var about: String = ""
    var payShow: String = ""
}
