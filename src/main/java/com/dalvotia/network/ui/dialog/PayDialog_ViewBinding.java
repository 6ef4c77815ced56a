/*
 * Assigns a PayDialog's recycler view, coupon edit text and active action text from its layout. No
 * clicks are bound, so unbind only clears those three fields.
 */
package com.dalvotia.network.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

public final class PayDialog_ViewBinding implements Unbinder {
  private PayDialog target;

  public PayDialog_ViewBinding(PayDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayDialog_ViewBinding(PayDialog target, View source) {
    this.target = target;

    // All three lookups are optional, so each field is null when its id is missing, and a missing
    // view never makes binding fail.
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.etActiveCoupon = Utils.findOptionalViewAsType(source, R.id.et_activeCoupon, "field 'etActiveCoupon'", EditText.class);
    target.activeAction = Utils.findOptionalViewAsType(source, R.id.active_action, "field 'activeAction'", TextView.class);
  }

  @Override
  public void unbind() {
    PayDialog target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etActiveCoupon = null;
    target.activeAction = null;
  }
}
