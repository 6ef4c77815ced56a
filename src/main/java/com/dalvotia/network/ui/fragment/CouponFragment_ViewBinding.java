/*
 * Binds a CouponFragment to its layout using Butterknife. An input field, a no-record container
 * and a RecyclerView are looked up as optional fields. The iv_scan and active_action views get
 * debounced listeners that call toScanClick and onActiveClick. Those two views are held here only
 * so unbind can remove their listeners, and unbind may be called once.
 */
package com.dalvotia.network.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

public final class CouponFragment_ViewBinding implements Unbinder {
  private CouponFragment target;

  private View scanView;

  private View activeView;

  public CouponFragment_ViewBinding(final CouponFragment target, View source) {
    this.target = target;

    View view;
    // Field and id names differ here: the et_activeCoupon EditText is stored in userNameEt.
    target.userNameEt = Utils.findOptionalViewAsType(source, R.id.et_activeCoupon, "field 'userNameEt'", EditText.class);
    target.noRecordLayout = Utils.findOptionalViewAsType(source, R.id.lay_tip, "field 'noRecordLayout'", LinearLayout.class);
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // A missing iv_scan or active_action view makes Butterknife throw, since each has a handler
    // bound to it.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'toScanClick'");
    scanView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toScanClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.active_action, "method 'onActiveClick'");
    activeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActiveClick();
      }
    });
  }

  @Override
  public void unbind() {
    CouponFragment target = this.target;
    // Throws on a repeat call, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameEt = null;
    target.noRecordLayout = null;
    target.recyclerView = null;

    scanView.setOnClickListener(null);
    scanView = null;
    activeView.setOnClickListener(null);
    activeView = null;
  }
}
