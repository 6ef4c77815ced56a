/*
 * Redeems a coupon code, either typed into an EditText or passed in from a scan, and lists past
 * activation records. Both paths call mPresenter.activeCoupon with an empty second argument. The
 * presenter delivers records through showRecords, which fills CardRecordAdapter and toggles the
 * empty-state layout. initFragment attaches the presenter, sets up the RecyclerView and requests
 * the records. Each time the fragment is shown again, the input is cleared and the records are
 * reloaded.
 */
package com.dalvotia.network.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.dalvotia.network.R
import com.dalvotia.network.inject.component.AppComponent
import com.dalvotia.network.inject.component.DaggerFragmentComponent
import com.dalvotia.network.inject.module.FragmentModule
import com.dalvotia.network.mvp.contract.ICouponContract
import com.dalvotia.network.mvp.model.CardActiveRecord
import com.dalvotia.network.mvp.presenter.CouponPresenter
import com.dalvotia.network.ui.activity.VPNMainActivity
import com.dalvotia.network.ui.adapter.CardRecordAdapter
import com.dalvotia.network.ui.adapter.CardRecordAdapterViewHolder
import com.dalvotia.network.ui.fragment.base.BaseFragment

/**
 * 兑换码页面
 */
class CouponFragment : BaseFragment<CouponPresenter>(), ICouponContract.View {

    @JvmField
    @BindView(R.id.et_activeCoupon)
    var userNameEt: EditText? = null

    @JvmField
    @BindView(R.id.recycler_view)
    var recyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.lay_tip)
    var noRecordLayout: LinearLayout? = null

    /**
     * Holds the code read by accountCheck; onActiveClick relies on accountCheck having set it
     * before the !! dereference.
     */
    private var userName: String? = null
    var adapter = CardRecordAdapter<CardRecordAdapterViewHolder, CardActiveRecord>()

    companion object {

        fun create(): CouponFragment {
            return CouponFragment()
        }
    }

    override fun getLayoutId() = R.layout.fragment_coupon

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerFragmentComponent
            .builder()
            .appComponent(appComponent)
            .fragmentModule(FragmentModule(this))
            .build()
            .inject(this)
    }

    override fun initFragment(savedInstanceState: Bundle?) {
        mPresenter?.attachView(this)
        recyclerView!!.layoutManager = LinearLayoutManager(context)
        // The adapter gets its context before it is attached to the list.
        adapter.setContexts(requireContext())
        recyclerView?.adapter = adapter
        mPresenter?.loadRecords()
    }

    @OnClick(R.id.iv_scan)
    fun toScanClick() {
        // The fragment must be hosted in VPNMainActivity; any other host makes this cast throw
        // ClassCastException.
        val vpnActivity = activity as VPNMainActivity
        vpnActivity.toScanActivity()
    }

    @OnClick(R.id.active_action)
    fun onActiveClick() {
        if (!accountCheck()) {
            return
        }
        mPresenter?.activeCoupon(userName!!, "")
    }

    /**
     * Scanned text goes straight to the presenter, without the blank check that typed input goes
     * through.
     */
    fun onScanResult(resulTData: String) {
        mPresenter?.activeCoupon(resulTData, "")
    }

    /**
     * 校验兑换码，为空时提示并返回false
     */
    private fun accountCheck(): Boolean {
        // The field is read fresh on every click. For example, "   " counts as blank, so the
        // coupon_warning toast is shown and the method returns false.
        userName = userNameEt?.text!!.toString()
        if (userName.isNullOrBlank()) {
            val error = getString(R.string.coupon_warning)
            showErrorToast(error)
            return false
        }
        return true
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // 每次页面显示时，清空兑换码
            userNameEt?.text?.clear()
            mPresenter?.loadRecords()
        }
    }

    /**
     * Replaces the whole list and redraws every row. An empty list shows the tip layout, and a
     * non-empty one removes it from the layout.
     */
    override fun showRecords(records: ArrayList<CardActiveRecord>) {
        adapter.data = records
        adapter.notifyDataSetChanged()
        if (records.size == 0) {
            noRecordLayout?.visibility = View.VISIBLE
        } else {
            noRecordLayout?.visibility = View.GONE
        }
    }
}
