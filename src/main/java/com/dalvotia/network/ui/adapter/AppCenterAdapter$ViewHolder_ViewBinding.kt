/*
 * Fills and clears the four views of an AppCenterAdapter.ViewHolder. The constructor finds each
 * view by id as optional, so an id missing from the layout leaves that field null instead of
 * failing. unbind clears the target reference and nulls every field.
 */
package com.dalvotia.network.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.dalvotia.network.R

class `AppCenterAdapter$ViewHolder_ViewBinding`(private var target: AppCenterAdapter.ViewHolder?, view: View) : Unbinder {
    init {
        target!!.itemIcon = Utils.findOptionalViewAsType(view, R.id.item_icon, "field 'itemIcon'", ImageView::class.java)
        target!!.itemName = Utils.findOptionalViewAsType(view, R.id.item_name, "field 'itemName'", TextView::class.java)
        target!!.itemTips = Utils.findOptionalViewAsType(view, R.id.item_tips, "field 'itemTips'", TextView::class.java)
        target!!.itemDownload = Utils.findOptionalViewAsType(view, R.id.item_download, "field 'itemDownload'", ImageView::class.java)
    }

    override fun unbind() {
        // The target is set to null on the first call, so calling unbind twice throws
        // IllegalStateException.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.itemIcon = null
        target.itemName = null
        target.itemTips = null
        target.itemDownload = null
    }
}
