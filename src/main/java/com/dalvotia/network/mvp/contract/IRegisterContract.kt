/*
 * Defines the registration MVP pair: registerAccount and bindAccount take the same RegisterMode,
 * getSms takes an SmsRequestMode, and the View can lock its get-code view and learn that login has
 * completed.
 */
package com.dalvotia.network.mvp.contract

import com.dalvotia.network.mvp.contract.base.IBaseContract
import com.dalvotia.network.mvp.model.RegisterMode
import com.dalvotia.network.mvp.model.SmsRequestMode

/**
 * 注册
 * 契约类, 这个类规定了MVP模式中的V层显示的方法, P层可处理的业务方法
 */
interface IRegisterContract {
    interface View : IBaseContract.View {
        fun lockGetCodeView()
        fun onLoginComplete()
    }

    interface Presenter : IBaseContract.Presenter<View> {
        fun registerAccount(registerMode: RegisterMode)
        fun bindAccount(registerMode: RegisterMode)
        fun getSms(smsRequestMode: SmsRequestMode)
    }
}
