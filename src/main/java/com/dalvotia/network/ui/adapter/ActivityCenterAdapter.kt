/*
 * Binds ActivityCenterBean items to list rows. Each row shows a title, a status description with a
 * status-dependent background, and a rounded image loaded from the API host. BaseAdapter obtains
 * the row layout and holder through getLayoutId and getViewHolder, and onBindViewHolder fills the
 * holder's nullable views.
 */
package com.dalvotia.network.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dalvotia.network.AppConfig
import com.dalvotia.network.R
import com.dalvotia.network.common.GlideApp
import com.dalvotia.network.util.dp
import com.dalvotia.network.mvp.model.ActivityCenterBean
import com.dalvotia.network.ui.adapter.base.BaseAdapter
import com.dalvotia.network.ui.adapter.base.BaseViewHolder
import com.dalvotia.network.ui.fragment.base.BaseFragment

import javax.inject.Inject

class ActivityCenterAdapter @Inject constructor(context: Context, fragment: BaseFragment<*>) : BaseAdapter<ActivityCenterAdapter.ViewHolder, ActivityCenterBean>(context, fragment) {
    override fun getLayoutId(viewType: Int): Int = R.layout.layout_item_activity_center

    override fun getViewHolder(itemView: View, viewType: Int): ViewHolder = ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // If getData() returns null, the row keeps whatever the recycled holder last showed.
        val item = getData()?.get(position)
        item?.apply {
            holder.itemName?.text = title
            holder.itemStatus?.text = status_desc
            // Compares against the exact literal "进行中"; any other status, including null, gets the
            // second drawable.
            if (status == "进行中") {
                holder.itemStatus?.setBackgroundResource(R.drawable.solid_f46a6a_12)
            } else {
                holder.itemStatus?.setBackgroundResource(R.drawable.solid_d9d9d9_12)
            }
            // The URL is AppConfig.API_HOST followed directly by image, so image must be a path
            // relative to that host; the corners are rounded with radius 10.dp.
            holder.itemIcon?.apply { GlideApp.with(this@ActivityCenterAdapter.context).load(AppConfig.API_HOST + image).transform(RoundedCorners(10.dp)).into(this) }
        }
    }

    /**
     * Each field stays null when the row layout lacks its id, which is why onBindViewHolder
     * null-checks every view.
     */
    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        @JvmField
        @BindView(R.id.item_icon)
        var itemIcon: ImageView? = null

        @JvmField
        @BindView(R.id.item_name)
        var itemName: TextView? = null

        @JvmField
        @BindView(R.id.item_status)
        var itemStatus: TextView? = null
    }
}
