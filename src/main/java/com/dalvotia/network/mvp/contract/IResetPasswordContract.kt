/*
 * Defines the password reset MVP pair: the Presenter resets with a ResetPasswordMode or requests
 * an SMS, and the View can lock its get-code view but declares no reset-success callback of its
 * own.
 */
package com.dalvotia.network.mvp.contract

import com.dalvotia.network.mvp.contract.base.IBaseContract
import com.dalvotia.network.mvp.model.ResetPasswordMode
import com.dalvotia.network.mvp.model.SmsRequestMode

/**
 * 重置密码
 * 契约类, 这个类规定了MVP模式中的V层显示的方法, P层可处理的业务方法
 */
interface IResetPasswordContract {
    interface View : IBaseContract.View {
        fun lockGetCodeView()
    }

    interface Presenter : IBaseContract.Presenter<View> {
        fun resetPassword(resetPasswordMode: ResetPasswordMode)
        fun getSms(smsRequestMode: SmsRequestMode)
    }
}
