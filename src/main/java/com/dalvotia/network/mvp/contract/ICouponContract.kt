/*
 * Defines the coupon screen's MVP pair: the Presenter loads records or activates a coupon from an
 * account and a password, and the View receives the record list.
 */
package com.dalvotia.network.mvp.contract

import com.dalvotia.network.mvp.contract.base.IBaseContract
import com.dalvotia.network.mvp.model.CardActiveRecord

/**
 * 优惠券
 * 契约类, 这个类规定了MVP模式中的V层显示的方法, P层可处理的业务方法
 */
interface ICouponContract {
    interface View : IBaseContract.View {
        fun showRecords(records: ArrayList<CardActiveRecord>)
    }

    interface Presenter : IBaseContract.Presenter<View> {
        fun loadRecords()
        fun activeCoupon(account: String,password:String)
    }
}
