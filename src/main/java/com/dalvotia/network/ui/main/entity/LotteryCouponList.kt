/*
 * Mutable record with LotteryCoupon's fields except the start and end times, and a
 * LotteryTypeEntity as its type.
 */
package com.dalvotia.network.ui.main.entity

data class LotteryCouponList(
    var description: String = "",
    var discount: String = "",
    var duration: Long = 0L,
    var id: Long = 0L,
    var lottery_rate: String = "",
    var name: String = "",
    var type: LotteryTypeEntity = LotteryTypeEntity()
)
