/*
 * Lists plain strings. convert writes each item into the row's name TextView and keeps no other
 * state.
 */
package com.dalvotia.network.ui.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotia.network.R

/**
 * @Description 设备列表
 */
class EquipmentListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_equipment_list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_name, item)
    }
}
