/*
 * Holds one account's status, traffic, invitation and sharing figures as a mutable value object;
 * every property has a default, so an instance can be built with no arguments and filled in field
 * by field.
 */
package com.dalvotia.network.ui.main.entity

/**
 * Equality, hashCode and copy cover every property, and all are vars, so changing a field after
 * use as a map key or set member changes its hash; the flow figures are text, not numbers, and
 * must be parsed before any arithmetic.
 */
data class UserInfoEntity(
    var cardActive: Boolean=false,
    var channel: String="",
    var channel_qq_count: Int=0,
    var channel_qq_duration: Int=0,
    var channel_weixin_count: Int=0,
    var channel_weixin_duration: Int=0,
    var email: String="",
    var expiredDate: String="",
    var flowRemaining: String="",
    var flowTotal: String="",
    var flowUsed: String="",
    var id: String="",
    var inviteBy: String="",
    var inviteCode: String="",
    var inviteUrl: String="",
    var isTrial: Boolean=false,
    var paidUser: Boolean=false,
    var share_count: Int=0,
    var share_qq_count: Int=0,
    var share_weixin_count: Int=0,
    var status: Int=0,
    var subUrl: String="",
    var switch: Boolean=false,
    var timeRemaining: Int=0,
    var totalTransfer: Int=0,
    var username: String="",
    var vip: Int=0,
)
