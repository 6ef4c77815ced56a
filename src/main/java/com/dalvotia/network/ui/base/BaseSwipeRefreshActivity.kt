/*
 * Adds SmartRefreshLayout pull-to-refresh to the view-model activity. initView sets the header,
 * turns off the layout's own load-more and routes a pull to startRefresh, and subclasses supply
 * the reload in onRefreshData. dismissLoadingDialog also ends the refresh animation, so one call
 * closes both.
 */
package com.dalvotia.network.ui.base

import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.dalvotia.network.R
import com.dalvotia.network.intrface.ISwipeRefreshView

/**
 * 下拉刷新的 activity
 */
abstract class BaseSwipeRefreshActivity<VM : BaseVModel, VB : ViewBinding> : BaseVMActivity<VM, VB>(), ISwipeRefreshView {

    /**
     * Null when the layout has no view with this id; the calls below then do nothing.
     */
    open val vSwipeRefresh: SmartRefreshLayout? by lazy { findViewById(getRefreshLayoutId()) }

    override fun initView(intent: Intent, savedInstanceState: Bundle?) {
        super.initView(intent, savedInstanceState)
        vSwipeRefresh?.setRefreshHeader(setRefreshHeader())
        vSwipeRefresh?.setEnableLoadMore(false)
        vSwipeRefresh?.setOnRefreshListener { startRefresh() }
    }

    open fun setRefreshHeader(): RefreshHeader {
        return MaterialHeader(mContext)
    }

    open fun getRefreshLayoutId(): Int {
        return R.id.m_refresh_layout
    }

    /**
     * 开始刷新
     */
    override fun startRefresh() {
        // A manual pull arrives with isRefreshing true and goes straight to onRefreshData. If
        // autoRefresh starts the animation, its listener calls startRefresh again while refreshing
        // and so reaches onRefreshData. With no layout, or when autoRefresh returns false, data
        // loads at once.
        if (vSwipeRefresh != null && !vSwipeRefresh!!.isRefreshing && vSwipeRefresh!!.autoRefresh())
            return
        onRefreshData()
    }

    abstract fun onRefreshData()

    /**
     * 结束下拉刷新动画
     */
    override fun stopRefresh() {
        if (vSwipeRefresh != null && vSwipeRefresh!!.isRefreshing)
            vSwipeRefresh!!.finishRefresh()
    }

    override fun dismissLoadingDialog() {
        super.dismissLoadingDialog()
        stopRefresh()
    }

    open fun isRefresh(): Boolean {
        return vSwipeRefresh?.isRefreshing ?: false
    }
}
