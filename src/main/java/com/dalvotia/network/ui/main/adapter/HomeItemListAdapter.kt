package com.dalvotia.network.ui.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotia.network.R
import com.dalvotia.network.common.GlideApp
import com.dalvotia.network.util.dp
import com.dalvotia.network.mvp.model.AppCenterBeanData
import com.dalvotia.network.util.SPUtils
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class HomeItemListAdapter : BaseQuickAdapter<AppCenterBeanData, BaseViewHolder>
    (R.layout.item_home_list) {
    override fun convert(holder: BaseViewHolder, item: AppCenterBeanData) {
             // icon is a path relative to SPUtils.getBaseURL(). The 6 is in dp and is converted to
             // pixels before rounding the corners.
             GlideApp.with(context)
               .load(SPUtils.getBaseURL() + item.icon)
               .centerCrop()
                 .transform(RoundedCorners(6.dp))
               .into(holder.getView<ImageView>(R.id.img_logo))

        holder.setText(R.id.tv_name,item.name)
    }
}
