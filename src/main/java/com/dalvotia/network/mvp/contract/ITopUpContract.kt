/*
 * Defines the top-up MVP pair: the Presenter loads member combos, submits an order for a goods id
 * over a ChannelModel and requests coupon info from a string, while the View receives the combos,
 * the pay data and the coupon details.
 */
package com.dalvotia.network.mvp.contract

import com.dalvotia.network.mvp.contract.base.IBaseContract
import com.dalvotia.network.mvp.model.ChannelModel
import com.dalvotia.network.mvp.model.CouponInfoModeBean
import com.dalvotia.network.mvp.model.MemberCombo
import com.dalvotia.network.mvp.model.PayDataResponseModel

/**
 * 充值
 * 契约类, 这个类规定了MVP模式中的V层显示的方法, P层可处理的业务方法
 */
interface ITopUpContract {
    interface View : IBaseContract.View {
        fun showMemberCombos(memberCombos: ArrayList<MemberCombo>)
        fun openPay(data: PayDataResponseModel)
        fun couponInfo(data: CouponInfoModeBean)
    }

    /**
     * Every call returns Unit, so the pay data and the coupon details reach the screen only
     * through the View callbacks openPay and couponInfo.
     */
    interface Presenter : IBaseContract.Presenter<View> {
        fun loadMemberCombos()

        /**
         * 提交订单
         */
        fun payPost(goodsId: String, channelModel: ChannelModel)

        /**
         * 获取优惠券信息
         */
        fun getCouponInfo(data: String)
    }
}
