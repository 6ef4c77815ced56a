/*
 * Binds a PhoneBillActivityInviteDialog with the same two click targets as
 * PhoneBillActivityDialog: tv_goToActivityWeb calls onGoToActivityWebClick1 and top_up_close calls
 * onCancel. Its optional fields differ: a LinearLayout, two TextViews and an ImageView. unbind
 * clears those four fields and then the two listeners.
 */
package com.dalvotia.network.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

public final class PhoneBillActivityInviteDialog_ViewBinding implements Unbinder {
  private PhoneBillActivityInviteDialog target;

  private View tvGoToActivityWeb;

  private View topUpClose;

  /**
   * Needs the dialog's window to exist with its content set, since views are searched from the
   * decor view.
   */
  public PhoneBillActivityInviteDialog_ViewBinding(PhoneBillActivityInviteDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneBillActivityInviteDialog_ViewBinding(final PhoneBillActivityInviteDialog target,
      View source) {
    this.target = target;

    View view;
    // Each optional field ends up null, without an error, when the layout lacks its id.
    target.ll_phone_bill_activity = Utils.findOptionalViewAsType(source, R.id.ll_phone_bill_activity, "field 'll_phone_bill_activity'", LinearLayout.class);
    target.tv_haveTimeDay = Utils.findOptionalViewAsType(source, R.id.tv_haveTimeDay, "field 'tv_haveTimeDay'", TextView.class);
    target.tv_haveTime = Utils.findOptionalViewAsType(source, R.id.tv_haveTime, "field 'tv_haveTime'", TextView.class);
    target.ic_phone_bill_activity_invite_type = Utils.findOptionalViewAsType(source, R.id.ic_phone_bill_activity_invite_type, "field 'ic_phone_bill_activity_invite_type'", ImageView.class);
    // This lookup throws if the id is missing, because a click method depends on the view.
    view = Utils.findRequiredView(source, R.id.tv_goToActivityWeb, "method 'onGoToActivityWebClick1'");
    tvGoToActivityWeb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToActivityWebClick1();
      }
    });
    view = Utils.findRequiredView(source, R.id.top_up_close, "method 'onCancel'");
    topUpClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the dialog in hand after this.target is nulled. Calling unbind twice
    // throws.
    PhoneBillActivityInviteDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_phone_bill_activity = null;
    target.tv_haveTimeDay = null;
    target.tv_haveTime = null;
    target.ic_phone_bill_activity_invite_type = null;

    tvGoToActivityWeb.setOnClickListener(null);
    tvGoToActivityWeb = null;
    topUpClose.setOnClickListener(null);
    topUpClose = null;
  }
}
