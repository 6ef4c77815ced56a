/*
 * Holds an install's channel, invite and activation codes, each defaulting to empty.
 */
package com.dalvotia.network.database

data class InstallDataBean(
    //渠道
    var channel_code: String = "",
    //邀请码
    var invite_code: String = "",
    //激活码
    var activity_code: String = ""

)
