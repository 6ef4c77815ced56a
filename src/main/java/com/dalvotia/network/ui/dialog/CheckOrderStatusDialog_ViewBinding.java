/*
 * Routes debounced clicks on the try_again and cancel views of a CheckOrderStatusDialog to its
 * onClick and onCancel methods. Nothing is assigned to the dialog's fields.
 */
package com.dalvotia.network.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

public final class CheckOrderStatusDialog_ViewBinding implements Unbinder {
  private CheckOrderStatusDialog target;

  private View tryAgain;

  private View cancel;

  /**
   * Looks views up from the window's decor view, so call it only after the dialog's content view
   * is in place.
   */
  public CheckOrderStatusDialog_ViewBinding(CheckOrderStatusDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckOrderStatusDialog_ViewBinding(final CheckOrderStatusDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.try_again, "method 'onClick'");
    tryAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancel'");
    cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching each listener drops the reference it holds to the dialog; nulling target alone
    // would not release it.
    tryAgain.setOnClickListener(null);
    tryAgain = null;
    cancel.setOnClickListener(null);
    cancel = null;
  }
}
