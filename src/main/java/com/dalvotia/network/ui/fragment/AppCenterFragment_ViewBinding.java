/*
 * Binds an AppCenterFragment to its layout with Butterknife. It fills a view pager, a message
 * container, an ADTextView and three RecyclerViews, each paired with a TextView; all of these may
 * be null if the layout lacks them. Only tv_qw is both required and clickable. It is stored on the
 * fragment and also kept here so unbind can remove its debounced listener, which forwards to
 * onQwOnClick. unbind nulls every fragment field and may run once.
 */
package com.dalvotia.network.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotia.network.R;
import com.dalvotia.network.ui.widget.ADTextView;
import com.dalvotia.network.ui.widget.ScrollViewPager;

public final class AppCenterFragment_ViewBinding implements Unbinder {
  private AppCenterFragment target;

  /**
   * Kept apart from target.tvQw so the listener can still be removed after unbind has nulled that
   * fragment field.
   */
  private View tvQwView;

  public AppCenterFragment_ViewBinding(final AppCenterFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findOptionalViewAsType(source, R.id.scrollViewPager, "field 'viewPager'", ScrollViewPager.class);
    target.llMessage = Utils.findOptionalViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    target.atv = Utils.findOptionalViewAsType(source, R.id.tv_atv, "field 'atv'", ADTextView.class);
    // tv_qw is required because a click handler is bound to it, so a missing view throws here,
    // before the cast below.
    view = Utils.findRequiredView(source, R.id.tv_qw, "method 'onQwOnClick'");
    // castView reuses the view found above for the tvQw field and fails if it is not a TextView,
    // so one lookup serves both the field and the listener.
    target.tvQw = Utils.castView(view, R.id.tv_qw, "field 'tvQw'", TextView.class);
    tvQwView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQwOnClick();
      }
    });
    target.recyclerViewQw = Utils.findOptionalViewAsType(source, R.id.recycler_qw, "field 'recyclerViewQw'", RecyclerView.class);
    target.tvHw = Utils.findOptionalViewAsType(source, R.id.tv_hw, "field 'tvHw'", TextView.class);
    target.recyclerViewHw = Utils.findOptionalViewAsType(source, R.id.recycler_hw, "field 'recyclerViewHw'", RecyclerView.class);
    target.tvView = Utils.findOptionalViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    target.recyclerViewView = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'recyclerViewView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AppCenterFragment target = this.target;
    // Fails on a repeat call, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.llMessage = null;
    target.atv = null;
    target.tvQw = null;
    target.recyclerViewQw = null;
    target.tvHw = null;
    target.recyclerViewHw = null;
    target.tvView = null;
    target.recyclerViewView = null;

    tvQwView.setOnClickListener(null);
    tvQwView = null;
  }
}
