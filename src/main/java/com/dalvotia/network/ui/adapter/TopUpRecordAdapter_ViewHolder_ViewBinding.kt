/*
 * Connects the fields of TopUpRecordAdapter.ViewHolder to views. Construction looks up each id in
 * the given row view and assigns it, and unbind clears the fields again. Each lookup is optional,
 * so an absent id yields null instead of failing.
 */
package com.dalvotia.network.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.dalvotia.network.R

class `TopUpRecordAdapter$ViewHolder_ViewBinding`(private var target: TopUpRecordAdapter.ViewHolder?, view: View) : Unbinder {
    init {
        target!!.recordName = Utils.findOptionalViewAsType(view, R.id.record_name, "field 'recordName'", TextView::class.java)
        target!!.recordDate = Utils.findOptionalViewAsType(view, R.id.record_date, "field 'recordDate'", TextView::class.java)
        target!!.recordPrice = Utils.findOptionalViewAsType(view, R.id.record_price, "field 'recordPrice'", TextView::class.java)
        target!!.recordOrderId = Utils.findOptionalViewAsType(view, R.id.record_orderId, "field 'recordOrderId'", TextView::class.java)
        target!!.itemIcon = Utils.findOptionalViewAsType(view, R.id.item_icon, "field 'itemIcon'", ImageView::class.java)
    }

    override fun unbind() {
        // Unbind works once: target is cleared first, so a second call throws
        // IllegalStateException.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        // Nulling each field makes the holder drop its references to the row's views.
        target!!.recordName = null
        target!!.recordDate = null
        target!!.recordPrice = null
        target!!.recordOrderId = null
        target!!.itemIcon = null
    }
}
