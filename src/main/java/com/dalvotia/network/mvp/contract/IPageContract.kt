/*
 * Defines a reduced home-page MVP pair. Its View and Presenter methods repeat, with identical
 * signatures, the first methods of IMainContract plus adRecharge, which again declares
 * NoSuchAlgorithmException, so Java callers must catch it.
 */
package com.dalvotia.network.mvp.contract

import com.dalvotia.network.mvp.contract.base.IBaseContract

import java.security.NoSuchAlgorithmException

/**
 * 首页
 * 契约类, 这个类规定了MVP模式中的V层显示的方法, P层可处理的业务方法
 */
interface IPageContract {
    interface View : IBaseContract.View {
        fun restartApp()
        fun showDownloadDialogWarring(downloadUrl: String, version: String)
        fun onLoginComplete()
        fun updateUserInfo()
    }

    interface Presenter : IBaseContract.Presenter<View> {
        fun checkUpdate(versionName: String)
        fun trialLogin()
        fun logout()
        fun getUser()

        /**
         * 广告充值
         */
        @Throws(NoSuchAlgorithmException::class)
        fun adRecharge(adName: String, watchTime: Long)
    }
}
