/*
 * Connects a MessageListAdapter.ViewHolder's title, time and unread-marker fields to views looked
 * up by id in the row view, and nulls them in unbind. The lookups are optional, so an absent id
 * leaves the field null rather than throwing.
 */
package com.dalvotia.network.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.dalvotia.network.R

class `MessageListAdapter$ViewHolder_ViewBinding`(target: MessageListAdapter.ViewHolder, view: View) :
    Unbinder {
    private var target: MessageListAdapter.ViewHolder? = null

    init {
        this.target = target
        target.titleTextView =
            Utils.findOptionalViewAsType(view, R.id.message_title, "field 'titleTextView'", TextView::class.java)
        target.timeTextView =
            Utils.findOptionalViewAsType(view, R.id.message_time, "field 'timeTextView'", TextView::class.java)
        target.newImageView = Utils.findOptionalViewAsType(
            view,
            R.id.message_no_read,
            "field 'newImageView'",
            AppCompatImageView::class.java
        )
    }

    override fun unbind() {
        // The first call clears target, so any later call throws with "Bindings already cleared."
        val target = target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.titleTextView = null
        target.timeTextView = null
        target.newImageView = null
    }
}
