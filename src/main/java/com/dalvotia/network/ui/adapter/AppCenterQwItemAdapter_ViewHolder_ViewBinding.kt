/*
 * Implements ButterKnife's Unbinder for the icon/name ViewHolder. The constructor looks up both
 * views in the inflated row and stores them on the holder. Calling unbind then clears them.
 */
package com.dalvotia.network.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.dalvotia.network.R

class `AppCenterQwItemAdapter$ViewHolder_ViewBinding`(target: AppCenterQwItemAdapter.ViewHolder, view: View) : Unbinder {
    private var target: AppCenterQwItemAdapter.ViewHolder? = target

    init {
        // Optional lookup leaves a field null instead of throwing when the row layout lacks that
        // id.
        target.itemIcon = Utils.findOptionalViewAsType(view, R.id.item_icon, "field 'itemIcon'",
                ImageView::class.java)
        target.itemName = Utils.findOptionalViewAsType(view, R.id.item_name, "field 'itemName'",
                TextView::class.java)
    }

    /**
     * Target is nulled first, so a second unbind finds null and throws IllegalStateException.
     */
    override fun unbind() {
        (target ?: throw IllegalStateException("Bindings already cleared.")).apply {
            target = null

            itemIcon = null
            itemName = null
        }
    }
}
