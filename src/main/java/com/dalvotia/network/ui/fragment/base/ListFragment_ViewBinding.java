/*
 * Binds the list screen's shared views from an inflated layout: the optional refresh layout,
 * recycler view and tip views, plus a required error image that acts as a retry button. Its
 * debounced click listener calls onRetryClick. TopUpFragment_ViewBinding extends this class, so a
 * subclass's layout must also contain error_image.
 */
package com.dalvotia.network.ui.fragment.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

public class ListFragment_ViewBinding implements Unbinder {
  /**
   * Separate from any subclass's own target field; each level checks and clears its own.
   */
  private ListFragment target;

  private View errorImageView;

  public ListFragment_ViewBinding(final ListFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.layTip = Utils.findOptionalViewAsType(source, R.id.lay_tip, "field 'layTip'", LinearLayout.class);
    target.tvTip = Utils.findOptionalViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    View view;
    // The view is fetched once and then cast, so a single lookup serves both the errorImage field
    // and the retry listener.
    view = Utils.findRequiredView(source, R.id.error_image, "method 'onRetryClick'");
    target.errorImage = Utils.castView(view, R.id.error_image, "field 'errorImage'", AppCompatImageView.class);
    errorImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick();
      }
    });
  }

  @Override
  public void unbind() {
    ListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.layTip = null;
    target.tvTip = null;
    target.errorImage = null;

    // The listener is removed after the fields are nulled; this works because errorImageView is
    // still held here.
    errorImageView.setOnClickListener(null);
    errorImageView = null;
  }
}
