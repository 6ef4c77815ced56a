/*
 * Binds layout_item_app_center_qw, a ConstraintLayout root with one AppCompatImageView and one
 * TextView. The inflate methods create the tree and delegate to bind, which finds both children by
 * ID and wraps them with the root, or throws a NullPointerException naming the first ID it could
 * not find.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class LayoutItemAppCenterQwBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final TextView itemName;

  private LayoutItemAppCenterQwBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIcon, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAppCenterQwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAppCenterQwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent afterwards, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_item_app_center_qw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAppCenterQwBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.item_icon;
      // item_icon is searched first, so it is the one reported if both children are missing.
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new LayoutItemAppCenterQwBinding((ConstraintLayout) rootView, itemIcon, itemName);
    }
    // Only reached after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
