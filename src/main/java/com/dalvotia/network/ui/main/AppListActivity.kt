/*
 * Shows the notice list. On setup it fills the adapter from the JSON list cached in SPUtils, and
 * each loadData call then asks the view model for a fresh list, whose result replaces what is
 * shown. A reload happens on every onResume and whenever the view model reports a message-read
 * result.
 */
package com.dalvotia.network.ui.main

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvotia.network.databinding.ActivityNoticeBinding
import com.dalvotia.network.ext.doubleClick
import com.dalvotia.network.ui.base.BaseVMActivity
import com.dalvotia.network.ui.main.adapter.NoticeListAdapter
import com.dalvotia.network.ui.main.viewmodel.HomeMainViewModel
import com.dalvotia.network.util.JSONUtils
import com.dalvotia.network.util.SPUtils
import com.dalvotia.network.mvp.model.AdModel

/**
 * 消息中心
 */
class AppListActivity : BaseVMActivity<HomeMainViewModel, ActivityNoticeBinding>() {

    private val noticeAdapter = NoticeListAdapter()

    override fun getTitleBar(): View {
        val include = mViewBinding.includeToolbar
        include.toolbarTvTitle.text = "消息中心"
        include.toolbarImgBack.doubleClick { finish() }
        return include.toolbar
    }

    override fun initData() {
        super.initData()
        mViewBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.mRecyclerView.adapter = noticeAdapter
        // Each notice-list result closes the loading dialog and replaces the list shown.
        viewModel.noticeListData.observe(this) {
            dismissLoadingDialog()
            noticeAdapter.setList(it)
        }

        // Cached notices are shown right away when present, so the list is not blank while the
        // request runs. An empty cached string skips parsing.
        if (SPUtils.getNoticeList().isNotEmpty()) {
            val noticeList =
                JSONUtils.jsonToArrayList(SPUtils.getNoticeList(), AdModel::class.java)
            noticeAdapter.setList(noticeList)
        }

        viewModel.messageReadResult.observe(this) {
            // A message-read result triggers a fresh fetch of the whole list.
            loadData()
        }
    }


    override fun loadData() {
        super.loadData()
        viewModel.getNoticeList()
    }

    override fun setEventListener() {

    }

    override fun onResume() {
        super.onResume()
        loadData()
    }
}
