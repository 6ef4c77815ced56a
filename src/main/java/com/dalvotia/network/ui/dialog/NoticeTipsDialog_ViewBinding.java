/*
 * Binds a NoticeTipsDialog's title, content and confirm text views to its fields and sends
 * debounced confirm clicks to onConfirmOnClick. The confirm view is held twice, as mTvConfirm on
 * the dialog and as tvConfirm here, and unbind clears both.
 */
package com.dalvotia.network.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

public final class NoticeTipsDialog_ViewBinding implements Unbinder {
  private NoticeTipsDialog target;

  private View tvConfirm;

  public NoticeTipsDialog_ViewBinding(NoticeTipsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeTipsDialog_ViewBinding(final NoticeTipsDialog target, View source) {
    this.target = target;

    View view;
    // Title and content are optional and may be null; only tv_confirm has to exist in the layout.
    target.mTvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findOptionalViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onConfirmOnClick'");
    // The cast throws if tv_confirm is not a TextView.
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    tvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    NoticeTipsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvConfirm = null;

    // Clearing the listener matters because it captured the dialog when the binding was made.
    tvConfirm.setOnClickListener(null);
    tvConfirm = null;
  }
}
