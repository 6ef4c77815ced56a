/*
 * Fills the six view fields of ProfileListAdapter.ViewHolder from an inflated profile row and
 * clears them on unbind. Every lookup is optional, so an id absent from the layout leaves its
 * field null, and the adapter's safe calls then skip that view.
 */
package com.dalvotia.network.ui.adapter

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import butterknife.Unbinder
import butterknife.internal.Utils

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dalvotia.network.R
import com.dalvotia.network.ui.widget.SignalView

class `ProfileListAdapter$ViewHolder_ViewBinding`(
    target: ProfileListAdapter.ViewHolder,
    view: View
) : Unbinder {
    /**
     * Nullable so that a binding that has already been cleared can be detected.
     */
    private var target: ProfileListAdapter.ViewHolder? = target

    init {
        // Each call looks the id up under view and casts the result to the given class, and the
        // quoted field name appears only in the error raised if that cast fails.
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
        target.profileElapsed = Utils.findOptionalViewAsType(
            view,
            R.id.profile_elapsed,
            "field 'profileElapsed'",
            TextView::class.java
        )
        target.ivVip = Utils.findOptionalViewAsType(
            view,
            R.id.iv_vip,
            "field 'ivVip'",
            ImageView::class.java
        )
        target.llProfile = Utils.findOptionalViewAsType(
            view,
            R.id.ll_profile,
            "field 'llProfile'",
            LinearLayout::class.java
        )
        target.signalView = Utils.findOptionalViewAsType(
            view,
            R.id.signal_view,
            "field 'signalView'",
            SignalView::class.java
        )
    }

    /**
     * Only the first call succeeds: the holder reference is dropped before its fields are nulled,
     * and any later call throws IllegalStateException.
     */
    override fun unbind() {
        val target = this.target
            ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.profilePic = null
        target.profileName = null
        target.profileElapsed = null
        target.ivVip = null
        target.llProfile = null
        target.signalView = null
    }
}
