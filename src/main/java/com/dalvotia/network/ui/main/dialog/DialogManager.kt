/*
 * Builds and shows two DialogX custom dialogs: a plain tips dialog and a task dialog with a
 * confirm action. Each sets its layout through an OnBindView and fills its views via view binding
 * inside onBind. Both are non-cancelable and have a translucent black mask, so only their own
 * close or confirm views dismiss them.
 */
package com.dalvotia.network.ui.main.dialog

import android.graphics.Color
import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.dalvotia.network.R
import com.dalvotia.network.databinding.DialogBaseTaskBinding
import com.dalvotia.network.databinding.DialogBaseTipsBinding
import com.dalvotia.network.ext.doubleClick
import com.dalvotia.network.ext.setVisibleBy

/**
 * @Description: 主要弹框管理以及使用类
 */
object DialogManager {

    /**
     * 基础提示弹框
     *
     */
    fun showBaseTipsDialog(title: String, content: String) {
        // setCancelable(false) means back presses and taps on the mask leave the dialog open, so
        // imgClose is the only way out.
        CustomDialog.build().setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_base_tips) {
            override fun onBind(dialog: CustomDialog, v: View) {
                DialogBaseTipsBinding.bind(v).apply {
                    tvTitle.text = title
                    tvContent.text = content
                    imgClose.doubleClick {
                        dialog.dismiss()
                    }
                }
            }
        }).setCancelable(false).setMaskColor(Color.parseColor("#B3000000")).show()
    }

    /**
     * 基础任务弹窗
     *
     * @param title 标题
     * @param reward 奖励
     * @param content 描述
     * @param rewardContent 奖励描述
     * @param callback 确定事件
     */
    fun showBaseTaskDialog(title: String, reward: String, content: String, rewardContent: String, callback: () -> Unit) {
        CustomDialog.build().setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_base_task) {
            override fun onBind(dialog: CustomDialog, v: View) {
                DialogBaseTaskBinding.bind(v).apply {
                    tvTaskTitle.text = title
                    tvTaskReward.text = reward
                    // Whether the reward line is visible depends on reward being non-empty,
                    // through setVisibleBy.
                    tvTaskReward.setVisibleBy((reward.isNotEmpty()))
                    tvTaskContent.text = content
                    tvTaskRewardContent.text = rewardContent

                    tvConfirm.doubleClick {
                        // The callback runs before dismiss, so it executes while the dialog is
                        // still showing. If it throws, the dialog stays open.
                        callback()
                        dialog.dismiss()
                    }
                    // Closing skips the callback and only dismisses.
                    imgClose.doubleClick {
                        dialog.dismiss()
                    }
                }
            }
        }).setCancelable(false).setMaskColor(Color.parseColor("#B3000000")).show()
    }
}
