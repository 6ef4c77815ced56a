/*
 * Binds a ProfileListFragment to its inflated views. Seven fields are filled by optional lookups
 * that leave null where the layout lacks the id, and one required view gets a debouncing click
 * listener calling onCSClick. unbind undoes both once and throws if called again.
 */
package com.dalvotia.network.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalvotia.network.R;

public final class ProfileListFragment_ViewBinding implements Unbinder {
  private ProfileListFragment target;

  private View csView;

  public ProfileListFragment_ViewBinding(final ProfileListFragment target, View source) {
    this.target = target;

    View view;
    // Optional lookups still check the type: a view found under the id but of another class fails
    // with IllegalStateException, while an absent id just leaves the field null.
    target.etSearch = Utils.findOptionalViewAsType(source, R.id.et_search, "field 'etSearch'", AppCompatEditText.class);
    target.tabLayout = Utils.findOptionalViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recycler_view_history = Utils.findOptionalViewAsType(source, R.id.recycler_view_history, "field 'recycler_view_history'", RecyclerView.class);
    target.layTip = Utils.findOptionalViewAsType(source, R.id.lay_tip, "field 'layTip'", LinearLayout.class);
    target.tvTip = Utils.findOptionalViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.errorImage = Utils.findOptionalViewAsType(source, R.id.error_image, "field 'errorImage'", AppCompatImageView.class);
    // This is the only required view; if the layout has no tv_ceSu, the constructor throws and no
    // binding is created.
    view = Utils.findRequiredView(source, R.id.tv_ceSu, "method 'onCSClick'");
    csView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCSClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tabLayout = null;
    target.recyclerView = null;
    target.recycler_view_history = null;
    target.layTip = null;
    target.tvTip = null;
    target.errorImage = null;

    // Detaching the listener releases the fragment it captured; the seven fields were already
    // nulled above.
    csView.setOnClickListener(null);
    csView = null;
  }
}
