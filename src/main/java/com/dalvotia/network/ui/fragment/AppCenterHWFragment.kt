/*
 * Shows the app-center list for the type currently stored in AppData.hwTypeData, and opens an
 * entry's link when it is tapped. initFragment attaches the fragment to the injected presenter,
 * builds the RecyclerView and adapter, then asks the presenter to load entries for that type. The
 * presenter answers through showOverseasAppTypeInfo, which replaces the adapter's data. Each time
 * the fragment is shown again after being hidden, the type is read again and reloaded, so a type
 * changed elsewhere in AppData appears here. The contract's other view callbacks are left empty.
 */
package com.dalvotia.network.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.dalvotia.network.AppData
import com.dalvotia.network.R
import com.dalvotia.network.inject.component.AppComponent
import com.dalvotia.network.inject.component.DaggerFragmentComponent
import com.dalvotia.network.inject.module.FragmentModule
import com.dalvotia.network.mvp.contract.IAppCenterContract
import com.dalvotia.network.mvp.model.ActivityCenterBean
import com.dalvotia.network.mvp.model.AppCenterBean
import com.dalvotia.network.mvp.model.AppCenterBeanData
import com.dalvotia.network.mvp.presenter.AppCenterPresenter
import com.dalvotia.network.ui.adapter.AppCenterAdapter
import com.dalvotia.network.ui.adapter.base.BaseViewHolder
import com.dalvotia.network.ui.adapter.base.CatchableLinearLayoutManager
import com.dalvotia.network.ui.fragment.base.BaseFragment

import java.util.ArrayList

class AppCenterHWFragment: BaseFragment<AppCenterPresenter>(), IAppCenterContract.View {

    companion object{
        fun create() : AppCenterHWFragment {
            return AppCenterHWFragment()
        }
    }


    @JvmField
    @BindView(R.id.recycler_view)
    var recyclerViewView: RecyclerView? = null

    @JvmField
    @BindView(R.id.tv_view)
    var tvView: TextView? = null

    var typeId = 0

    var adapterView: AppCenterAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_list_app_center
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {

    DaggerFragmentComponent.builder()
        .appComponent(appComponent)
        .fragmentModule(FragmentModule(this))
        .build()
        .inject(this)
    }

    override fun initFragment(savedInstanceState: Bundle?) {
        // The presenter gets this view before any load is requested, since onReLoadData at the end
        // starts the request whose result comes back through the view callbacks.
        mPresenter?.attachView(this)
        initRecyclerView()
        onReLoadData()
    }

    private fun initRecyclerView() {
        // The !! relies on view binding having run before initFragment; an unbound RecyclerView
        // throws here.
        recyclerViewView!!.layoutManager = CatchableLinearLayoutManager(requireActivity())

        adapterView = AppCenterAdapter(requireActivity(),this)

        adapterView!!.setOnItemClickListener(object : BaseViewHolder.OnItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                // If the adapter has no list, the tap does nothing; otherwise the link is opened
                // with ACTION_VIEW and then reported to the presenter.
                val appCenterBeanData = adapterView!!.data?.get(position)
                if (appCenterBeanData != null) {
                    val intent = Intent()
                    intent.data = Uri.parse(appCenterBeanData.link)
                    intent.action = Intent.ACTION_VIEW
                    startActivity(intent)
                    mPresenter?.toOpenURL(appCenterBeanData)
                }
            }
        })
        recyclerViewView!!.adapter = adapterView
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // Fragment 重新显示时，重新加载数据
            onReLoadData()
        }
    }

    fun onReLoadData() {
        val hwType = AppData.hwTypeData
        tvView?.text = hwType?.name
        // With no stored type, the label is set to null and -1 is sent as the type id; for
        // example, a null hwTypeData leads to loadAppCenterOverseasInfo(-1).
        typeId = hwType?.id ?: -1
        mPresenter?.loadAppCenterOverseasInfo(typeId)
    }

    override fun showOverseasAppTypeInfo(records: ArrayList<AppCenterBeanData>) {
        // The new list replaces the old one, and notifyDataSetChanged redraws every row.
        adapterView?.setData(records)
        adapterView?.notifyDataSetChanged()
    }

    override fun showActivityCenterInfo(records: ArrayList<ActivityCenterBean>) {

    }

    override fun showAppCenterInfo(records: ArrayList<AppCenterBean>) {

    }

    override fun showBanner(records: ArrayList<ActivityCenterBean>) {

    }

    override fun showMessage(records: ArrayList<ActivityCenterBean>) {

    }


}
