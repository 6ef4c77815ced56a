/*
 * Binds AppCenterBeanData entries to app rows. Each row shows the name, a download-count line and
 * an icon loaded from API_HOST plus the icon path. It also has a download button whose clicks go
 * to the base class's onItemClick with the row position. Unlike the other adapters here, it is
 * built from a Context alone, with no fragment.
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

import javax.inject.Inject

class AppNewCenterAdapter @Inject constructor(context: Context) : BaseAdapter<AppNewCenterAdapter.ViewHolder, AppCenterBeanData>(context) {

    /**
     * Four optional views are filled by the generated binder, and each may stay null if the layout
     * lacks its id.
     */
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

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.layout_item_app_center
    }

    override fun getViewHolder(itemView: View, viewType: Int): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        data?.get(position)?.also {
            holder.itemName?.text = it.name
            // The text is assembled as label, full-width colon, count, unit. For a download value
            // of 42 it reads numberOfDownloads + "：42" + second, with both strings taken from the
            // app's resources.
            holder.itemTips?.text = MyApp.app?.getString(R.string.numberOfDownloads) + "：" + it.download + MyApp.app?.getString(R.string.second)
            holder.itemIcon?.also { itemIcon ->
                GlideApp.with(context).asDrawable()
                    .centerCrop()
                    .load(AppConfig.API_HOST + it.icon)
                    .into(itemIcon)
            }
            // The listener captures the position passed to this bind and replaces any listener set
            // on an earlier bind of the same view.
            holder.itemDownload?.setOnClickListener {view ->
                onItemClick(position,view)
            }
        }
    }
}
