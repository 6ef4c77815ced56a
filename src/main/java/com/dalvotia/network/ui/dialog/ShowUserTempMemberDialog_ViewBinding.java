/*
 * Wires ShowUserTempMemberDialog's one click target. The constructor finds the required view and
 * routes debounced clicks on it to the dialog's onClick. unbind removes the listener and can run
 * only once.
 */
package com.dalvotia.network.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

/**
 * Binds the single required action view of the dialog.
 */
public final class ShowUserTempMemberDialog_ViewBinding implements Unbinder {
  private ShowUserTempMemberDialog target;

  private View tvConnectVipView;

  public ShowUserTempMemberDialog_ViewBinding(ShowUserTempMemberDialog target) {
    // Searches the dialog window's decor view, so the dialog's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ShowUserTempMemberDialog_ViewBinding(final ShowUserTempMemberDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_connect_vip, "method 'onClick'");
    tvConnectVipView = view;
    // The debounced listener ignores a second tap that follows the first too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShowUserTempMemberDialog target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvConnectVipView.setOnClickListener(null);
    tvConnectVipView = null;
  }
}
