/*
 * Fills a UseAppsViewHolder's icon image and switch fields from the item_icon and item_check views
 * under the given item view, and nulls both again on unbind.
 */
package com.dalvotia.network.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

public final class UseAppsViewHolder_ViewBinding implements Unbinder {
  private UseAppsViewHolder target;

  public UseAppsViewHolder_ViewBinding(UseAppsViewHolder target, View source) {
    this.target = target;

    target.imageIcon = Utils.findOptionalViewAsType(source, R.id.item_icon, "field 'imageIcon'", ImageView.class);
    // If item_check is not a Switch, the typed lookup throws; if it is absent, the field stays
    // null.
    target.appsSwitch = Utils.findOptionalViewAsType(source, R.id.item_check, "field 'appsSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    UseAppsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIcon = null;
    target.appsSwitch = null;
  }
}
