/*
 * Describes one payment channel; Gson renames only channel_id, other keys match property names,
 * and ratetocny defaults to 1.0.
 */
package com.dalvotia.network.mvp.model

import com.google.gson.annotations.SerializedName

class ChannelModel {
    var channel:String?=null
    @SerializedName("channel_id")
    var channelId:Int?=null
    var coupon_number: String?=null
    var enable:Boolean=false
    var name:String?=null
    var ratetocny:Double=1.0
    var pay_type:String=""
}
