/*
 * Fills and clears the icon, name and status views of an ActivityCenterAdapter.ViewHolder. The
 * constructor looks up each view by id as an optional view, so a missing id leaves its field null,
 * and unbind nulls all three fields again.
 */
package com.dalvotia.network.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.dalvotia.network.R

class `ActivityCenterAdapter$ViewHolder_ViewBinding`(private var target: ActivityCenterAdapter.ViewHolder?, view: View) : Unbinder {
    init {
        target!!.itemIcon = Utils.findOptionalViewAsType(view, R.id.item_icon, "field 'itemIcon'", ImageView::class.java)
        target!!.itemName = Utils.findOptionalViewAsType(view, R.id.item_name, "field 'itemName'", TextView::class.java)
        target!!.itemStatus = Utils.findOptionalViewAsType(view, R.id.item_status, "field 'itemStatus'", TextView::class.java)
    }

    override fun unbind() {
        // The target is set to null on the first call, so a second unbind throws.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.itemIcon = null
        target.itemName = null
        target.itemStatus = null
    }
}
