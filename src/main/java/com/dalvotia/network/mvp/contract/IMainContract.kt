/*
 * Defines the home screen's MVP pair, the widest in this package: the Presenter covers update
 * checks, login and logout, user data, connection timing, invites, ad recharge and notices. Every
 * call returns Unit, so outcomes reach the screen only through the View methods.
 */
package com.dalvotia.network.mvp.contract

import com.dalvotia.network.mvp.contract.base.IBaseContract

import java.security.NoSuchAlgorithmException

/**
 * 首页
 * 契约类, 这个类规定了MVP模式中的V层显示的方法, P层可处理的业务方法
 */
interface IMainContract {
    interface View : IBaseContract.View {
        fun restartApp()
        fun showDownloadDialogWarring(downloadUrl: String, version: String)
        fun onLoginComplete()
        fun updateUserInfo()
        fun updateUserTempMember()
        fun updateProfiles()
        fun showGetUserTempMember()
        /**
         * Receives an Int time and a profile id, while the Presenter's postConnect sends a String
         * node id; the two share a name but not a signature.
         */
        fun postConnect(time: Int, profileId: Int)
        fun postDisConnect()
        fun showActivityMobileInfo()
        fun showNotice(open: Boolean, content: String)
    }

    interface Presenter : IBaseContract.Presenter<View> {
        fun checkUpdate(versionName: String)
        fun trialLogin()

        fun logout()

        fun getUser()

        /**
         * 更新许愿池
         */
        fun commitUserTempMember(data: String)

        /**
         * 查询会员許愿池
         */
        fun queryUserTempMember()

        /**
         * 获得 统计时间
         */
        fun postConnect(nodeid: String, profileId: Int)

        /**
         * 停止连接
         */
        fun postDisConnect()

        /**
         * Takes a raw token string, separate from the login paths that take no argument.
         */
        fun loginToToken(token: String)

        /**
         * 获取会员码基本信息
         */
        fun queryActivityMobileInfo()

        /**
         * Only code is required; channel and activityCode may be null.
         */
        fun inviteActive(code: String, channel: String?, activityCode: String?)

        /**
         * 扫码登录
         */
        fun scanQrcodeLogin(data: String)

        /**
         * 广告充值
         */
        @Throws(NoSuchAlgorithmException::class)
        fun adRecharge(adName: String, watchTime: Long)

        /**
         * 获取公告
         */
        fun getNotice()
    }
}
