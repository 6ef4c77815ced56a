/*
 * Defines the top-up record MVP pair: one Presenter load with no arguments, and one View call that
 * receives the full TopUpRecord list.
 */
package com.dalvotia.network.mvp.contract

import com.dalvotia.network.mvp.contract.base.IBaseContract
import com.dalvotia.network.mvp.model.TopUpRecord

/**
 * 充值记录
 * 契约类, 这个类规定了MVP模式中的V层显示的方法, P层可处理的业务方法
 */
interface ITopUpRecordContract {
    interface View : IBaseContract.View {
        fun showRecords(records: ArrayList<TopUpRecord>)
    }

    interface Presenter : IBaseContract.Presenter<View> {
        fun loadRecords()
    }
}
