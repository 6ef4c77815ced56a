/*
 * Binds each AppCenterBeanData entry to a row that shows its name and an icon fetched through
 * Glide. Every position uses the same layout and ViewHolder. The base class's bind logic runs
 * before the fields are filled. The icon URL is AppConfig.API_HOST joined directly to the entry's
 * icon path.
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

class AppCenterQwItemAdapter @Inject constructor(context: Context, fragment: BaseFragment<*>) : BaseAdapter<AppCenterQwItemAdapter.ViewHolder, AppCenterBeanData>(context, fragment) {

    /**
     * Its fields start null and are filled by ButterKnife binding, so every use goes through a
     * safe call.
     */
    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        @JvmField
        @BindView(R.id.item_icon)
        var itemIcon: ImageView? = null
        @JvmField
        @BindView(R.id.item_name)
        var itemName: TextView? = null
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.layout_item_app_center_qw_item
    }

    override fun getViewHolder(itemView: View, viewType: Int): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // A null list or null entry skips the whole bind, so neither the name nor the icon is set
        // for that row.
        data?.get(position)?.also {
            holder.itemName?.text=it.name
            // The icon URL is plain string joining with no separator added, so the icon value must
            // already fit after API_HOST.
            holder.itemIcon?.also { itemIcon ->
                GlideApp.with(context).asDrawable()
                        .centerCrop()
                        .load(AppConfig.API_HOST+it.icon)
                        .into(itemIcon)
            }
        }
    }
}
