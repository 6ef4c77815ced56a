/*
 * Wires ZHKDialog for ButterKnife. The constructor fills the image and layout fields when the ids
 * exist, and it routes debounced taps on the required preserve view to onClick. unbind nulls those
 * fields, drops the listener and throws if called twice.
 */
package com.dalvotia.network.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

/**
 * Binds the code row and the code image as optional fields, plus the required preserve
 * button that saves the code.
 */
public final class ZHKDialog_ViewBinding implements Unbinder {
  private ZHKDialog target;

  private View tvPreserveView;

  public ZHKDialog_ViewBinding(ZHKDialog target) {
    // Searches the dialog window's decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  public ZHKDialog_ViewBinding(final ZHKDialog target, View source) {
    this.target = target;

    View view;
    // An optional lookup gives null when the id is absent, so the dialog must check before use.
    target.ivZhkCode = Utils.findOptionalViewAsType(source, R.id.iv_zhkCode, "field 'ivZhkCode'", ImageView.class);
    target.llZhkCode = Utils.findOptionalViewAsType(source, R.id.ll_zhkCode, "field 'llZhkCode'", LinearLayout.class);
    // This lookup throws if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_preserve, "method 'onClick'");
    tvPreserveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ZHKDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivZhkCode = null;
    target.llZhkCode = null;

    // Without this, the view would keep a reference to the dialog through the listener.
    tvPreserveView.setOnClickListener(null);
    tvPreserveView = null;
  }
}
