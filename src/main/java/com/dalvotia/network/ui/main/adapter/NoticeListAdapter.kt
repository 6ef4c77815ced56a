/*
 * Lists notices with title, date part and an unread marker.
 */
package com.dalvotia.network.ui.main.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotia.network.R
import com.dalvotia.network.ext.setVisibleBy
import com.dalvotia.network.mvp.model.AdModel

class NoticeListAdapter : BaseQuickAdapter<AdModel, BaseViewHolder>(R.layout.item_notice_list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: AdModel) {
                    holder.setText(R.id.tv_content,item.title)
                    // Keeps only the text before the first space, dropping a trailing time part; a
                    // value with no space is shown whole.
                    holder.setText(R.id.tv_time,item.msgTime.split(" ")[0])
                    // The marker shows only while read is false.
                    holder.getView<View>(R.id.img_read).setVisibleBy(!item.read)

    }
}
