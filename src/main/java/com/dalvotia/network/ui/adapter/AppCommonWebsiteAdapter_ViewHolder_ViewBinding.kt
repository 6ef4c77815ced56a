package com.dalvotia.network.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.dalvotia.network.R

/**
 * Both views are optional lookups, so a missing id leaves its field null, and the adapter's safe
 * calls skip it.
 */
class `AppCommonWebsiteAdapter$ViewHolder_ViewBinding`(target: AppCommonWebsiteAdapter.ViewHolder, view: View) : Unbinder {
    private var target: AppCommonWebsiteAdapter.ViewHolder? = target

    init {
        target.itemIcon = Utils.findOptionalViewAsType(view, R.id.item_icon, "field 'itemIcon'",
                ImageView::class.java)
        target.itemName = Utils.findOptionalViewAsType(view, R.id.item_name, "field 'itemName'",
                TextView::class.java)
    }

    /**
     * A second unbind throws IllegalStateException because target is already null.
     */
    override fun unbind() {
        (target ?: throw IllegalStateException("Bindings already cleared.")).apply {
            target = null

            itemIcon = null
            itemName = null
        }
    }
}
