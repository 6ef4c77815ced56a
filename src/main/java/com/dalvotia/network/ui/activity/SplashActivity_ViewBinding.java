/*
 * Binds the splash screen's countdown text as an optional field and attaches a debounced listener
 * to the required skip view that calls onSkip; unbind reverses both.
 */
package com.dalvotia.network.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

public final class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View skipClickView;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findOptionalViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Throws at bind time if the skip view's id is missing from the layout; the view is kept only
    // for detaching its listener.
    view = Utils.findRequiredView(source, R.id.tv_lofun, "method 'onSkip'");
    skipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkip();
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A repeated unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;

    skipClickView.setOnClickListener(null);
    skipClickView = null;
  }
}
