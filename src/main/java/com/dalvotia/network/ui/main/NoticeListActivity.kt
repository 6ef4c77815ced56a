/*
 * Shows the notice list. Each resume asks the view model for notices, and every observed result
 * refills the list. Notices cached in SPUtils are shown at startup until that request returns.
 * Tapping a notice opens WebActivity with either its text or its link. The notice is then marked
 * read both locally and through the view model, and the view model's read result triggers another
 * fetch so the list shows the new state.
 */
package com.dalvotia.network.ui.main

import android.content.Intent
import android.view.View
import android.webkit.URLUtil
import com.dalvotia.network.ext.doubleClick
import com.dalvotia.network.mvp.model.AdModel
import com.dalvotia.network.ui.activity.WebActivity
import com.dalvotia.network.ui.base.BaseListActivity
import com.dalvotia.network.ui.main.adapter.NoticeListAdapter
import com.dalvotia.network.ui.main.viewmodel.HomeMainViewModel
import com.dalvotia.network.util.JSONUtils
import com.dalvotia.network.util.SPUtils
import com.dalvotia.network.databinding.ActivityNoticeBinding

class NoticeListActivity:BaseListActivity<NoticeListAdapter, AdModel, HomeMainViewModel, ActivityNoticeBinding>(){

    private  var  mDotList  = mutableListOf<String>()
    override fun getTitleBar(): View {
        mViewBinding.run {
            val toolbar = includeToolbar
            toolbar.toolbarTvTitle.text = "消息中心"
            doubleClick(toolbar.toolbarImgBack) {
                finish()
            }
            return toolbar.toolbar
        }
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun loadData() {
        super.loadData()
        viewModel.getNoticeList()
    }

    override fun initData() {
        super.initData()
        pageSize = 100
        viewModel.noticeListData.observe(this) {
            // Every fetched result closes the loading dialog before the list is refilled.
            dismissLoadingDialog()
            onSuccessList(it)
        }
        // Show the cached notices until the request returns
        if(SPUtils.getNoticeList().isNotEmpty()){
            onSuccessList(JSONUtils.jsonToArrayList(SPUtils.getNoticeList(), AdModel::class.java))
        }
        viewModel.messageReadResult.observe(this){
            loadData()
        }
    }

    override fun setEventListener() {
        adapter.setOnItemClickListener { adapter, view, i ->
            val item = this@NoticeListActivity.adapter.getItem(i)
            // A notice with a null or blank link is shown as text: WebActivity gets mode "text"
            // plus the notice body and title.
            if (item.msgLink.isNullOrBlank()) {
                Intent(this, WebActivity::class.java).run {
                    putExtra("to", "text")
                    putExtra("contents", item.contents)
                    putExtra("title",item.title)
                    startActivity(this)
                }
            } else {
                // A link that URLUtil rejects opens nothing, but the notice is still marked read
                // below.
                if (URLUtil.isValidUrl(item.msgLink)){
                    Intent(this, WebActivity::class.java).run {
                        putExtra("to", "link")
                        putExtra("link", item.msgLink)
                        startActivity(this)
                    }
                }
            }
            // Runs after every tap, whichever branch was taken above.
            SPUtils.setNoticeRead(item.id)
            viewModel.messageRead(item.id)
        }
    }
}
