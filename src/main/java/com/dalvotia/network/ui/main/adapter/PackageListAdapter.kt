/*
 * Shows each installed app's icon, name and package name.
 */
package com.dalvotia.network.ui.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotia.network.R
import com.dalvotia.network.ui.main.entity.AppInfo

class PackageListAdapter : BaseQuickAdapter<AppInfo, BaseViewHolder>(R.layout.item_package_list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: AppInfo) {
        // The icon is an already loaded drawable, so no image request is made here.
        holder.setImageDrawable(R.id.img_logo, item.icon)
        holder.setText(R.id.tv_name, item.appName)
        holder.setText(R.id.tv_package_name, item.packageName)
    }
}
