/*
 * Supplies list screens with the adapter class, read from the implementing class's generic
 * superclass, along with a default RecyclerView id and a vertical LinearLayoutManager. It also
 * declares the callbacks for results, refresh and load-more.
 */
package com.dalvotia.network.ui.base.internal

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvotia.network.R
import java.lang.reflect.ParameterizedType

/**
 * 列表页面接口
 */
interface IBaseListView<Adapter, T> {

    /**
     * The adapter class is the first type argument of the direct generic superclass.
     */
    @Suppress("UNCHECKED_CAST")
    fun getAdapterClass(): Class<Adapter>? {
        // Returns null when the superclass has no type arguments or the first one is not a plain
        // class, such as a type variable.
        val superClass = javaClass.genericSuperclass as? ParameterizedType ?: return null
        return superClass.actualTypeArguments.firstOrNull() as? Class<Adapter>
    }

    fun getRecyclerviewId(): Int = R.id.m_recycler_view

    fun newLayoutManager(context: Context): RecyclerView.LayoutManager = LinearLayoutManager(context)

    /**
     * 列表数据
     */
    fun onSuccessList(list: List<T>?)

    /**
     * 刷新
     */
    fun onRefreshData()

    /**
     * 加载更多
     */
    fun onLoadMoreData(pagerNumber: Int)
}
