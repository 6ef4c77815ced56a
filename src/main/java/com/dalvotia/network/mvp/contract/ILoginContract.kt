/*
 * Defines the login screen's MVP pair. Most Presenter calls take one request object per action,
 * while basic and QR logins take raw strings, and success is reported back only through the two
 * View callbacks.
 */
package com.dalvotia.network.mvp.contract

import com.dalvotia.network.mvp.contract.base.IBaseContract
import com.dalvotia.network.mvp.model.CaptchaRequestMode
import com.dalvotia.network.mvp.model.RegisterMode
import com.dalvotia.network.mvp.model.ResetPasswordMode
import com.dalvotia.network.mvp.model.TrialRequestMode

/**
 * 登录界面
 * 契约类, 这个类规定了MVP模式中的V层显示的方法, P层可处理的业务方法
 */
interface ILoginContract {
    interface View : IBaseContract.View {
        fun onLoginComplete()
        fun onGetEmailCodeComplete()
    }

    interface Presenter : IBaseContract.Presenter<View> {
        /**
         * The name and password arrive as plain strings, and nothing in this signature validates
         * them.
         */
        fun basicLogin(name: String, password: String)
        fun scanQrcodeLogin(data: String)
        fun trialLogin(trialRequestMode: TrialRequestMode)
        fun registerAccount(registerMode: RegisterMode)
        fun resetPassword(resetPasswordMode: ResetPasswordMode)
        fun getCaptcha(captchaRequestMode: CaptchaRequestMode)
    }
}
