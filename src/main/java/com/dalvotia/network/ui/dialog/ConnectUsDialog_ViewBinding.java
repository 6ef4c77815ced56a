/*
 * Gives a ConnectUsDialog its three click handlers: the online_feedback, online_gw and
 * online_cancel views call onFeedbackClick, onGwClick and onCancel. Each view is kept in a field
 * here, not on the dialog, so that unbind can remove its listener later.
 */
package com.dalvotia.network.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

public final class ConnectUsDialog_ViewBinding implements Unbinder {
  private ConnectUsDialog target;

  private View onlineFeedback;

  private View onlineGw;

  private View onlineCancel;

  public ConnectUsDialog_ViewBinding(ConnectUsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConnectUsDialog_ViewBinding(final ConnectUsDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException if its id is missing from the layout,
    // so all three views must exist for the dialog to bind.
    view = Utils.findRequiredView(source, R.id.online_feedback, "method 'onFeedbackClick'");
    onlineFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedbackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.online_gw, "method 'onGwClick'");
    onlineGw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGwClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.online_cancel, "method 'onCancel'");
    onlineCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a second unbind, which would otherwise call into view fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    onlineFeedback.setOnClickListener(null);
    onlineFeedback = null;
    onlineGw.setOnClickListener(null);
    onlineGw = null;
    onlineCancel.setOnClickListener(null);
    onlineCancel = null;
  }
}
