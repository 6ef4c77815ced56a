/*
 * Holds a lottery record's coupon, id, used flag and two time strings; only the time strings must
 * be passed in.
 */
package com.dalvotia.network.ui.main.entity

data class MyLotteryRecordEntity(
    var coupon: MyCouponRecord = MyCouponRecord(),
    var id: Long = 0,
    var use: Boolean = false,
    var create_time: String,
    var use_time: String
)
