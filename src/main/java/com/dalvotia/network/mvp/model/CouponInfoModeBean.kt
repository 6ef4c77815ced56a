/*
 * Immutable pair of a coupon discount and its number; both are required constructor arguments.
 */
package com.dalvotia.network.mvp.model

data class CouponInfoModeBean(
    val discount: Double,
    val number:String
)
