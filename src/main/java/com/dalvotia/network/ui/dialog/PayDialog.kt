/*
 * Lists payment channels for a price and a coupon value, and reports either the chosen channel or
 * a typed discount code through ChoosePayListener. onCreate binds the views, builds a
 * PayChannelAdapter from price and coupon, and fills it from the channel list stored as JSON in
 * PrefUtils. A code typed into the coupon field goes to onCouponInfo. setCounonPrice rebuilds the
 * adapter with a new coupon value, reloads the same channel list and marks the redeem button as
 * redeemed. Tapping a row dismisses the dialog and hands the chosen ChannelModel to onPayClick.
 */
package com.dalvotia.network.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalvotia.network.R
import com.dalvotia.network.mvp.model.ChannelModel
import com.dalvotia.network.ui.adapter.PayChannelAdapter
import com.dalvotia.network.ui.adapter.PayChannelViewHolder
import com.dalvotia.network.ui.adapter.base.BaseViewHolder
import com.dalvotia.network.util.PrefUtils

import es.dmoral.toasty.Toasty

import java.lang.reflect.Type

/**
 * 充值弹窗
 */
class PayDialog(
    context: Context,
    private val price: Double,
    var coupon: Double = 1.0,
    private val choosePayListener: ChoosePayListener? = null
) : Dialog(context), BaseViewHolder.OnItemClickListener {

    /**
     * This property is replaced in onCreate and in setCounonPrice, and the first instance only
     * keeps it non-null before then.
     */
    var adapter: PayChannelAdapter<PayChannelViewHolder, ChannelModel> = PayChannelAdapter(price, coupon)

    @JvmField
    @BindView(R.id.recycler_view)
    var recyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.et_activeCoupon)
    var etActiveCoupon: EditText? = null

    @JvmField
    @BindView(R.id.active_action)
    var activeAction: TextView? = null

    /**
     * A new adapter is built instead of updating the old one, because price and coupon are passed
     * to its constructor. If this is called before onCreate, recyclerView and activeAction are
     * still null, so only coupon and adapter change, and onCreate later rebuilds the adapter from
     * the stored coupon.
     */
    fun setCounonPrice(couponPrice: Double) {
        this.coupon = couponPrice
        adapter = PayChannelAdapter(price, coupon)
        adapter.setOnItemClickListener(this@PayDialog)
        recyclerView?.setAdapter(adapter)
        val allChannel: String = PrefUtils.getAllChannel()
        val type: Type = object : TypeToken<List<ChannelModel>>() {}.getType()
        val channelModelB: ArrayList<ChannelModel>? = Gson().fromJson<ArrayList<ChannelModel>>(allChannel, type)
        // When parsing yields null, the adapter gets no data assigned and the list stays as it
        // was.
        if (channelModelB != null) {
            adapter.data = channelModelB
            adapter.notifyDataSetChanged()
        }
        activeAction?.text = context.getString(R.string.redeemed)
        activeAction?.setBackgroundResource(R.drawable.solid_aaaaaa_12)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_layout_pay)
        ButterKnife.bind(this)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        recyclerView!!.layoutManager = LinearLayoutManager(context)
        adapter = PayChannelAdapter(price, coupon)
        adapter.setOnItemClickListener(this@PayDialog)
        recyclerView?.setAdapter(adapter)
        val allChannel: String = PrefUtils.getAllChannel()
        val type: Type = object : TypeToken<List<ChannelModel>>() {}.getType()
        val channelModelB: ArrayList<ChannelModel>? = Gson().fromJson<ArrayList<ChannelModel>>(allChannel, type)
        if (channelModelB != null) {
            adapter.data = channelModelB
            adapter.notifyDataSetChanged()
        }
        activeAction?.setOnClickListener {
            val data = etActiveCoupon?.text.toString()
            // An empty code only shows an error toast and is not passed on to the listener.
            if (data.isEmpty()) {
                Toasty.error(
                    context,
                    context.getString(R.string.pleaseEnterTheDiscountCode)
                ).show()
            } else {
                choosePayListener?.onCouponInfo(data)
            }
        }
    }

    override fun onItemClick(position: Int, view: View) {
        val payChannel: ChannelModel? =
            adapter.data?.get(position)
        payChannel?.run {
            // The dialog is dismissed before onPayClick, so the listener gets the channel while
            // the dialog is closing.
            dismiss()
            choosePayListener?.onPayClick(this)
        }
    }

    interface ChoosePayListener {
        fun onPayClick(channelModel: ChannelModel)
        fun onCouponInfo(data: String)
    }
}
