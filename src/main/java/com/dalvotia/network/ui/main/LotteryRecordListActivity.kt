/*
 * Shows the user's lottery prize records as a paged list built on BaseListActivity, and fetches
 * them again every time the screen resumes. Pages come from TaskViewModel.getMyLotteryRecord and
 * are passed to onSuccessList. Tapping a row's tv_use view either redeems the record at once
 * through lotteryUse or opens PaymentActivity. A successful redemption shows a toast and reloads
 * from page 1, so the list reflects the record's new state.
 */
package com.dalvotia.network.ui.main

import android.content.Intent
import android.view.View

import com.dalvotia.network.R
import com.dalvotia.network.databinding.ActivityLotteryRecordListBinding
import com.dalvotia.network.ext.doubleClick
import com.dalvotia.network.ext.showToast
import com.dalvotia.network.ui.base.BaseListActivity
import com.dalvotia.network.ui.main.adapter.LotteryRecordListAdapter
import com.dalvotia.network.ui.main.entity.MyLotteryRecordEntity
import com.dalvotia.network.ui.main.viewmodel.TaskViewModel

/**
 * 我的中奖记录
 */
class LotteryRecordListActivity : BaseListActivity<LotteryRecordListAdapter, MyLotteryRecordEntity, TaskViewModel, ActivityLotteryRecordListBinding>() {

    override fun getTitleBar(): View {
        mViewBinding.includeToolbar.apply {
            toolbarTvTitle.text = "我的中奖记录"
            toolbarImgBack.doubleClick {
                finish()
            }
        }
        return mViewBinding.includeToolbar.toolbar
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun loadData() {
        super.loadData()
        // Asks for the current page with a fixed page size of 20, and the first argument is always
        // false.
        viewModel.getMyLotteryRecord(false, getPageIndex(), 20)
    }
    override fun initData() {
        super.initData()
        viewModel.myLotteryRecordListData.observe(this) {
            onSuccessList(it)
        }
        viewModel.lotteryUseResult.observe(this) {
            showToast("兑换成功")
            // Setting the index back to 1 before loading makes the reload start from the first
            // page rather than the current one.
            setPageIndex(1)
            loadData()
        }
    }

    override fun setEventListener() {
        adapter.addChildClickViewIds(R.id.tv_use)
        // A record acts only while its use flag is false. Coupon type 2 redeems directly, type 1
        // opens payment, and any other code does nothing.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item: MyLotteryRecordEntity =
                this@LotteryRecordListActivity.adapter.getItem(position)
            //优惠券类型 2：直接兑换
            if (item.coupon.type.code == 2 && !item.use) {
                viewModel.lotteryUse(item.id.toString())
            }
            //优惠券类型 1：折扣，跳转支付
            if (item.coupon.type.code == 1 && !item.use) {
                val intent = Intent(this@LotteryRecordListActivity, PaymentActivity::class.java)
                // PaymentActivity receives the record id as a string, along with the coupon's name
                // and discount.
                intent.putExtra("id", item.id.toString())
                intent.putExtra("name", item.coupon.name)
                intent.putExtra("discount", item.coupon.discount)
                startActivity(intent)
            }
        }
    }

}
