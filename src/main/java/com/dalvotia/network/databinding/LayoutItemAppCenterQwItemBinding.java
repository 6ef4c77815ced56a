/*
 * Binds layout_item_app_center_qw_item, a ConstraintLayout root with two AppCompatImageViews and a
 * TextView. Inflating goes through the three-argument inflate, which builds the view detached,
 * optionally adds it to the given parent and hands it to bind; bind resolves item_download,
 * item_icon and item_name in that order and returns an object exposing them, failing with a
 * NullPointerException at the first absent ID.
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

public final class LayoutItemAppCenterQwItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemDownload;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final TextView itemName;

  private LayoutItemAppCenterQwItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemDownload, @NonNull AppCompatImageView itemIcon,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemDownload = itemDownload;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAppCenterQwItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root comes back detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAppCenterQwItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_app_center_qw_item, parent, false);
    // Needs a non-null parent; with a null parent this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAppCenterQwItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.item_download;
      // A null result here means no item_download view lies beneath the root, which routes to the
      // error below.
      AppCompatImageView itemDownload = ViewBindings.findChildViewById(rootView, id);
      if (itemDownload == null) {
        break missingId;
      }

      id = R.id.item_icon;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a ConstraintLayout.
      return new LayoutItemAppCenterQwItemBinding((ConstraintLayout) rootView, itemDownload,
          itemIcon, itemName);
    }
    // Example: if item_download and item_icon resolve but item_name does not, the message names
    // R.id.item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
