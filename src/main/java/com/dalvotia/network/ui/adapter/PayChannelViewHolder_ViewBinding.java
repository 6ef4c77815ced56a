/*
 * Fills a PayChannelViewHolder's icon, name and price text fields from views under the given item
 * view, and sets them back to null on unbind so the holder no longer references those views.
 */
package com.dalvotia.network.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

public final class PayChannelViewHolder_ViewBinding implements Unbinder {
  private PayChannelViewHolder target;

  public PayChannelViewHolder_ViewBinding(PayChannelViewHolder target, View source) {
    this.target = target;

    // The icon is fetched as an AppCompatImageView; any id missing from the layout yields a null
    // field, not an error.
    target.payIcon = Utils.findOptionalViewAsType(source, R.id.pay_icon, "field 'payIcon'", AppCompatImageView.class);
    target.payName = Utils.findOptionalViewAsType(source, R.id.pay_name, "field 'payName'", TextView.class);
    target.payPriceStr = Utils.findOptionalViewAsType(source, R.id.pay_priceStr, "field 'payPriceStr'", TextView.class);
  }

  @Override
  public void unbind() {
    PayChannelViewHolder target = this.target;
    // Once cleared, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payIcon = null;
    target.payName = null;
    target.payPriceStr = null;
  }
}
