package com.dalvotia.network.ui.fragment.base

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import butterknife.OnClick

import com.dalvotia.network.R
import com.dalvotia.network.mvp.contract.base.IBaseContract
import com.dalvotia.network.ui.adapter.base.BaseAdapter
import com.dalvotia.network.ui.adapter.base.BaseViewHolder
import com.dalvotia.network.ui.adapter.base.CatchableLinearLayoutManager

import javax.inject.Inject

/**
 * 列表类型的 Fragment 基类。
 *
 * The adapter is injected together with the presenter. initFragment puts it into the list and
 * listens for its item taps; pull-to-refresh and the retry image both call onReLoadData.
 * Subclasses fill the adapter and then call postNotifyDataSetChanged.
 */
abstract class ListFragment<P : IBaseContract.Presenter<*>, A : BaseAdapter<*, *>> : BaseFragment<P>(),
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

    @JvmField
    @BindView(R.id.lay_tip)
    var layTip: LinearLayout? = null

    @JvmField
    @BindView(R.id.tv_tip)
    var tvTip: TextView? = null

    @JvmField
    @BindView(R.id.error_image)
    var errorImage: AppCompatImageView? = null

    override fun getLayoutId(): Int = R.layout.fragment_list

    override fun initFragment(savedInstanceState: Bundle?) {
        recyclerView?.layoutManager = createLayoutManager()
        recyclerView?.adapter = adapter
        adapter?.setOnItemClickListener(this)
        refreshLayout?.setOnRefreshListener { onReLoadData() }
        tvTip?.text = getEmptyTip()
    }

    protected open fun createLayoutManager(): RecyclerView.LayoutManager =
        CatchableLinearLayoutManager(requireActivity())

    /**
     * Stops the refresh spinner, shows the tip while the list is empty and redraws the list on its
     * next frame.
     */
    fun postNotifyDataSetChanged() {
        refreshLayout?.isRefreshing = false
        layTip?.visibility = if ((adapter?.itemCount ?: 0) == 0) View.VISIBLE else View.GONE
        recyclerView?.post { adapter?.notifyDataSetChanged() } ?: adapter?.notifyDataSetChanged()
    }

    @OnClick(R.id.error_image)
    fun onRetryClick() {
        onReLoadData()
    }

    override fun onItemClick(position: Int, view: View) {

    }

    abstract fun onReLoadData()

    abstract fun getEmptyTip(): String
}
