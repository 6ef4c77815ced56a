/*
 * Data holder tying a record id and creation time to a coupon and user.
 */
package com.dalvotia.network.ui.main.entity

data class LotteryRecordEntity(
        var create_time: String = "",
        var id: Long = 0,
        var lottery_coupon: LotteryCoupon = LotteryCoupon(),
        var user: LotteryRecordUser = LotteryRecordUser()
)
