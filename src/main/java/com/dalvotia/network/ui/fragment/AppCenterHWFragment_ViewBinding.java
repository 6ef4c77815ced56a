/*
 * Binds an AppCenterHWFragment's optional text view and RecyclerView from its layout with
 * Butterknife; either field is null if its id is absent. No listeners are attached, so unbind only
 * clears the two fields.
 */
package com.dalvotia.network.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

public final class AppCenterHWFragment_ViewBinding implements Unbinder {
  private AppCenterHWFragment target;

  public AppCenterHWFragment_ViewBinding(AppCenterHWFragment target, View source) {
    this.target = target;

    target.tvView = Utils.findOptionalViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    target.recyclerViewView = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'recyclerViewView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AppCenterHWFragment target = this.target;
    // Target is cleared on the first call, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvView = null;
    target.recyclerViewView = null;
  }
}
