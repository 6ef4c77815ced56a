/*
 * Pairs a common WebView View with a Presenter typed to it, adding nothing beyond the base
 * contract.
 */
package com.dalvotia.network.mvp.contract

import com.dalvotia.network.mvp.contract.base.IBaseContract

/**
 * 通用WebView
 * 契约类, 这个类规定了MVP模式中的V层显示的方法, P层可处理的业务方法
 */
interface ICommonWebViewContract {
    interface View : IBaseContract.View
    interface Presenter : IBaseContract.Presenter<View>
}
