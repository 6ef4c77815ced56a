/*
 * Lets the user pick one coupon from a paged list and returns it to the caller as an activity
 * result. Each loadData call requests one page of 20 records from the view model, and each
 * response goes to the base class through onSuccessList. Tapping a row records the selection, and
 * tapping the rule link shows that coupon's description. The confirm button either returns the
 * selection or asks the user to pick one.
 */
package com.dalvotia.network.ui.main

import android.content.Intent
import android.view.View
import com.dalvotia.network.R
import com.dalvotia.network.databinding.ActivityCouponsListBinding
import com.dalvotia.network.ext.doubleClick
import com.dalvotia.network.ext.showToast
import com.dalvotia.network.ui.base.BaseListActivity
import com.dalvotia.network.ui.main.adapter.CouponsListAdapter
import com.dalvotia.network.ui.main.dialog.DialogManager
import com.dalvotia.network.ui.main.entity.MyLotteryRecordEntity
import com.dalvotia.network.ui.main.viewmodel.TaskViewModel

class CouponsListActivity :
    BaseListActivity<CouponsListAdapter, MyLotteryRecordEntity, TaskViewModel, ActivityCouponsListBinding>() {
    /**
     * Stays null until a row is tapped, and the confirm button will not finish the screen while it
     * is null.
     */
    var mSelectItemData: MyLotteryRecordEntity? = null

    override fun getTitleBar(): View {
        val include = mViewBinding.includeToolbar
        include.toolbarTvTitle.text = "优惠券"
        include.toolbarImgBack.doubleClick {
            finish()
        }
        return include.toolbar
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun loadData() {
        super.loadData()
        viewModel.getMyLotteryRecord(true, getPageIndex(), 20)
    }

    override fun initData() {
        super.initData()

        viewModel.myLotteryRecordListData.observe(this) {
            onSuccessList(it)
        }
    }

    override fun setEventListener() {
        adapter.setOnItemClickListener { adapter, view, position ->
            mSelectItemData = this.adapter.getItem(position)
            this.adapter.setPosition(position)
        }
        //详细规则
        adapter.addChildClickViewIds(R.id.tv_discount_rule)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = this.adapter.getItem(position)
            DialogManager.showBaseTipsDialog("详细规则", item.coupon.description)
        }
        //提交
        mViewBinding.tvConfirm.doubleClick {
            if (mSelectItemData != null) {
                val intent = Intent()
                // Every extra is a string: a missing name becomes an empty string and a missing
                // discount becomes "1".
                intent.putExtra("id", mSelectItemData?.id.toString())
                intent.putExtra("name", mSelectItemData?.coupon?.name ?: "")
                intent.putExtra("discount", mSelectItemData?.coupon?.discount ?: "1")
                setResult(RESULT_OK, intent)
                finish()
            } else {
                showToast("请选择优惠券")
            }
        }
    }

}
