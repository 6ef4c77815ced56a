/*
 * Binds AppCenterBeanData items to app-center rows showing a name, a download-count line and an
 * icon from the API host. The download icon forwards clicks to BaseAdapter's onItemClick.
 * BaseAdapter supplies the data and obtains the layout and holder through getLayoutId and
 * getViewHolder.
 */
package com.dalvotia.network.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import com.dalvotia.network.AppConfig
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.common.GlideApp
import com.dalvotia.network.mvp.model.AppCenterBeanData
import com.dalvotia.network.ui.adapter.base.BaseAdapter
import com.dalvotia.network.ui.adapter.base.BaseViewHolder
import com.dalvotia.network.ui.fragment.base.BaseFragment

import javax.inject.Inject

class AppCenterAdapter @Inject constructor(context: Context, fragment: BaseFragment<*>) : BaseAdapter<AppCenterAdapter.ViewHolder, AppCenterBeanData>(context, fragment) {
    override fun getLayoutId(viewType: Int): Int = R.layout.layout_item_app_center

    override fun getViewHolder(itemView: View, viewType: Int): ViewHolder = ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getData()?.get(position)
        item?.apply {
            holder.itemName?.text = name
            // Example: with download = 12 the text is the numberOfDownloads string, a full-width
            // colon, 12, then the second string; if MyApp.app is null, both string slots become
            // the text "null".
            holder.itemTips?.text = "${MyApp.app?.getString(R.string.numberOfDownloads)}：${download}${MyApp.app?.getString(R.string.second)}"
            // The icon URL is AppConfig.API_HOST followed directly by icon, cropped to fill the
            // ImageView.
            holder.itemIcon?.apply { GlideApp.with(this@AppCenterAdapter.context).asDrawable().centerCrop().load(AppConfig.API_HOST + icon).into(this) }
            // The position is captured when the row is bound, not looked up when the click
            // happens, and the listener is replaced on every bind.
            holder.itemDownload?.setOnClickListener { onItemClick(position, it) }
        }
    }

    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        @JvmField
        @BindView(R.id.item_icon)
        var itemIcon: ImageView? = null

        @JvmField
        @BindView(R.id.item_name)
        var itemName: TextView? = null

        @JvmField
        @BindView(R.id.item_tips)
        var itemTips: TextView? = null

        @JvmField
        @BindView(R.id.item_download)
        var itemDownload: ImageView? = null
    }
}
