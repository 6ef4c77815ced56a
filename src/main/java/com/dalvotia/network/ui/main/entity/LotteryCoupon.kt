/*
 * Mutable lottery coupon record whose start and end times stay strings; every field has a default,
 * so an empty instance can be built.
 */
package com.dalvotia.network.ui.main.entity

data class LotteryCoupon(
    var description: String = "",
    var discount: String = "",
    var duration: Long = 0L,
    var end_time: String = "",
    var id: Long = 0L,
    var lottery_rate: String = "",
    var name: String = "",
    var start_time: String = "",
    var type: LotteryRecordType = LotteryRecordType()
)
