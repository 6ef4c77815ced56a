/*
 * Defines the app center screen's MVP pair. The Presenter exposes load calls and one URL-opening
 * action, none of which return a value, so results reach the screen only through the View methods,
 * each of which takes a whole list.
 */
package com.dalvotia.network.mvp.contract

import com.dalvotia.network.mvp.contract.base.IBaseContract
import com.dalvotia.network.mvp.model.ActivityCenterBean
import com.dalvotia.network.mvp.model.AppCenterBean
import com.dalvotia.network.mvp.model.AppCenterBeanData

/**
 * 应用中心
 * 契约类, 这个类规定了MVP模式中的V层显示的方法, P层可处理的业务方法
 */
interface IAppCenterContract {
    interface View : IBaseContract.View {
        fun showAppCenterInfo(records: ArrayList<AppCenterBean>)
        fun showOverseasAppTypeInfo(records: ArrayList<AppCenterBeanData>)
        /**
         * The banner, message and activity-center lists all use the ActivityCenterBean type.
         */
        fun showBanner(records: ArrayList<ActivityCenterBean>)
        fun showMessage(records: ArrayList<ActivityCenterBean>)
        fun showActivityCenterInfo(records: ArrayList<ActivityCenterBean>)
    }

    interface Presenter : IBaseContract.Presenter<View> {
        fun loadAppCenterInfo()
        fun loadOverseasAppTypeInfo()
        /**
         * Unlike the other loads, this one needs an Int id from the caller.
         */
        fun loadAppCenterOverseasInfo(id: Int)
        fun loadAppCenterImageInfo()
        fun loadAppCenterMessageInfo()
        fun loadActivityCenterInfo()
        fun toOpenURL(data: AppCenterBeanData)
    }
}
