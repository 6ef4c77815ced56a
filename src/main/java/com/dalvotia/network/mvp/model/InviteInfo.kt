/*
 * Holds one invite row; only create_time is renamed through Gson, so the other fields must match
 * their JSON keys by name.
 */
package com.dalvotia.network.mvp.model

import com.google.gson.annotations.SerializedName

class InviteInfo {
    var userId: Int = 0
    var inviteCode: String? = ""
    var getTime: Int = 0
    @SerializedName(value = "create_time")
    var crateTime: String? = ""

}
