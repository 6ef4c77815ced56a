/*
 * Holds only a coupon number string, empty by default.
 */
package com.dalvotia.network.mvp.model

/**
 * 优惠卷信息返回模型
 */
class CouponInfoMode {
    var number: String = ""
}
