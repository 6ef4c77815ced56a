/*
 * Guards a subclass's loadData so that it runs once, until setLoaded(false) re-arms it.
 * prepareLoadData fires when the view is initialized and may be called again later. Pager views
 * also need to be initialized and their fragment shown before loading.
 */
package com.dalvotia.network.mvp.presenter.base

import com.dalvotia.network.database.DaoSession
import com.dalvotia.network.mvp.contract.base.IBasePagerContract

abstract class BasePagerPresenter<V : IBasePagerContract.View>(daoSession: DaoSession)
    : BasePresenter<V>(daoSession), IBasePagerContract.Presenter<V> {

    private var isLoaded = false

    override fun onViewInitialized() {
        super.onViewInitialized()
        prepareLoadData()
    }

    override fun prepareLoadData() {
        //mView 为空，说明不需要执行数据请求操作。
        if (mView == null) return
        // 处理 Pager 类型的 View
        if (mView!!.isPagerFragment()) {
            // View 没有初始化，说明不需要执行数据请求操作
            if (!isViewInitialized()) return
            // 当前 Fragment 可见状态为 False，不需要请求数据
            if (!mView!!.isFragmentShowed()) return
        }
        // 已经调用过一次数据请求操作
        if (isLoaded) return

        // The flag is set before loadData, so a repeat call made while loading returns early.
        isLoaded = true
        loadData()
    }

    fun setLoaded(loaded: Boolean) {
        isLoaded = loaded
    }

    protected abstract fun loadData()

}
