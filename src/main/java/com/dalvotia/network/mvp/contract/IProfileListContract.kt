/*
 * Defines the profile list MVP pair, in which both loading and showing profiles carry needPing and
 * showDialog flags.
 */
package com.dalvotia.network.mvp.contract

import com.dalvotia.network.database.Profile
import com.dalvotia.network.mvp.contract.base.IBaseContract

/**
 * 节点线路
 * 契约类, 这个类规定了MVP模式中的V层显示的方法, P层可处理的业务方法
 */
interface IProfileListContract {
    interface View : IBaseContract.View {
        fun showProfiles(profiles: ArrayList<Profile>, needPing:Boolean = false, showDialog:Boolean = false)
    }

    interface Presenter : IBaseContract.Presenter<View> {
        /**
         * The defaults are declared on the interface, so overriding methods may not redeclare
         * them, and Java callers must pass both flags.
         */
        fun loadProfiles(needPing: Boolean = false, showDialog:Boolean = false)
    }
}
