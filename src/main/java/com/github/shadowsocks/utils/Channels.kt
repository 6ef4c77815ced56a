/*
 * Holds constant string identifiers for payment channels; provider variants prefix the base value,
 * as stripe_alipay does for alipay.
 */
package com.github.shadowsocks.utils

object Channels {
    val ALIPAY = "alipay"
    val WECHAT = "wechat"
    val ALIPAY_STRIPE = "stripe_alipay"
    val WECHAT_STRIPE = "stripe_wechat"
    val WEBPAY = "webpay"
    val ALIPAY_KSHER = "ksher_alipay"
    val WECHAT_KSHER = "ksher_wechat"
    val MUGGLE = "muggle"
    val EASY_PAY = "easy_pay"
    val ZY_PAY = "zypay"
    val USDT = "usdt"
}
