/*
 * Connects ZHKFragment's four optional display views and one clickable view from an inflated
 * layout, and unbind reverses it. Only tv_preserve is required. Its debounced listener calls the
 * fragment's onClick, and the view is kept so that unbind can remove the listener.
 */
package com.dalvotia.network.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

public final class ZHKFragment_ViewBinding implements Unbinder {
  private ZHKFragment target;

  private View preserveView;

  public ZHKFragment_ViewBinding(final ZHKFragment target, View source) {
    this.target = target;

    target.llAll = Utils.findOptionalViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.userName = Utils.findOptionalViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userId = Utils.findOptionalViewAsType(source, R.id.user_id, "field 'userId'", TextView.class);
    // The QR code image, like the other optional views, stays null if its id is absent from the
    // layout.
    target.inviteQrCode = Utils.findOptionalViewAsType(source, R.id.invite_url_qrcode, "field 'inviteQrCode'", AppCompatImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_preserve, "method 'onClick'");
    preserveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ZHKFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAll = null;
    target.userName = null;
    target.userId = null;
    target.inviteQrCode = null;

    // Detaching the listener stops a later click from calling onClick on a fragment whose views
    // were released.
    preserveView.setOnClickListener(null);
    preserveView = null;
  }
}
