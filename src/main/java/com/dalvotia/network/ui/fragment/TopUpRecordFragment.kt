/*
 * Lists the user's top-up records through the shared list fragment base, with TopUpRecordAdapter
 * rendering each row. After the base setup, the injected presenter is attached. Records are
 * fetched whenever the fragment becomes visible again or the base asks for a reload, and each
 * result replaces the adapter's data before the list is refreshed.
 */
package com.dalvotia.network.ui.fragment

import android.os.Bundle

import com.dalvotia.network.R
import com.dalvotia.network.inject.component.AppComponent
import com.dalvotia.network.inject.component.DaggerFragmentComponent
import com.dalvotia.network.inject.module.FragmentModule
import com.dalvotia.network.mvp.contract.ITopUpRecordContract
import com.dalvotia.network.mvp.model.TopUpRecord
import com.dalvotia.network.mvp.presenter.TopUpRecordPresenter
import com.dalvotia.network.ui.adapter.TopUpRecordAdapter
import com.dalvotia.network.ui.fragment.base.ListFragment

import java.util.ArrayList

/**
 * 充值记录
 */
class TopUpRecordFragment : ListFragment<TopUpRecordPresenter, TopUpRecordAdapter>(),
    ITopUpRecordContract.View {

    companion object {
        fun create() = TopUpRecordFragment()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerFragmentComponent.builder()
            .appComponent(appComponent)
            .fragmentModule(FragmentModule(this))
            .build()
            .inject(this)
    }

    /**
     * The base list setup runs first, then the presenter is attached so its later results can
     * reach showRecords.
     */
    override fun initFragment(savedInstanceState: Bundle?) {
        super.initFragment(savedInstanceState)
        mPresenter?.attachView(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            return
        }
        mPresenter?.loadRecords()
    }

    override fun onReLoadData() {
        mPresenter?.loadRecords()
    }

    /**
     * The new list replaces the adapter data wholesale rather than appending, and the notify call
     * makes it redraw.
     */
    override fun showRecords(records: ArrayList<TopUpRecord>) {
        adapter?.setData(records)
        postNotifyDataSetChanged()
    }

    override fun getLayoutId() = R.layout.fragment_list

    override fun getEmptyTip() = ""
}
