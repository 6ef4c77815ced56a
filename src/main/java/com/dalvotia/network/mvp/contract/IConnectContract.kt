/*
 * Defines the connect screen's MVP pair. Every Presenter call returns Unit, so results come back
 * only through View callbacks, and several of those callbacks carry no data, which leaves the View
 * to read the state itself.
 */
package com.dalvotia.network.mvp.contract

import com.dalvotia.network.mvp.contract.base.IBaseContract
import com.dalvotia.network.mvp.model.ActivityCenterBean
import com.dalvotia.network.mvp.model.AppCenterBean
import com.dalvotia.network.mvp.model.AppCenterBeanData

/**
 * 连接
 * 契约类, 这个类规定了MVP模式中的V层显示的方法, P层可处理的业务方法
 */
interface IConnectContract {
    interface View : IBaseContract.View {
        fun autoChooseProfile()
        fun showAppCommonWebsiteInfo(records: ArrayList<AppCenterBean>)
        fun showMessage(records: ArrayList<ActivityCenterBean>)
        /**
         * Takes no argument, so the View must fetch the ad data it shows on its own.
         */
        fun updateAd()

        fun onModeUpdated()
    }

    interface Presenter : IBaseContract.Presenter<View> {
        fun getAd()

        /**
         * 获取公告
         */
        fun loadHomeAnnouncement()

        fun loadAppCommonWebsiteInfo()

        fun getServers()

        /**
         * 更新最后启动时间
         */
        fun updateLastLogin()

        /**
         * 更新模式
         */
        fun updateMode(mode: String)

        fun toOpenURL(data: AppCenterBeanData)
    }
}
