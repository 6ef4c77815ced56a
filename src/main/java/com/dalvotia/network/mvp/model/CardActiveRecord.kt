package com.dalvotia.network.mvp.model

import com.google.gson.annotations.SerializedName

/**
 * 优惠卷使用记录
 */
class CardActiveRecord {
    //卡号
    @SerializedName("card_number")
    var cardNumber: String = ""

    //卡状态
    @SerializedName("card_status")
    var cardStatus: String = ""

    //激活时间
    @SerializedName("active_time")
    var activeTime: String = ""

    //到期时间
    @SerializedName("expire_time")
    var expireTime: String = ""

    //卡类型
    @SerializedName("card_type")
    var cardType: String = ""
}
