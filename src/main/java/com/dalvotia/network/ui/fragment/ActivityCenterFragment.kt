/*
 * Shows the activity-center list. The presenter loads entries through loadActivityCenterInfo, both
 * on ListFragment's reload path and whenever the fragment becomes visible again. Results arrive in
 * showActivityCenterInfo, which swaps the adapter data and posts a refresh. The contract's other
 * callbacks are left empty. Tapping an entry opens its link either in WebActivity or in an
 * external viewer, depending on the entry's flags.
 */
package com.dalvotia.network.ui.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil

import com.dalvotia.network.R
import com.dalvotia.network.inject.component.AppComponent
import com.dalvotia.network.inject.component.DaggerFragmentComponent
import com.dalvotia.network.inject.module.FragmentModule
import com.dalvotia.network.mvp.contract.IAppCenterContract
import com.dalvotia.network.mvp.model.ActivityCenterBean
import com.dalvotia.network.mvp.model.AppCenterBean
import com.dalvotia.network.mvp.model.AppCenterBeanData
import com.dalvotia.network.mvp.presenter.AppCenterPresenter
import com.dalvotia.network.ui.activity.WebActivity
import com.dalvotia.network.ui.adapter.ActivityCenterAdapter
import com.dalvotia.network.ui.fragment.base.ListFragment

class ActivityCenterFragment : ListFragment<AppCenterPresenter, ActivityCenterAdapter>(),
																IAppCenterContract.View {

	/**
	 * The contract's other callbacks are left empty because this screen only uses activity-center
	 * data.
	 */
	override fun showAppCenterInfo(records: java.util.ArrayList<AppCenterBean>) {
	}

	override fun showOverseasAppTypeInfo(records: java.util.ArrayList<AppCenterBeanData>) {
	}

	override fun showBanner(records: java.util.ArrayList<ActivityCenterBean>) {
	}

	override fun showActivityCenterInfo(records: java.util.ArrayList<ActivityCenterBean>) {
		// The whole list is replaced, not appended to.
		adapter?.data = records
		postNotifyDataSetChanged()
	}

	override fun showMessage(records: java.util.ArrayList<ActivityCenterBean>) {
	}

	/**
	 * ListFragment's reload hook simply asks the presenter to fetch the list again.
	 */
	override fun onReLoadData() {
		mPresenter?.loadActivityCenterInfo()
	}

	override fun initFragment(savedInstanceState: Bundle?) {
		// ListFragment does its own setup first, and only then is the presenter attached.
		super.initFragment(savedInstanceState)
		mPresenter?.attachView(this)
	}


	override fun setupFragmentComponent(appComponent: AppComponent) {
		DaggerFragmentComponent.builder()
			.appComponent(appComponent)
			.fragmentModule(FragmentModule(this))
			.build()
			.inject(this)
	}

	override fun onItemClick(position: Int, view: View) {
		val data = adapter?.data?.get(position)
		if (!data?.link.isNullOrBlank() && data != null
			&& data.goto && URLUtil.isValidUrl(data.link)){
			// When app_open is set, the link is shown inside WebActivity under the "activity" key
			// with an empty title.
			if (data.app_open){
				val intent = Intent(activity as Context, WebActivity::class.java)
				intent.putExtra("to","activity")
				intent.putExtra("title","")
				intent.putExtra("link",data.link)
				startActivity(intent)
			}else{
				// Otherwise an external ACTION_VIEW is used; it is skipped if the fragment is
				// detached.
				val intent = Intent()
				val content_url: Uri = Uri.parse(data.link)
				intent.data = content_url
				intent.action = Intent.ACTION_VIEW
				activity?.startActivity(intent)
			}
		}
	}

	override fun getEmptyTip(): String {
		// An empty string is returned as the empty-list tip.
		return ""
	}

	override fun onHiddenChanged(hidden: Boolean) {
		// Refetches every time the fragment is shown again after being hidden, so the list is
		// fresh on each return.
		if (!hidden) {
			mPresenter?.loadActivityCenterInfo()
		}
	}

	override fun getLayoutId(): Int {
		return R.layout.fragment_list
	}

	companion object {
		fun create(): ActivityCenterFragment {
			return ActivityCenterFragment()
		}
	}
}
