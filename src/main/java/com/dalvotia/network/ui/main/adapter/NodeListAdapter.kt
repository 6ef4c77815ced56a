/*
 * Section list whose header entries run through convertHeader and show only a title. Item entries
 * run through convert and show the option's flag, name and tier icons. The two layouts are passed
 * to the base class in that order.
 */
package com.dalvotia.network.ui.main.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotia.network.R
import com.dalvotia.network.ui.main.entity.NodeHeaderEntity
import com.dalvotia.network.util.SPUtils

class NodeListAdapter : BaseSectionQuickAdapter<NodeHeaderEntity, BaseViewHolder>(
    R.layout.item_note_header,
    R.layout.item_note_list
) {
    val imgPing = listOf(R.drawable.icon_signal_1, R.drawable.icon_signal_2, R.drawable.icon_signal_3)

    override fun convert(holder: BaseViewHolder, item: NodeHeaderEntity) {
        // When option is null nothing is bound, so the holder keeps whatever a previous item set.
        item.option?.let { option ->
            Glide.with(context)
                .load(SPUtils.getBaseURL() + option.flag_image)
                .apply(RequestOptions.circleCropTransform())  // Apply circle crop transformation
                .into(holder.getView<ImageView>(R.id.img_country))  // Load into ImageView

            holder.setText(R.id.tv_name, option.name)  // Set text for tv_name
            // Only vip equal to 1 gets the vip icons; any other value falls to the free ones.
            holder.setImageResource(R.id.img_collect, if (option.vip == 1) R.mipmap.ic_profile_vip else R.mipmap.ic_profile_free)
            holder.setImageResource(R.id.img_ping, if (option.vip == 1) R.drawable.icon_signal_3 else R.drawable.icon_signal_1)

        }
    }

    override fun convertHeader(holder: BaseViewHolder, item: NodeHeaderEntity) {
        holder.setText(R.id.tv_title, item.title)
    }
}
