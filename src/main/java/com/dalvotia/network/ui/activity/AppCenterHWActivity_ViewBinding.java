/*
 * Binds the app-center screen's toolbar, title, text and list views into the activity's fields and
 * clears them again on unbind. Every lookup is optional, so a view absent from the layout leaves
 * its field null rather than failing.
 */
package com.dalvotia.network.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

public final class AppCenterHWActivity_ViewBinding implements Unbinder {
  private AppCenterHWActivity target;

  /**
   * Searches the window's decor view, so it must run after the content view is set.
   */
  public AppCenterHWActivity_ViewBinding(AppCenterHWActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppCenterHWActivity_ViewBinding(AppCenterHWActivity target, View source) {
    this.target = target;

    target.mImageBack = Utils.findOptionalViewAsType(source, R.id.toolbar_img_back, "field 'mImageBack'", ImageView.class);
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar_app_center, "field 'mToolbar'", Toolbar.class);
    target.mTitle = Utils.findOptionalViewAsType(source, R.id.toolbar_tv_title, "field 'mTitle'", TextView.class);
    target.tvView = Utils.findOptionalViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    target.recyclerViewView = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'recyclerViewView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds the target already null and throws.
    AppCenterHWActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mImageBack = null;
    target.mToolbar = null;
    target.mTitle = null;
    target.tvView = null;
    target.recyclerViewView = null;
  }
}
