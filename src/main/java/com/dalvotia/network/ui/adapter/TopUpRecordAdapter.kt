/*
 * Shows top-up records through BaseAdapter, which gets its layout id and view holder factory from
 * this class and supplies the data list. Each row shows the name, date, price and order number,
 * plus a status icon chosen from item.status. The constructor is injectable and takes a context
 * and the hosting fragment.
 */
package com.dalvotia.network.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import com.dalvotia.network.R
import com.dalvotia.network.mvp.model.TopUpRecord
import com.dalvotia.network.ui.adapter.base.BaseAdapter
import com.dalvotia.network.ui.adapter.base.BaseViewHolder
import com.dalvotia.network.ui.fragment.base.BaseFragment
import javax.inject.Inject

/**
 * 充值列表
 */
class TopUpRecordAdapter @Inject constructor(context: Context, fragment: BaseFragment<*>)
    : BaseAdapter<TopUpRecordAdapter.ViewHolder, TopUpRecord>(context, fragment) {

    override fun getViewHolder(itemView: View, viewType: Int): ViewHolder = ViewHolder(itemView)

    /**
     * Every field is nullable and is set by the matching ViewBinding class through optional
     * lookups, so a layout that lacks an id leaves that field null.
     */
    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        @JvmField
        @BindView(R.id.record_name)
        var recordName: TextView? = null
        @JvmField
        @BindView(R.id.record_date)
        var recordDate: TextView? = null
        @JvmField
        @BindView(R.id.record_price)
        var recordPrice: TextView? = null
        @JvmField
        @BindView(R.id.record_orderId)
        var recordOrderId: TextView? = null
        @JvmField
        @BindView(R.id.item_icon)
        var itemIcon: ImageView? = null
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.layout_item_top_up_record

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The base binding runs first, before this row's own fields are written.
        super.onBindViewHolder(holder, position)
        val item = data?.get(position)
        if (null != item) {
            // Each text is set only when its view was found, so absent views are skipped.
            if (null != holder.recordName) holder.recordName!!.text = item.name
            if (null != holder.recordDate) holder.recordDate!!.text = item.dateTime
            if (null != holder.recordPrice) holder.recordPrice!!.text = item.price
            if (null != holder.recordOrderId) holder.recordOrderId!!.text = item.orderNo
            // Picks one of three icons: status 0 or 1 uses ic_order_status0, 2 or 3 uses
            // ic_order_status1, and any other value, such as 4 or -1, falls through to
            // ic_order_status2.
            when (item.status) {
                0, 1 ->{
                    holder.itemIcon?.setImageResource(R.mipmap.ic_order_status0)
                }
                2, 3 ->{
                    holder.itemIcon?.setImageResource(R.mipmap.ic_order_status1)
                }
                else -> {
                    holder.itemIcon?.setImageResource(R.mipmap.ic_order_status2)
                }
            }
        }
    }
}
