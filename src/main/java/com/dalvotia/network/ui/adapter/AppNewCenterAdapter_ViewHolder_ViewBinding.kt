/*
 * Generated-style ButterKnife binder for AppNewCenterAdapter's ViewHolder. On construction it
 * assigns the icon, name, tips and download views from the row view to the holder. unbind nulls
 * the holder reference and then those four fields, and it can only succeed once.
 */
package com.dalvotia.network.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.dalvotia.network.R

class `AppNewCenterAdapter$ViewHolder_ViewBinding`(target: AppNewCenterAdapter.ViewHolder, view: View) : Unbinder {
    private var target: AppNewCenterAdapter.ViewHolder? = target

    init {
        // Each lookup is optional, so a row layout missing any of these ids leaves that field
        // null, and the adapter's safe calls skip it.
        target.itemIcon = Utils.findOptionalViewAsType(view, R.id.item_icon, "field 'itemIcon'",
                ImageView::class.java)
        target.itemName = Utils.findOptionalViewAsType(view, R.id.item_name, "field 'itemName'",
                TextView::class.java)
        target.itemTips = Utils.findOptionalViewAsType(view, R.id.item_tips, "field 'itemTips'",
                TextView::class.java)
        target.itemDownload = Utils.findOptionalViewAsType(view, R.id.item_download, "field 'itemDownload'",
                ImageView::class.java)
    }

    override fun unbind() {
        (target ?: throw IllegalStateException("Bindings already cleared.")).apply {
            target = null

            itemIcon = null
            itemName = null
            itemTips = null
            itemDownload = null
        }
    }
}
