/*
 * Holds one user's account, quota, sharing and invitation fields as a mutable record with a
 * default for every property, so a User can be built with no arguments and filled in afterward.
 */
package com.dalvotia.network.ui.main.entity

/**
 * Generated equals, hashCode and copy cover every constructor property, and inviteBy defaults to a
 * fresh Any(), so two Users built with all defaults compare unequal.
 */
data class User(
    var cardActive : Boolean = false,
    var channel : String = "",
    var channel_qq_count : Int = 0,
    var channel_qq_duration : Int = 0,
    var channel_weixin_count : Int = 0,
    var channel_weixin_duration : Int = 0,
    var email : String = "",
    var expiredDate : String = "",
    var flowRemaining : String = "",
    var flowTotal : String = "",
    var flowUsed : String = "",
    var id : Long = 0L,
    var inviteBy : Any? = Any(),
    var inviteCode : String = "",
    var inviteUrl : String = "",
    var isTrial : Boolean = false,
    var paidUser : Boolean = false,
    var share_count : Long = 0L,
    var share_qq_count : Long = 0L,
    var share_weixin_count : Long = 0L,
    var status : Int = 0,
    var subUrl : String? = "",
    var switch : Boolean = false,
    var timeRemaining : Long = 0L,
    var totalTransfer : Long = 0L,
    var username : String = "",
    var vip : Int = 0,
)
