/*
 * Only the layout manager changes. ListFragment calls createLayoutManager in initFragment, and
 * this version returns a grid with getSpanCount columns, two unless a subclass overrides it.
 */
package com.dalvotia.network.ui.fragment.base

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalvotia.network.mvp.contract.base.IBaseContract
import com.dalvotia.network.ui.adapter.base.BaseAdapter

/**
 * 网格类型的 Fragment 基类: ListFragment laid out in getSpanCount() columns.
 */
abstract class GridFragment<P : IBaseContract.Presenter<*>, A : BaseAdapter<*, *>> : ListFragment<P, A>() {

    override fun createLayoutManager(): RecyclerView.LayoutManager =
        GridLayoutManager(requireActivity(), getSpanCount())

    open fun getSpanCount(): Int = 2
}
