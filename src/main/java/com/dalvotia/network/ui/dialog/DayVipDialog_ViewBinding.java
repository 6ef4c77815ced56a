/*
 * Binds a DayVipDialog: three optional views are assigned directly onto the dialog, and the
 * iv_preserve view, the only required one, sends debounced clicks to onClick. unbind nulls the
 * dialog's three view fields and detaches that listener.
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

public final class DayVipDialog_ViewBinding implements Unbinder {
  private DayVipDialog target;

  private View ivPreserve;

  public DayVipDialog_ViewBinding(DayVipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public DayVipDialog_ViewBinding(final DayVipDialog target, View source) {
    this.target = target;

    View view;
    // These optional lookups return null when an id is absent instead of throwing, so llZhkCode,
    // ivZhkCode and msg_text may each be null.
    target.llZhkCode = Utils.findOptionalViewAsType(source, R.id.ll_zhkCode, "field 'llZhkCode'", LinearLayout.class);
    target.ivZhkCode = Utils.findOptionalViewAsType(source, R.id.iv_zhkCode, "field 'ivZhkCode'", ImageView.class);
    target.msg_text = Utils.findOptionalViewAsType(source, R.id.msg_text, "field 'msg_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_preserve, "method 'onClick'");
    ivPreserve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so the dialog's fields can still be cleared after this.target is
    // nulled.
    DayVipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llZhkCode = null;
    target.ivZhkCode = null;
    target.msg_text = null;

    ivPreserve.setOnClickListener(null);
    ivPreserve = null;
  }
}
