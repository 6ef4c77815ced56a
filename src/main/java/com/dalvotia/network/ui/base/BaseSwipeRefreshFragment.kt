/*
 * Adds pull-to-refresh through a SmartRefreshLayout to a lazily loaded fragment. During initView
 * the layout gets a header, has load-more turned off, and calls startRefresh when pulled.
 * startRefresh either starts the layout's own refresh animation or, once the layout is refreshing,
 * hands over to the subclass's onRefreshData. stopRefresh ends the animation, and it runs on every
 * loading-dialog dismissal, so the end of a request also ends the pull state.
 */
package com.dalvotia.network.ui.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.dalvotia.network.R
import com.dalvotia.network.intrface.ISwipeRefreshView

abstract class BaseSwipeRefreshFragment<VM : BaseVModel, VB : ViewBinding> : BaseLazyFragment<VM, VB>(), ISwipeRefreshView {

    /**
     * The lookup runs on first access, against mRootView at that moment; it is null when the root
     * view holds no view with getRefreshLayoutId.
     */
    open val vSwipeRefresh: SmartRefreshLayout? by lazy { mRootView.findViewById(getRefreshLayoutId()) }

    /*********************初始化控件********************************/

    /*******************配置下拉刷新控件 refresh 如果想使用自己的头部控件，复写 setRefreshHeader 方法返回自己创建的控件即可 */


    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        vSwipeRefresh?.setRefreshHeader(setRefreshHeader())
        vSwipeRefresh?.setEnableLoadMore(false)
        // On a pull the layout is already refreshing, so startRefresh skips autoRefresh and goes
        // straight to onRefreshData.
        vSwipeRefresh?.setOnRefreshListener { startRefresh() }
    }

    /**
     * Override to supply a custom header; initView calls it once.
     */
    open fun setRefreshHeader(): RefreshHeader {

        return MaterialHeader(mContext)
    }


    /**
     * Override when the layout uses a different id.
     */
    open fun getRefreshLayoutId(): Int {
        return R.id.m_refresh_layout
    }

    /**
     * Makes the layout a bounce-only container: refresh and load-more are off, while pure scroll
     * mode, overscroll drag and overscroll bounce are on.
     */
    protected open fun setOnlyScrollBounce() {

        vSwipeRefresh?.setEnableRefresh(false)
        vSwipeRefresh?.setEnableLoadMore(false)
        vSwipeRefresh?.setEnablePureScrollMode(true)
        vSwipeRefresh?.setEnableOverScrollBounce(true)
        vSwipeRefresh?.setEnableOverScrollDrag(true)

    }

    /**********************数据操作********************************/

    /**
     * 开始刷新
     */
    override fun startRefresh() {
        //刷新UI
        // While idle, the animation starts and the refresh listener calls this again once the
        // layout is refreshing; onRefreshData then runs once, from that call.
        if (vSwipeRefresh != null && !vSwipeRefresh!!.isRefreshing && vSwipeRefresh!!.autoRefresh())
            return

        //刷新数据
        onRefreshData()
    }

    /**
     * Subclasses load data here; it runs when the layout is missing, already refreshing, or
     * autoRefresh returned false.
     */
    abstract fun onRefreshData()

    /**
     * 结束下拉刷新动画
     */
    override fun stopRefresh() {

        //隐藏UI
        if (vSwipeRefresh != null && vSwipeRefresh!!.isRefreshing)
            // The guard limits finishRefresh to the refreshing state.
            vSwipeRefresh!!.finishRefresh()

    }

    override fun dismissLoadingDialog() {
        super.dismissLoadingDialog()
        // Each dismissal of the loading dialog also stops the refresh animation.
        stopRefresh()
    }

    open fun isRefresh(): Boolean {

        // Reads vSwipeRefresh with !!, so it needs the refresh layout to exist.
        return vSwipeRefresh!!.isRefreshing
    }


}
