/*
 * Fills and clears the icon and name views of an AppCenterQwAdapter.ViewHolder. The constructor
 * finds each view by id as optional, so a missing id leaves that field null. unbind nulls both
 * fields.
 */
package com.dalvotia.network.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.dalvotia.network.R

class `AppCenterQwAdapter$ViewHolder_ViewBinding`(private var target: AppCenterQwAdapter.ViewHolder?, view: View) : Unbinder {
    init {
        target!!.itemIcon = Utils.findOptionalViewAsType(view, R.id.item_icon, "field 'itemIcon'", ImageView::class.java)
        target!!.itemName = Utils.findOptionalViewAsType(view, R.id.item_name, "field 'itemName'", TextView::class.java)
    }

    override fun unbind() {
        // Because the target is set to null on the first call, a repeated unbind throws.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.itemIcon = null
        target.itemName = null
    }
}
