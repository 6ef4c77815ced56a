/*
 * Shows the apps of one fixed category from the app center and opens an entry's link when it is
 * tapped. initFragment attaches the fragment to the injected presenter, sets a fixed title from a
 * string resource, builds the RecyclerView and adapter, then asks the presenter to load the whole
 * app center. The presenter answers through showAppCenterInfo, which keeps only the category whose
 * type matches a fixed label. The same load runs again each time the fragment is shown after being
 * hidden, and the contract's other view callbacks are left empty.
 */
package com.dalvotia.network.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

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

class AppCenterQWFragment: BaseFragment<AppCenterPresenter>(), IAppCenterContract.View {


    companion object{
        fun create() : AppCenterQWFragment {
            return AppCenterQWFragment()
        }
    }


    @JvmField
    @BindView(R.id.recycler_view)
    var recyclerViewView: RecyclerView? = null

    @JvmField
    @BindView(R.id.tv_view)
    var tvView: TextView? = null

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
        mPresenter?.attachView(this)
        // The title is fixed, so it is set once here rather than on each reload.
        tvView?.text = getString(R.string.highQualityApplicationsOutsideTheWall)
        initRecyclerView()
        onReLoadData()
    }

    private fun initRecyclerView() {
        recyclerViewView!!.layoutManager = CatchableLinearLayoutManager(requireActivity())

        adapterView = AppCenterAdapter(requireActivity(),this)

        adapterView!!.setOnItemClickListener(object : BaseViewHolder.OnItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                // If the adapter has no list, the tap is ignored.
                val appCenterBeanData = adapterView!!.data?.get(position)
                if (appCenterBeanData != null) {
                    val intent = Intent()
                    intent.data = Uri.parse(appCenterBeanData.link)
                    intent.action = Intent.ACTION_VIEW
                    try {
                        // toOpenURL is reached only when startActivity succeeds, so a link that no
                        // app can open is not reported to the presenter.
                        startActivity(intent)
                        mPresenter?.toOpenURL(appCenterBeanData)
                    } catch (e: ActivityNotFoundException) {
                        // No app can open this link; the tap does nothing.
                    }
                }
            }
        })
        recyclerViewView!!.adapter = adapterView
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            onReLoadData()
        }
    }

    fun onReLoadData() {
        // No type id is passed here; the whole app center comes back, and the filtering happens in
        // showAppCenterInfo.
        mPresenter?.loadAppCenterInfo()
    }

    override fun showAppCenterInfo(records: ArrayList<AppCenterBean>) {

        // 只展示“墙外精品应用”分类下的应用
        for ((_, item) in records.withIndex()){
            // The match is exact text equality on item.type. Every matching category replaces the
            // adapter's data, so with two matches the last one is shown, and with none the list
            // keeps whatever it showed before.
            if(item.type== "墙外精品应用"){
                adapterView?.setData(item.data)
                adapterView?.notifyDataSetChanged()
            }

        }
    }

    override fun showActivityCenterInfo(records: ArrayList<ActivityCenterBean>) {

    }

    override fun showBanner(records: ArrayList<ActivityCenterBean>) {

    }

    override fun showMessage(records: ArrayList<ActivityCenterBean>) {

    }

    override fun showOverseasAppTypeInfo(records: ArrayList<AppCenterBeanData>) {
    }


}
