package com.dalvotia.network.mvp.model

import com.google.gson.annotations.SerializedName

/**
 * 优惠卷请求模型
 */
class CouponRequestModel {
    //卡号
    @SerializedName("card_number")
    var cardNumber: String = ""

    //卡密码
    @SerializedName("card_password")
    var cardPassword: String = ""

}
