package com.dalvotia.network.mvp.model

class User  {
    var id  : Long=0
    var username = ""
    var email = ""
    var subUrl=""   //VPN訂閲地址
    var vip = 0
    var status = 0
    var flowRemaining = "" //剩餘流量
    var expiredDate = "" //過期時間
    var timeRemaining = 0 //過期時間還剩多少天數
    /**
     * Long lets totals beyond the Int range fit.
     */
    var totalTransfer: Long = 0 //累计消耗流量
    var isTrial = false
    var inviteCode = ""
    var inviteUrl = ""
    var inviteBy = "" //邀请人, 空表示没有
    var paidUser = false  //true表示已付费
    var share_weixin_count=0//分享微信获取到流量次数
    var share_qq_count=0//分享QQ获取到流量次数
    var channel_weixin_count=0//频道分享微信任务的完成次数
    var channel_qq_count=0//频道分享QQ任务的完成次数
    var remain_share_count=0//分享-剩余次数
    var channel_qq_duration=0//频道分享qq获取流量天数
    var channel_weixin_duration=0//频道分享微信获取流量天数
    var remain_share_duration=0//分享获取流量流量天数
    /**
     * Defaults to true when the response omits it. The counts above default to 0.
     */
    var switch=true
}
