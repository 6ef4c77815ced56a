package com.dalvotia.network.ui.adapter

import android.view.View
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.dalvotia.network.R

/**
 * The title view is optional, so a layout without tv_title leaves itemTitle null and the header
 * shows no text.
 */
class `AppCommonWebsiteAdapter$HeaderViewHolder_ViewBinding`(target: AppCommonWebsiteAdapter.HeaderViewHolder, view: View) : Unbinder {
    private var target: AppCommonWebsiteAdapter.HeaderViewHolder? = target

    init {
        target.itemTitle = Utils.findOptionalViewAsType(view, R.id.tv_title, "field 'itemTitle'",
                TextView::class.java)
    }

    /**
     * Target is cleared before the field, so calling unbind twice throws IllegalStateException.
     */
    override fun unbind() {
        (target ?: throw IllegalStateException("Bindings already cleared.")).apply {
            target = null

            itemTitle = null
        }
    }
}
