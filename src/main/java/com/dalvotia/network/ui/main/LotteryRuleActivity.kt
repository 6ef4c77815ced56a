/*
 * Shows the lottery rule text. Each resume calls getProductsCoupon, and every emission of
 * couponsListData puts its description into tvRule.
 */
package com.dalvotia.network.ui.main

import android.view.View

import com.dalvotia.network.databinding.ActivityLotteryRuleBinding
import com.dalvotia.network.ext.doubleClick
import com.dalvotia.network.ui.base.BaseVMActivity
import com.dalvotia.network.ui.main.viewmodel.TaskViewModel

/**
 * 抽奖规则
 */
class LotteryRuleActivity : BaseVMActivity<TaskViewModel, ActivityLotteryRuleBinding>() {

    override fun getTitleBar(): View {
        mViewBinding.includeToolbar.apply {
            toolbarTvTitle.text = "抽奖规则"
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
        viewModel.getProductsCoupon()
    }
    override fun initData() {
        super.initData()

        viewModel.couponsListData.observe(this) {
            // A null emission or a null description sets the text to null, which clears the rule
            // view.
            mViewBinding.tvRule.text = it?.description
        }
    }

}
