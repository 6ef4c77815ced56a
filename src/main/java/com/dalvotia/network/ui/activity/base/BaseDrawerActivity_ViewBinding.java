/*
 * Looks up the navigation view, drawer layout, toolbar and toolbar title inside a view tree,
 * stores them in a BaseDrawerActivity's fields, and nulls those same fields on unbind. The
 * one-argument constructor searches the activity's whole decor view, so it needs the content view
 * already set.
 */
package com.dalvotia.network.ui.activity.base;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.dalvotia.network.R;

public class BaseDrawerActivity_ViewBinding implements Unbinder {
  private BaseDrawerActivity target;

  public BaseDrawerActivity_ViewBinding(BaseDrawerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseDrawerActivity_ViewBinding(BaseDrawerActivity target, View source) {
    this.target = target;

    // Each lookup is optional: a layout without one of these ids leaves that field null instead of
    // failing, while a view of the wrong type still throws.
    target.navViewStart = Utils.findOptionalViewAsType(source, R.id.nav_view_start, "field 'navViewStart'", NavigationView.class);
    target.drawerLayout = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseDrawerActivity target = this.target;
    // Clearing target below makes a second unbind on the same binding throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navViewStart = null;
    target.drawerLayout = null;
    target.toolbar = null;
    target.toolbarTitle = null;
  }
}
