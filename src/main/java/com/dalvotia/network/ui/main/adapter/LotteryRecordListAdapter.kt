/*
 * Shows each lottery record with its coupon name, a used or 立即使用 label and one time value.
 */
package com.dalvotia.network.ui.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotia.network.R
import com.dalvotia.network.ui.main.entity.MyLotteryRecordEntity

class LotteryRecordListAdapter : BaseQuickAdapter<MyLotteryRecordEntity, BaseViewHolder>(R.layout.item_lottery_record_list),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MyLotteryRecordEntity) {
        holder.setText(R.id.tv_des, item.coupon.name)
        // The use flag alone picks the label.
        holder.setText(R.id.tv_use, if (item.use) "已使用" else "立即使用")
        // Type 1 coupons show their end time; every other type shows when the record was created.
        if ( item.coupon.type.code == 1 ){
            holder.setText(R.id.tv_time, item.coupon.end_time)
        } else {
            holder.setText(R.id.tv_time, item.create_time)
        }

    }
}
