/*
 * Builds a paged list on top of the pull-to-refresh fragment. The adapter is created by reflection
 * from the class's first type argument, initView attaches it to the RecyclerView, and a page
 * counter starts at 1. A refresh resets the counter to 1 and a scroll to the end raises it, both
 * ending in loadData. The result arrives in onSuccessList, which replaces or appends rows and
 * decides whether more pages can load, while failures go through showError.
 */
package com.dalvotia.network.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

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
 * list 布局的 fragment
 */
abstract class BaseListFragment<Adapter, T : Any, VM : BaseVModel, VB : ViewBinding> :
    BaseSwipeRefreshFragment<VM, VB>(),
    IBaseListView<Adapter, T> where Adapter : BaseQuickAdapter<T, *> {

    /**
     * Lazy, so the adapter is created on first use rather than at construction.
     */
    protected val mAdapter: Adapter by lazy {
        setAdapterInstance()
    }
    protected val mRecyclerView: RecyclerView? by lazy {
        // Looked up in mRootView on first access, so it must not be touched before the root view
        // exists.
        mRootView.findViewById(getRecyclerviewId())
    }
    private var pagerNumber = 1
    /**
     * A page with fewer rows than this is taken as the last page.
     */
    private val pageSize = 15
    protected val adapter: Adapter
        get() = mAdapter

    /**
     * Builds the adapter by reflection, so the adapter class needs a public no-argument
     * constructor.
     */
    private fun setAdapterInstance(): Adapter {
        return getAdapterClass()?.newInstance() ?: throw IllegalArgumentException("adapter == null")
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initRv()
    }

    override fun showError(msg: String, code: Int) {
        super.showError(msg, code)
        // A failed later page steps back so the next load asks for the same page again.
        if (pagerNumber != 1) {
            pagerNumber--
        } else {
            // A failed first page shows the empty view when no rows are present.
            setListEmptyView()
        }
    }

    override fun onRefreshData() {
        pagerNumber = 1
        loadData()
    }

    override fun onLoadMoreData(pagerNumber: Int) {
        loadData()
    }

    /**
     * Not every list layout has a refresh view (fragment_lottery has none), so a missing one
     * counts as not refreshing.
     */
    override fun isRefresh(): Boolean {
        return vSwipeRefresh?.isRefreshing ?: false
    }

    open fun isInitLoadMoreModule() = true

    protected open fun initRv() {
        mRecyclerView?.apply {
            layoutManager = newLayoutManager(mContext)
            adapter = mAdapter
        }
        mRecyclerView?.setHasFixedSize(true)
        if (isInitLoadMoreModule()) {
            mAdapter.loadMoreModule.setOnLoadMoreListener(OnLoadMoreListener {
                // Load-more is skipped while a pull-to-refresh runs, so the page counter is not
                // raised during a reload of page 1.
                if (!isRefresh()) {
                    onLoadMoreData(++pagerNumber)
                }
            })
            mAdapter.loadMoreModule.isAutoLoadMore = true
            // Load-more is not triggered when the first page does not fill the screen.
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

    /**
     * 列表
     */
    override fun onSuccessList(list: List<T>?) {
        // Page 1 replaces the whole list; later pages append.
        if (pagerNumber == 1) {
            mAdapter.setList(list)
        } else {
            mAdapter.addData(list ?: emptyList())
        }
        if (isInitLoadMoreModule()) {
            if (list.isNullOrEmpty()) {
                mAdapter.loadMoreModule.loadMoreEnd(true)
            } else if (list.size >= pageSize) {
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd(true)
            }
        }
        // This checks all of the adapter's data, so an empty later page does not show the empty
        // view over earlier rows.
        if (mAdapter.data.isNullOrEmpty()) {
            setListEmptyView()
        }
    }

    open fun setListEmptyView() {
        if (adapter.data.isNullOrEmpty()) {
            val inflate = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_list_empty_view, null)
            // A tap on the empty view runs loadData with whatever page number is current.
            inflate.findViewById<LinearLayout?>(R.id.empty_llt)?.doubleClick {
                loadData()
            }
            mAdapter.setEmptyView(inflate)
        }
    }
}
