/*
 * Data holder for one coupon record; every property has a default, so it can be built without
 * arguments.
 */
package com.dalvotia.network.ui.main.entity

data class MyCouponRecord(
        var description: String = "",
        var discount: String = "",
        var duration: Long = 0,
        var id: Long = 0,
        var lottery_rate: String = "",
        var name: String = "",
        var type: Type = Type(),
        var start_time: String? = "",
        var end_time: String? = ""
)
