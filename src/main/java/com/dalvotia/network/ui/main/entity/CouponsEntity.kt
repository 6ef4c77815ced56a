/*
 * Mutable coupon record; every field has a default, so it can be built without arguments.
 */
package com.dalvotia.network.ui.main.entity

data class CouponsEntity(
    var amount: String = "",
    var id: Long = 0L,
    var lottery: Boolean = false,
    var lottery_index: Int = 0,
    var lottery_rate: String = "",
    var name: String = "",
    var `package`: Package = Package()
)
