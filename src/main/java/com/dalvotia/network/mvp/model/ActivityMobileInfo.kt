/*
 * Mutable holder of activity and user details.
 */
package com.dalvotia.network.mvp.model

/**
 * Every property has a default, so an instance can be built with no arguments.
 */
data class ActivityMobileInfo(
    var description: String="",
    var end_time: String="",
    var inviteUrl: String="",
    var activityUrl: String="",
    var is_newuser: Boolean=false,
    var name: String="",
    var remaining_time: Int=0,
    var show: Boolean =false,
    var start_time: String="",
    var userid: Int=0,
    var username: String=""
)
