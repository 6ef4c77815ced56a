/*
 * Binds each payment channel to a row with its name, an icon chosen by its pay type and a check
 * mark, and keeps one selected row as an index. setPosition stores that index and redraws every
 * row. convert then compares each row's layoutPosition with the index to pick the checked or
 * normal image. keepSelection looks up a channel by both channelId and channel and re-selects it
 * when the current data holds it.
 */
package com.dalvotia.network.ui.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotia.network.R
import com.dalvotia.network.mvp.model.ChannelModel

/**
 * @Description 支付方式
 */
class PaymentListAdapter : BaseQuickAdapter<ChannelModel, BaseViewHolder>(R.layout.item_payment_list) {

    /**
     * Starts at 0, so the first row shows as checked before any selection is made; an index past
     * the end of the list checks no row.
     */
    private var mPosition = 0
    private var mPrice = "0"
    private var mCoupons = "0"

    fun getPosition(): Int {
        return mPosition
    }

    fun setPosition(pos: Int) {
        mPosition = pos
        // Rebinding every row is needed so the previously checked row also switches back to the
        // normal image.
        notifyDataSetChanged()
    }

    /** Selects the row of [channel] (same id and channel) when the list holds it. */
    fun keepSelection(channel: ChannelModel?) {
        if (channel == null) return
        // indexOfFirst gives -1 when no row matches both fields, and the selection is then left as
        // it was.
        val index = data.indexOfFirst { it.channelId == channel.channelId && it.channel == channel.channel }
        if (index >= 0) setPosition(index)
    }

    fun setPrice(price: String, coupons: String) {
        mPrice = price
        mCoupons = coupons
    }

    override fun convert(holder: BaseViewHolder, item: ChannelModel) {
        holder.setText(R.id.tv_pay_method, item.name)
        // Any pay_type other than these four clears img_pay_icon.
        if(item.pay_type == "usdt"){
            holder.setImageResource(R.id.img_pay_icon, R.drawable.icon_payment_usdt)
        }
        else if(item.pay_type == "alipay"){
            holder.setImageResource(R.id.img_pay_icon, R.drawable.icon_paymen_alipay)
        }
        else if(item.pay_type == "wechat"){
            holder.setImageResource(R.id.img_pay_icon, R.drawable.icon_payment_wechat)
        }
        else if(item.pay_type == "bankcard"){
            holder.setImageResource(R.id.img_pay_icon, R.mipmap.ic_bankcard)
        }
        else{
            holder.setImageDrawable(R.id.img_pay_icon, null)
        }

        // For example, after setPosition(2) only the row at position 2 gets the selector image,
        // and rows 0, 1 and 3 get the normal one.
        if(holder.layoutPosition == mPosition){
            holder.setImageResource(R.id.img_check, R.drawable.icon_coupons_selector)
        } else{
            holder.setImageResource(R.id.img_check, R.drawable.icon_coupons_normal)
        }
    }
}
