/*
 * Shows one row per lottery record with a masked user name and the won coupon's name.
 * LoadMoreModule adds BaseQuickAdapter's load-more support so further pages can be appended.
 */
package com.dalvotia.network.ui.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotia.network.R
import com.dalvotia.network.ui.main.entity.LotteryRecordEntity

class WinnersListAdapter : BaseQuickAdapter<LotteryRecordEntity, BaseViewHolder>(R.layout.item_winners_list),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: LotteryRecordEntity) {
        // 只显示用户名前两位，其余打码
        val name = item.user.name.take(2)
        holder.setText(R.id.tv_name, name + "******")
        holder.setText(R.id.tv_lottery, item.lottery_coupon.name)
    }
}
