/*
 * Binds the layout_apps_item layout, a LinearLayout root holding a Switch and an ImageView. Both
 * inflate methods create the tree and pass it to bind, which finds the two children by ID and
 * builds the binding only when both exist, otherwise throwing a NullPointerException that names
 * the first missing ID.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class LayoutAppsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch itemCheck;

  @NonNull
  public final ImageView itemIcon;

  private LayoutAppsItemBinding(@NonNull LinearLayout rootView, @NonNull Switch itemCheck,
      @NonNull ImageView itemIcon) {
    this.rootView = rootView;
    this.itemCheck = itemCheck;
    this.itemIcon = itemIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachment, if requested, follows via addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_apps_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppsItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.item_check;
      // findChildViewById returns null when no view with this ID lies under rootView, and that
      // null sends control to the error path.
      Switch itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      return new LayoutAppsItemBinding((LinearLayout) rootView, itemCheck, itemIcon);
    }
    // id holds whichever lookup failed, e.g. R.id.item_icon when the Switch was found but the icon
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
