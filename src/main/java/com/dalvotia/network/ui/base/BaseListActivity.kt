/*
 * Ties a RecyclerView and a BaseQuickAdapter to a page counter so that subclasses can show a
 * refreshable, pageable list. initView calls initRv after the parent setup. Pull to refresh resets
 * the counter to 1. The load-more listener advances the counter before calling onLoadMoreData, and
 * both paths end in loadData. onSuccessList replaces the rows on page 1 and appends them on later
 * pages, then decides whether more pages can load. showError rolls the counter back, or shows the
 * empty view when page 1 failed.
 */
package com.dalvotia.network.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotia.network.R
import com.dalvotia.network.ext.doubleClick
import com.dalvotia.network.ui.base.internal.IBaseListView

/**
 * list 布局的 activity
 */
abstract class BaseListActivity<Adapter, T : Any, VM : BaseVModel, VB : ViewBinding> :
    BaseSwipeRefreshActivity<VM, VB>(),
    IBaseListView<Adapter, T> where Adapter : BaseQuickAdapter<T, *> {

    /**
     * Built lazily on first access by reflection from getAdapterClass, so that class needs a
     * public no-argument constructor. A null class throws IllegalArgumentException.
     */
    protected val mAdapter: Adapter by lazy {
        setAdapterInstance()
    }
    /**
     * Found lazily by getRecyclerviewId. If the layout lacks that id, this is null and initRv
     * skips the layout manager and adapter setup.
     */
    protected val mRecyclerView: RecyclerView? by lazy {
        findViewById(getRecyclerviewId())
    }
    /**
     * One-based page counter shared by the load-more listener, onSuccessList and showError.
     */
    private var pagerNumber = 1
    /**
     * Threshold for deciding whether another page exists. With 15, a page of 15 rows keeps loading
     * enabled, and a page of 10 ends it.
     */
    var pageSize = 15
    protected val adapter: Adapter
        get() = mAdapter

    private fun setAdapterInstance(): Adapter {
        return getAdapterClass()?.newInstance() ?: throw IllegalArgumentException("adapter == null")
    }

    open fun getPageIndex() = pagerNumber

    open fun setPageIndex(index: Int) {
        pagerNumber = index
    }

    override fun initView(intent: Intent, savedInstanceState: Bundle?) {
        super.initView(intent, savedInstanceState)
        initRv()
    }

    override fun showError(msg: String, code: Int) {
        super.showError(msg, code)
        // If loading page 3 fails, the counter drops back to 2, so the next load-more request asks
        // for page 3 again.
        if (pagerNumber != 1) {
            pagerNumber--
        } else {
            setListEmptyView()
        }
    }

    override fun onRefreshData() {
        // The reset must happen before loadData so that onSuccessList treats the result as page 1
        // and replaces the old rows.
        pagerNumber = 1
        loadData()
    }

    /**
     * The passed number is not used here, because the listener has already incremented the shared
     * counter.
     */
    override fun onLoadMoreData(pagerNumber: Int) {
        loadData()
    }

    open fun isInitLoadMoreModule() = true

    protected open fun initRv() {
        mRecyclerView?.apply {
            layoutManager = newLayoutManager(this@BaseListActivity)
            adapter = mAdapter
        }
        setHasFixedSize()
        if (isInitLoadMoreModule()) {
            mAdapter.loadMoreModule.setOnLoadMoreListener(OnLoadMoreListener {
                // Skipped while a refresh is running, so the counter does not advance while page 1
                // is reloading.
                if (!isRefresh()) {
                    onLoadMoreData(++pagerNumber)
                }
            })
            mAdapter.loadMoreModule.isAutoLoadMore = true
            // With this false, load-more does not fire when the first page does not fill the
            // screen.
            mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            mAdapter.loadMoreModule.loadMoreView = object : BaseLoadMoreView() {
                override fun getRootView(viewGroup: ViewGroup): View {
                    return LayoutInflater.from(mContext)
                        .inflate(R.layout.view_load_more, viewGroup, false)
                }

                override fun getLoadingView(baseViewHolder: BaseViewHolder): View {
                    return baseViewHolder.getView(R.id.load_more_loading_view)
                }

                override fun getLoadComplete(baseViewHolder: BaseViewHolder): View {
                    return baseViewHolder.getView(R.id.load_more_load_complete_view)
                }

                override fun getLoadEndView(baseViewHolder: BaseViewHolder): View {
                    return baseViewHolder.getView(R.id.load_more_load_end_view)
                }

                override fun getLoadFailView(baseViewHolder: BaseViewHolder): View {
                    return baseViewHolder.getView(R.id.load_more_load_fail_view)
                }
            }
        }
    }

    open fun setHasFixedSize() {
        mRecyclerView?.setHasFixedSize(true)
    }


    open fun setAnimationRes(): Int? {
        return null
    }

    open fun setItemAnimation() {
        setAnimationRes()?.let {
            val animation: Animation = AnimationUtils.loadAnimation(mContext, it)
            val controller = LayoutAnimationController(animation)
            //设置控件显示的顺序
            controller.order = LayoutAnimationController.ORDER_NORMAL
            //设置控件显示间隔时间
            controller.delay = 0.2f
            // The non-null assertion throws if an animation resource is set but the RecyclerView
            // was not found.
            mRecyclerView!!.layoutAnimation = controller
        }
    }

    /**
     * 列表
     */
    override fun onSuccessList(list: List<T>?) {
        // Page 1 replaces the whole list and replays the item animation. Later pages only append,
        // and a null list counts as empty.
        if (pagerNumber == 1) {
            mAdapter.setList(list)
            setItemAnimation()
        } else {
            mAdapter.addData(list ?: emptyList())
        }
        if (isInitLoadMoreModule()) {
            // An empty or short page ends paging. Only a page with at least pageSize rows allows
            // another load.
            if (list.isNullOrEmpty()) {
                mAdapter.loadMoreModule.loadMoreEnd(true)
            } else if (list.size >= pageSize) {
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd(true)
            }
        }
        // Checked against all adapter rows, so a short later page does not show the empty view.
        if (mAdapter.data.isNullOrEmpty()) {
            setListEmptyView()
        }
    }

    protected var mEmptyLlt: LinearLayout? = null
    protected var mEmptyImage: ImageView? = null
    protected var mEmptyText: TextView? = null

    open fun setListEmptyView() {
        // Inflates a new empty view on each call while the adapter has no rows. A double click on
        // its container calls loadData again.
        if (adapter.data.isNullOrEmpty()) {
            val inflate = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_list_empty_view, null)
            mEmptyLlt = inflate.findViewById(R.id.empty_llt)
            mEmptyImage = inflate.findViewById(R.id.empty_img)
            mEmptyText = inflate.findViewById(R.id.empty_tv)
            mEmptyLlt?.doubleClick {
                loadData()
            }
            mAdapter.setEmptyView(inflate)
        }
    }

}
