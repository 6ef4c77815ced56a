/*
 * Lists payment channels, each with a name, an icon chosen by pay_type, and an amount computed
 * from the constructor's price and coupon and the channel's ratetocny. Unlike the other adapters,
 * it inflates the row itself and reads its own public data list. It acts as every holder's click
 * listener and relays each click to the listener registered through setOnItemClickListener.
 */
package com.dalvotia.network.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvotia.network.R
import com.dalvotia.network.mvp.model.ChannelModel
import com.dalvotia.network.ui.adapter.base.BaseViewHolder
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * price and coupon are fixed for the adapter's lifetime, so a new amount requires a new adapter.
 */
class PayChannelAdapter<holder : PayChannelViewHolder, data : ChannelModel>(
    val price: Double, val coupon: Double
) : RecyclerView.Adapter<PayChannelViewHolder>(), BaseViewHolder.OnItemClickListener {

    var data: ArrayList<ChannelModel>? = null
    private var mOnItemClickListener: BaseViewHolder.OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayChannelViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_item_paychannel, parent, false)
        return PayChannelViewHolder(view)
    }

    override fun onBindViewHolder(holder: PayChannelViewHolder, position: Int) {
        // A holder is wired for clicks only if a listener was already set when it was bound; a
        // listener set later reaches rows only after they are rebound.
        if (mOnItemClickListener != null) {
            holder.setOnItemClickListener(this)
        }
        val data = data?.get(position)
        if (data != null) {
            holder.payName?.text = data.name
            // The amount is price × ratetocny × coupon. Going through toString keeps each double's
            // decimal text, so for example 0.1 stays 0.1. For example, price 10, rate 7.2 and
            // coupon 0.9 give 64.8.
            val bigDecimal =
                BigDecimal(price.toString()).multiply(
                    BigDecimal(data.ratetocny.toString()).multiply(BigDecimal(coupon.toString()))
                )
            // Using the example above, the usdt row shows "64.800U" at three places, and every
            // other type shows "￥64.80" at two; both use HALF_UP, so 1.2345 rounds to 1.235 or
            // 1.23.
            if (data.pay_type == "usdt") {
                holder.payPriceStr?.text =
                    bigDecimal.setScale(3, RoundingMode.HALF_UP).toString() + "U"
            } else {
                val priceStr = "￥" + bigDecimal.setScale(2, RoundingMode.HALF_UP)
                holder.payPriceStr?.text = priceStr
            }
            // Matching is by exact string, so any other value, including a null pay_type, gets the
            // ic_browser icon.
            if (data.pay_type == "usdt") {
                holder.payIcon?.setImageResource(R.mipmap.ic_usdt)
            } else if (data.pay_type == "alipay") {
                holder.payIcon?.setImageResource(R.mipmap.alipay)
            } else if (data.pay_type == "wechat") {
                holder.payIcon?.setImageResource(R.mipmap.wepay)
            } else if (data.pay_type == "bankcard") {
                holder.payIcon?.setImageResource(R.mipmap.ic_bankcard)
            } else {
                holder.payIcon?.setImageResource(R.drawable.ic_browser)
            }
        }
    }

    fun setOnItemClickListener(onItemClickListener: BaseViewHolder.OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int {
        // With no data list, the row count is 0, so onBindViewHolder is never asked for a
        // position.
        return if (data == null) 0 else data!!.size
    }

    /**
     * Each holder reports here, and the click is passed on unchanged; with no listener set, it is
     * dropped.
     */
    override fun onItemClick(positon: Int, view: View) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener!!.onItemClick(positon, view)
        }
    }
}
