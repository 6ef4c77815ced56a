/*
 * Binds AppCenterBeanData items to rows that show only the name and an icon, using the same data
 * type as AppCenterAdapter but a separate row layout and no click handling. BaseAdapter obtains
 * the layout and holder through getLayoutId and getViewHolder, and onBindViewHolder fills the two
 * nullable views.
 */
package com.dalvotia.network.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import com.dalvotia.network.AppConfig
import com.dalvotia.network.R
import com.dalvotia.network.common.GlideApp
import com.dalvotia.network.mvp.model.AppCenterBeanData
import com.dalvotia.network.ui.adapter.base.BaseAdapter
import com.dalvotia.network.ui.adapter.base.BaseViewHolder
import com.dalvotia.network.ui.fragment.base.BaseFragment

import javax.inject.Inject

class AppCenterQwAdapter @Inject constructor(context: Context, fragment: BaseFragment<*>) : BaseAdapter<AppCenterQwAdapter.ViewHolder, AppCenterBeanData>(context, fragment) {
    override fun getLayoutId(viewType: Int): Int = R.layout.layout_item_app_center_qw

    override fun getViewHolder(itemView: View, viewType: Int): ViewHolder = ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // If getData() returns null, the row is left showing whatever the recycled holder last
        // held.
        val item = getData()?.get(position)
        item?.apply {
            holder.itemName?.text = name
            // The icon URL is AppConfig.API_HOST followed directly by icon, so icon must be a path
            // relative to that host; the image is center-cropped into the view.
            holder.itemIcon?.apply { GlideApp.with(this@AppCenterQwAdapter.context).asDrawable().centerCrop().load(AppConfig.API_HOST + icon).into(this) }
        }
    }

    /**
     * Both fields stay null when the row layout lacks their ids, so every use above goes through a
     * null check.
     */
    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        @JvmField
        @BindView(R.id.item_icon)
        var itemIcon: ImageView? = null

        @JvmField
        @BindView(R.id.item_name)
        var itemName: TextView? = null
    }
}
