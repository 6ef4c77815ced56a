/*
 * Shows task rows. convert writes each entity's name into the title and builds the reward text
 * from give_hour, so give_hour 24 gives "+24 小时会员".
 */
package com.dalvotia.network.ui.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotia.network.R
import com.dalvotia.network.ui.main.entity.TaskListEntity

/**
 * @Description 邀请任务列表
 */
class InviteTaskListAdapter : BaseQuickAdapter<TaskListEntity, BaseViewHolder>(R.layout.item_task_list) {
    override fun convert(holder: BaseViewHolder, item: TaskListEntity) {
        holder.setText(R.id.tv_title, item.name)
        holder.setText(R.id.tv_reward, "+${item.give_hour} 小时会员")
        // Hides the divider under the last row only.
        holder.setVisible(R.id.view_line, holder.layoutPosition != itemCount - 1)
    }
}
