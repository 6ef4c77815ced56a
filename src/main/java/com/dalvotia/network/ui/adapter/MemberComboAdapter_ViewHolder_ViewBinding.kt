/*
 * Attaches a MemberComboAdapter.ViewHolder's seven view fields to the views with matching ids in
 * the row view, and nulls them in unbind. Each lookup is optional, so a missing id yields a null
 * field, which the adapter's null-checked calls then skip. The class argument gives the expected
 * view type for each lookup.
 */
package com.dalvotia.network.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.dalvotia.network.R

class `MemberComboAdapter$ViewHolder_ViewBinding`(target: MemberComboAdapter.ViewHolder, view: View) :
    Unbinder {
  private var target: MemberComboAdapter.ViewHolder? = null

  init {
    this.target = target
    target.comboName =
        Utils.findOptionalViewAsType(view, R.id.combo_name, "field 'comboName'", TextView::class.java)
    target.comboDetail =
        Utils.findOptionalViewAsType(view, R.id.combo_detail, "field 'comboDetail'", TextView::class.java)
    target.comboPrice =
        Utils.findOptionalViewAsType(view, R.id.combo_price, "field 'comboPrice'", TextView::class.java)
    target.unitPrice =
        Utils.findOptionalViewAsType(view, R.id.unit_price, "field 'unitPrice'", TextView::class.java)
    // chooseItem is looked up under combo_choose_layout and typed as an ImageView, which the
    // adapter needs in order to call setImageResource on it.
    target.chooseItem = Utils.findOptionalViewAsType(
        view, R.id.combo_choose_layout,
        "field 'chooseItem'", ImageView::class.java
    )
    target.isHot = Utils.findOptionalViewAsType(
        view, R.id.isHot,
        "field 'isHot'", AppCompatImageView::class.java
    )
    target.isTop = Utils.findOptionalViewAsType(
        view, R.id.isTop,
        "field 'isTop'", AppCompatImageView::class.java
    )
  }

  override fun unbind() {
    // The elvis throw makes unbind single-use: after the first call, target is null and any
    // further call fails.
    val target = target ?: throw IllegalStateException("Bindings already cleared.")
    this.target = null

    // Only the view fields are cleared; memberCombo is not a bound field and keeps its value.
    target.comboName = null
    target.comboDetail = null
    target.comboPrice = null
    target.unitPrice = null
    target.chooseItem = null
    target.isHot = null
    target.isTop = null
  }
}
