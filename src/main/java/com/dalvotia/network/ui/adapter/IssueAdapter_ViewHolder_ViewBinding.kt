/*
 * Connects an IssueAdapter.ViewHolder's four view fields to the views with matching ids inside the
 * row view, and clears them again in unbind. Each lookup is optional, so a layout missing an id
 * leaves that field null instead of failing at construction. The string argument names the field
 * for the lookup's error message on a type mismatch.
 */
package com.dalvotia.network.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.dalvotia.network.R

class `IssueAdapter$ViewHolder_ViewBinding`(target: IssueAdapter.ViewHolder, view: View) :
    Unbinder {
    private var target: IssueAdapter.ViewHolder? = null

    init {
        this.target = target
        target.issueIcon = Utils.findOptionalViewAsType(
            view,
            R.id.issue_icon,
            "field 'issueIcon'",
            AppCompatImageView::class.java
        )
        target.issueOpIcon = Utils.findOptionalViewAsType(
            view,
            R.id.issue_op_icon,
            "field 'issueOpIcon'",
            AppCompatImageView::class.java
        )
        target.issueTitle =
            Utils.findOptionalViewAsType(view, R.id.issue_title, "field 'issueTitle'", TextView::class.java)
        target.issueContent = Utils.findOptionalViewAsType(
            view,
            R.id.issue_content,
            "field 'issueContent'",
            TextView::class.java
        )
    }

    override fun unbind() {
        val target = target
        // Unbinding works only once: target is cleared before the fields are nulled, so a second
        // call throws instead of repeating.
        if (target == null) throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.issueIcon = null
        target.issueOpIcon = null
        target.issueTitle = null
        target.issueContent = null
    }
}
