/*
 * Fills the view fields of ProfileExpandableListAdapter.ViewHolder from an inflated region row and
 * clears them again on unbind. Each lookup is optional, so an id missing from the layout leaves
 * its field null instead of failing, which is why the holder's fields are nullable.
 */
package com.dalvotia.network.ui.adapter

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import butterknife.Unbinder
import butterknife.internal.Utils

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dalvotia.network.R

class `ProfileExpandableListAdapter$ViewHolder_ViewBinding`(
    target: ProfileExpandableListAdapter.ViewHolder,
    view: View
) : Unbinder {
    /**
     * Kept nullable so that unbind can tell a second call apart from the first.
     */
    private var target: ProfileExpandableListAdapter.ViewHolder? = target

    init {
        // The quoted field name is used only in the error message raised when the found view has
        // the wrong type.
        target.profilePic = Utils.findOptionalViewAsType(
            view,
            R.id.profile_pic,
            "field 'profilePic'",
            AppCompatImageView::class.java
        )
        target.profileName = Utils.findOptionalViewAsType(
            view,
            R.id.profile_name,
            "field 'profileName'",
            TextView::class.java
        )
        target.llProfile = Utils.findOptionalViewAsType(
            view,
            R.id.ll_profile,
            "field 'llProfile'",
            LinearLayout::class.java
        )
        target.ivVip = Utils.findOptionalViewAsType(
            view,
            R.id.iv_vip,
            "field 'ivVip'",
            ImageView::class.java
        )
        target.recyclerViewChild = Utils.findOptionalViewAsType(
            view,
            R.id.recyclerViewChild,
            "field 'recyclerViewChild'",
            RecyclerView::class.java
        )
    }

    /**
     * Unbinding works once: it drops the holder reference and then nulls every bound field, and
     * any later call throws IllegalStateException.
     */
    override fun unbind() {
        val target = this.target
            ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.profilePic = null
        target.profileName = null
        target.llProfile = null
        target.ivVip = null
        target.recyclerViewChild = null
    }
}
