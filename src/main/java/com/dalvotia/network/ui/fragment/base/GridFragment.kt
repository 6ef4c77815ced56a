package com.dalvotia.network.ui.fragment.base

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView

import com.dalvotia.network.R
import com.dalvotia.network.mvp.contract.base.IBaseContract
import com.dalvotia.network.ui.adapter.base.BaseAdapter
import com.dalvotia.network.ui.adapter.base.BaseViewHolder

import javax.inject.Inject

/**
 * 网格类型的 Fragment 基类: the grid form of ListFragment, with getSpanCount() columns.
 */
abstract class GridFragment<P : IBaseContract.Presenter<*>, A : BaseAdapter<*, *>> : BaseFragment<P>(),
    BaseViewHolder.OnItemClickListener {

    @JvmField
    @Inject
    var adapter: A? = null

    @JvmField
    @BindView(R.id.refresh_layout)
    var refreshLayout: SwipeRefreshLayout? = null

    @JvmField
    @BindView(R.id.recycler_view)
    var recyclerView: RecyclerView? = null

    override fun initFragment(savedInstanceState: Bundle?) {
        recyclerView?.layoutManager = GridLayoutManager(requireActivity(), getSpanCount())
        recyclerView?.adapter = adapter
        adapter?.setOnItemClickListener(this)
        refreshLayout?.setOnRefreshListener { onReLoadData() }
    }

    fun postNotifyDataSetChanged() {
        refreshLayout?.isRefreshing = false
        recyclerView?.post { adapter?.notifyDataSetChanged() } ?: adapter?.notifyDataSetChanged()
    }

    override fun onItemClick(position: Int, view: View) {

    }

    open fun getSpanCount(): Int = 2

    abstract fun onReLoadData()
}
