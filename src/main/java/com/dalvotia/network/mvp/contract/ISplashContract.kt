/*
 * Defines the splash screen MVP pair. The Presenter fetches the user, the HTTP configuration and
 * the config, and the View chooses among the login page, the main page, the HTTP settings and an
 * advertisement; getUser needs both a token and an openInstallData string.
 */
package com.dalvotia.network.mvp.contract

import com.dalvotia.network.mvp.contract.base.IBaseContract

/**
 * 启动界面
 * 契约类, 这个类规定了MVP模式中的V层显示的方法, P层可处理的业务方法
 */
interface ISplashContract {
    interface View : IBaseContract.View {
        /**
         * 显示登录页面
         */
        fun showLoginPage()

        /**
         * 显示主要内容
         */
        fun showMainPage()

        /**
         * 进入Http设置界面
         */
        fun toHttpConfig()

        /**
         * 显示广告
         */
        fun showAdvertise()
    }

    interface Presenter : IBaseContract.Presenter<View> {
        fun getUser(token : String,openInstallData: String)
        fun getHttpConfig()
        fun getConfig()
    }
}
