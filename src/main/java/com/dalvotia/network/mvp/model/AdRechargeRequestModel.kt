/*
 * Gson-mapped request body; @SerializedName sets the JSON keys, while imei keeps its field name.
 */
package com.dalvotia.network.mvp.model

import com.google.gson.annotations.SerializedName

class AdRechargeRequestModel {
    @SerializedName("watch_time")
    var watchTime: Int = 0

    @SerializedName("ad_name")
    var adName: String = ""

    @SerializedName("verify")
    var verifyMd5: String = ""

    var imei: String = ""

}
