/*
 * Wires the cancel and confirm views of a BindingEmailTipsDialog to its onCancelClick and
 * onConfirmClick methods. No view is stored on the dialog, so unbind only has to detach the two
 * listeners.
 */
package com.dalvotia.network.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

public final class BindingEmailTipsDialog_ViewBinding implements Unbinder {
  private BindingEmailTipsDialog target;

  private View tvCancel;

  private View tvConfirm;

  public BindingEmailTipsDialog_ViewBinding(BindingEmailTipsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindingEmailTipsDialog_ViewBinding(final BindingEmailTipsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the method if the id is absent, so a
    // layout without tv_cancel fails here rather than when it is clicked.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClick'");
    tvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onConfirmClick'");
    tvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, only the listeners still hold the dialog, because they captured the constructor
    // argument.
    target = null;

    tvCancel.setOnClickListener(null);
    tvCancel = null;
    tvConfirm.setOnClickListener(null);
    tvConfirm = null;
  }
}
