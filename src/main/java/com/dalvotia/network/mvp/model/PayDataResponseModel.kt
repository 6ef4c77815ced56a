/*
 * Holds the order number, pay channel, total, quantity and payUrl; only payChannel has a non-empty
 * default.
 */
package com.dalvotia.network.mvp.model

class PayDataResponseModel {
    var orderNo: String = ""
    var payChannel: String = "wechat"
    var total: Double = 0.0
    var quantity: Int = 0
    var payUrl: String = ""
}
