/*
 * Data holder for a coupon list with a nullable time and description.
 */
package com.dalvotia.network.ui.main.entity

data class LotteryListEntity(
        var coupons: List<LotteryCouponList> = emptyList(),
        var time: Long? = 0,
        var description: String? = ""
)
