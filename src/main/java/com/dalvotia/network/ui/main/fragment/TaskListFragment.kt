/*
 * Shows a list of tasks fetched through TaskViewModel and lets the user complete them.
 * viewModel.getTaskList fills taskListData, which is passed to the base list class through
 * onSuccessList. Every onResume reloads the list, and so does every sign-in result, so counts
 * refresh after each completion. Tapping a row's title opens a dialog filled from that row, and
 * its confirm button runs the same setFinishData path as the row's finish button. setFinishData
 * chooses its action by the task's type code.
 */
package com.dalvotia.network.ui.main.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.dalvotia.network.R
import com.dalvotia.network.databinding.DialogBaseTaskBinding
import com.dalvotia.network.databinding.FragmentTaskListBinding
import com.dalvotia.network.ext.doubleClick
import com.dalvotia.network.ext.setVisibleBy
import com.dalvotia.network.ext.showToast
import com.dalvotia.network.ui.base.BaseListFragment
import com.dalvotia.network.ui.main.adapter.BaseTaskListAdapter
import com.dalvotia.network.ui.main.entity.TaskListEntity
import com.dalvotia.network.ui.main.viewmodel.TaskViewModel

class TaskListFragment : BaseListFragment<BaseTaskListAdapter, TaskListEntity, TaskViewModel, FragmentTaskListBinding>() {
    /**
     * This is bound again each time the dialog's view is bound, and setDialogData reads it, so it
     * must not be touched before the first dialog is shown.
     */
    lateinit var dialogBinding: DialogBaseTaskBinding

    override fun initData() {
        super.initData()
        viewModel.taskListData.observe(this) {
            onSuccessList(it)
        }
        // Any sign-in result, whatever its value, requests the task list again.
        viewModel.signInData.observe(this) {
            loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    /**
     * This overrides without calling super, so it only shows the loading dialog; requests come
     * from onResume and from sign-in results.
     */
    override fun lazyLoad() {
        showLoadingDialog()
    }

    /**
     * The result arrives later through the taskListData observer, not as a return value.
     */
    override fun loadData() {
        super.loadData()
        viewModel.getTaskList()
    }

    override fun setEventListener() {
        super.setEventListener()
        // Clicks on these two child views reach the listener below only because they are
        // registered here.
        adapter.addChildClickViewIds(R.id.tv_to_finish, R.id.tv_title)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as TaskListEntity
            when (view.id) {
                R.id.tv_title -> {
                    // Confirming in the dialog finishes the task exactly as the row's finish
                    // button does.
                    showBaseTaskDialog(item) {
                        setFinishData(item)
                    }
                }
                R.id.tv_to_finish -> {
                    setFinishData(item)
                }
            }
        }
    }

    /**
     * setCancelable(false) keeps the dialog open until confirm, which first runs callback, or the
     * close image is tapped.
     */
    private fun showBaseTaskDialog(itemData: TaskListEntity, callback: () -> Unit) {
        CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_base_task) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    dialogBinding = DialogBaseTaskBinding.bind(v)
                    setDialogData(itemData)
                    dialogBinding.tvConfirm.doubleClick {
                        callback()
                        dialog.dismiss()
                    }
                    dialogBinding.imgClose.doubleClick {
                        dialog.dismiss()
                    }
                }
            }).setCancelable(false)
            .setMaskColor(Color.parseColor("#B3000000"))
            .show()
    }

    /**
     * Fills the reward texts, then overrides the title and confirm label by type code. Types 1 and
     * 3 append progress, so a name of Read with finished_count 2 and cash_number 5 gives
     * Read(2/5). Other codes keep the plain title and the layout's own confirm text.
     */
    private fun setDialogData(itemData: TaskListEntity) {
        dialogBinding.apply {
            tvTaskTitle.text = itemData.name
            tvTaskReward.text = "+" + itemData.give_hour+ " 小时会员"
            tvTaskReward.setVisibleBy(true)
            tvTaskContent.text = itemData.content
            tvTaskRewardContent.text = "完成任务后即可获得${itemData.give_hour} 小时会员；"

            when (itemData.type.code) {
                1 -> {
                    tvTaskTitle.text = itemData.name + "("+itemData.finished_count+"/"+itemData.cash_number+")"
                    tvConfirm.text = "去完成"
                }
                2 -> {
                    tvConfirm.text = "去下载"
                }
                3 -> {
                    tvTaskTitle.text = itemData.name + "("+itemData.finished_count+"/"+itemData.cash_number+")"
                    tvConfirm.text = "签到"
                }
            }
        }
    }

    /**
     * Type 1 reports completion only when adapter.getTime() is zero or less and otherwise only
     * shows a toast. Type 3 reports completion at once, and type 2 opens the link with
     * ACTION_VIEW. Any other code does nothing.
     */
    private fun setFinishData(itemData: TaskListEntity) {
        when (itemData.type.code) {
            1 -> {
                if (adapter.getTime() <= 0L) {
                    viewModel.signInFinished(itemData.id.toString())
                } else {
                    showToast("")
                }
            }
            2 -> {
                //类型为2时，跳转到手机浏览器下载
                val intent = Intent()
                intent.data = Uri.parse(itemData.link)
                intent.action = Intent.ACTION_VIEW
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No app can open this link; the tap does nothing.
                }
            }
            3 -> {
                viewModel.signInFinished(itemData.id.toString())
            }
        }
    }
}
