/*
 * Shows card type and activation time for each exchange record.
 */
package com.dalvotia.network.ui.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotia.network.R
import com.dalvotia.network.mvp.model.CardActiveRecord

class ExchangeRecordListAdapter : BaseQuickAdapter<CardActiveRecord, BaseViewHolder>(R.layout.item_exchange_list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CardActiveRecord) {
        holder.setText(R.id.tv_type, item.cardType)
        holder.setText(R.id.tv_time, item.activeTime)
        // The divider is hidden only under the last row.
        holder.setVisible(R.id.view_line, holder.layoutPosition != itemCount - 1)
    }
}
