/*
 * Carries the fields of a payment request, with quantity defaulting to "1".
 */
package com.dalvotia.network.mvp.model

import com.google.gson.annotations.SerializedName

class PayRequestMode {
    var goodsId = ""
    var coupon_number = ""
    var payChannel = ""
    var quantity = "1"
    var method = "wap.H5"
    var user_lottery_coupon_id: Int?=null

    /**
     * Gson reads and writes this field under the JSON key channel_id.
     */
    @SerializedName("channel_id")
    var channelId: Int? = null
}
