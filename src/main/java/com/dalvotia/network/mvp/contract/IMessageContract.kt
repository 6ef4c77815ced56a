/*
 * Defines the message screen's MVP pair: the Presenter offers both a background refresh and a
 * plain load, and the View receives the messages as a list of AdModel.
 */
package com.dalvotia.network.mvp.contract

import com.dalvotia.network.mvp.contract.base.IBaseContract
import com.dalvotia.network.mvp.model.AdModel

/**
 * 消息
 * 契约类, 这个类规定了MVP模式中的V层显示的方法, P层可处理的业务方法
 */
interface IMessageContract {
    interface View : IBaseContract.View {
        fun showMessages(messages: ArrayList<AdModel>)
    }

    interface Presenter : IBaseContract.Presenter<View> {
        /**
         * 后台更新消息列表
         */
        fun refreshMessages()

        /**
         * 读取消息列表
         */
        fun loadMessages()
    }
}
