/*
 * Shows equipment rows and reports isInitLoadMoreModule as false. Each loadData call, including
 * the one on every onResume, hands the base class a fixed list of two empty strings. So the list
 * always shows exactly two rows and no request is made.
 */
package com.dalvotia.network.ui.main

import android.view.View
import com.dalvotia.network.databinding.ActivityEquipmentBinding
import com.dalvotia.network.ext.doubleClick
import com.dalvotia.network.ui.base.BaseListActivity
import com.dalvotia.network.ui.main.adapter.EquipmentListAdapter
import com.dalvotia.network.ui.main.viewmodel.TaskViewModel

class EquipmentManagerActivity :
    BaseListActivity<EquipmentListAdapter, String, TaskViewModel, ActivityEquipmentBinding>() {

    override fun isInitLoadMoreModule(): Boolean {
        return false
    }

    override fun getTitleBar(): View {
        val include = mViewBinding.includeToolbar
        include.toolbarTvTitle.text = "设备"
        include.toolbarImgBack.doubleClick {
            finish()
        }
        return include.toolbar
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun loadData() {
        super.loadData()
        onSuccessList(listOf("", ""))
    }

    override fun initData() {
        super.initData()
    }

    override fun setEventListener() {
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = this.adapter.getItem(position)
        }
    }

}
