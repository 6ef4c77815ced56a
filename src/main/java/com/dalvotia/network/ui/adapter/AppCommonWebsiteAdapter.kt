/*
 * Shows a mixed list of AppCenterBeanData where each entry's type field picks the row kind. Type 0
 * gets a website tile with a name and a rounded-corner icon. Any other type gets a header row that
 * shows only the name as a title. getItemViewType, getLayoutId and getViewHolder must agree on
 * this mapping. If they do not, onBindViewHolder's instance checks will fill the wrong views or
 * skip the row.
 */
package com.dalvotia.network.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dalvotia.network.AppConfig
import com.dalvotia.network.R
import com.dalvotia.network.common.GlideApp
import com.dalvotia.network.mvp.model.AppCenterBeanData
import com.dalvotia.network.ui.adapter.base.BaseAdapter
import com.dalvotia.network.ui.adapter.base.BaseViewHolder
import com.dalvotia.network.ui.fragment.base.BaseFragment
import com.dalvotia.network.util.dp

import javax.inject.Inject

class AppCommonWebsiteAdapter @Inject constructor(context: Context, fragment: BaseFragment<*>) : BaseAdapter<BaseViewHolder, AppCenterBeanData>(context, fragment) {

    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        @JvmField
        @BindView(R.id.item_icon)
        var itemIcon: ImageView? = null
        @JvmField
        @BindView(R.id.item_name)
        var itemName: TextView? = null
    }

    inner class HeaderViewHolder(itemView: View) : BaseViewHolder(itemView) {
        @JvmField
        @BindView(R.id.tv_title)
        var itemTitle: TextView? = null
    }

    /**
     * The test is viewType==0 against everything else, so types 1, 2 or -1 all inflate the header
     * layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return if(viewType==0){
            R.layout.layout_item_app_common_website
        }else{
            R.layout.item_home_line_header
        }

    }

    override fun getViewHolder(itemView: View, viewType: Int): BaseViewHolder {
        return if(viewType==0){
            ViewHolder(itemView)
        }else{
            HeaderViewHolder(itemView)
        }
    }

    /**
     * With a null list or null entry the row falls back to type 0, the website tile.
     */
    override fun getItemViewType(position: Int): Int {
        return data?.get(position)?.type ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The adapter is typed on BaseViewHolder, so the concrete holder is recovered by instance
        // checks. An entry of type 1 arrives as a HeaderViewHolder and takes the second branch.
        if (holder is ViewHolder) {
            data?.get(position)?.also {
                holder.itemName?.text=it.name
                // This adapter builds the URL from imageHost plus the icon path, not
                // API_HOST. Corners use a radius of 8 passed through dp.
                holder.itemIcon?.also { itemIcon ->
                    GlideApp.with(context).asDrawable()
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(8.dp)))
                        .load(AppConfig.imageHost+it.icon)
                        .into(itemIcon)
                }
            }
        }else if (holder is HeaderViewHolder) {
            // Header rows reuse the entry's name as their title text, and no icon is loaded.
            data?.get(position)?.also {
                holder.itemTitle?.text=it.name
            }
        }
    }
}
