/*
 * Builds the task center screen from three fragments placed in a ViewPager2. ViewPager2Delegate
 * links the pager's pages to the tab layout. The title bar sets its text and closes the activity
 * when the back icon is clicked.
 */
package com.dalvotia.network.ui.main

import android.view.View
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.dalvotia.network.databinding.ActivityTaskCenterBinding
import com.dalvotia.network.ext.doubleClick
import com.dalvotia.network.ui.base.BaseVMActivity
import com.dalvotia.network.ui.main.adapter.BaseTaskListAdapter
import com.dalvotia.network.ui.main.adapter.InviteTaskListAdapter
import com.dalvotia.network.ui.main.adapter.ViewPage2Adapter
import com.dalvotia.network.ui.main.fragment.ExchangeFragment
import com.dalvotia.network.ui.main.fragment.LotteryFragment
import com.dalvotia.network.ui.main.fragment.TaskListFragment
import com.dalvotia.network.ui.main.viewmodel.HomeMainViewModel

class TaskListActivity : BaseVMActivity<HomeMainViewModel, ActivityTaskCenterBinding>() {


    override fun getTitleBar(): View {
        mViewBinding.includeToolbar.let {
            it.toolbarTvTitle.text = "任务中心"
            doubleClick(it.toolbarImgBack) { finish() }
            return it.toolbar
        }
    }

    override fun initData() {
        super.initData()
        // The list order sets the page order: page 0 is TaskListFragment, page 1 is
        // LotteryFragment and page 2 is ExchangeFragment.
        val fragments = ArrayList<Fragment>()
        fragments.add(TaskListFragment())
        fragments.add(LotteryFragment())
        fragments.add(ExchangeFragment())
        var adapter = ViewPage2Adapter(fragments, this)
        mViewBinding.viewPager2.adapter = adapter
        ViewPager2Delegate(mViewBinding.viewPager2, mViewBinding.tabLayout, false)

    }

    override fun setEventListener() {
    }

    private var baseTaskAdapter = BaseTaskListAdapter()

    private var inviteTaskAdapter = InviteTaskListAdapter()

    /**
     * Each return to this screen calls loadData, which here runs only the base class version.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun loadData() {
        super.loadData()

    }

}
