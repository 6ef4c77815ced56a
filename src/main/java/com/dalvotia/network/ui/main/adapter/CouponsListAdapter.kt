/*
 * Lists lottery coupons with their discount, name and expiry, and marks the row at mPosition with
 * the selected check icon. setPosition redraws every row, so the old and the new selection both
 * update.
 */
package com.dalvotia.network.ui.main.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotia.network.R
import com.dalvotia.network.ext.formatSeparator
import com.dalvotia.network.ui.main.entity.MyLotteryRecordEntity
import com.dalvotia.network.util.MathUtils
import java.math.BigDecimal

class CouponsListAdapter : BaseQuickAdapter<MyLotteryRecordEntity, BaseViewHolder>(R.layout.item_coupons_list),
    LoadMoreModule {
    private var mPosition = -1

    fun setPosition(pos: Int) {
        this.mPosition = pos
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MyLotteryRecordEntity) {
        // The discount is stored as a fraction and shown in tenths: 0.85 times 10 gives 8.5, shown
        // with up to 2 decimals before 折.
        var discount = MathUtils.BigDecimalNotEmpty(item.coupon.discount).multiply(BigDecimal(10))
        holder.setText(R.id.tv_discount, "${discount.formatSeparator(min = 0, max = 2, comma = false)}折")
        holder.setText(R.id.tv_discount_name, item.coupon.name)
        holder.setText(R.id.tv_expired, item.coupon.end_time.toString())
        // Selection compares the adapter position, so it follows the row, not the coupon, if the
        // list changes.
        if (holder.layoutPosition == mPosition) {
            holder.setImageResource(R.id.img_check, R.drawable.icon_coupons_selector)
        } else {
            holder.setImageResource(R.id.img_check, R.drawable.icon_coupons_normal)
        }
    }
}
