/*
 * Lists purchasable products with title and price, and gives the row at position a lighter
 * background.
 */
package com.dalvotia.network.ui.main.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.dalvotia.network.R
import com.dalvotia.network.mvp.model.Product

class MemberPriceListAdapter : BaseQuickAdapter<Product, BaseViewHolder>(R.layout.item_pay_price_list),
    LoadMoreModule {

    /**
     * Starts at 0, so the first row is shown as selected until it is changed. Every assignment
     * redraws all rows so the previous selection loses its highlight.
     */
    var position :Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Product) {
        holder.setText(R.id.tv_day_number,item.title)
        holder.setText(R.id.tv_price,item.priceStr)
        // The comparison uses layout position, so the index must match the row order in the data.
        if (holder.layoutPosition == position) {
            holder.getView<ShapeLinearLayout>(R.id.layout_bg).shapeDrawableBuilder
                .setSolidColor(Color.parseColor("#FF8C8C8C"))
                .intoBackground()
        } else {
            holder.getView<ShapeLinearLayout>(R.id.layout_bg).shapeDrawableBuilder
                .setSolidColor(Color.parseColor("#FF3B3F45"))
                .intoBackground()
        }
    }
}
