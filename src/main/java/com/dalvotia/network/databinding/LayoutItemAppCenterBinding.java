/*
 * Binds layout_item_app_center: a ConstraintLayout root holding two AppCompatImageViews and two
 * TextViews. Both inflate overloads inflate the layout detached and pass it to bind, which looks
 * up item_download, item_icon, item_name and item_tips in turn and returns a binding holding all
 * four plus the root; the first missing one stops the search and is named in a
 * NullPointerException.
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

public final class LayoutItemAppCenterBinding implements ViewBinding {
  /**
   * Not public; callers reach it through getRoot, which returns the same object that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemDownload;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTips;

  private LayoutItemAppCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemDownload, @NonNull AppCompatImageView itemIcon,
      @NonNull TextView itemName, @NonNull TextView itemTips) {
    this.rootView = rootView;
    this.itemDownload = itemDownload;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.itemTips = itemTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAppCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached view with no layout parameters taken from a parent, ready to be attached
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAppCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters are built for parent's type when parent is non-null; attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.layout_item_app_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAppCenterBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.item_download;
      // All four IDs must resolve under rootView; later lookups are skipped once one returns null.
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

      id = R.id.item_tips;
      TextView itemTips = ViewBindings.findChildViewById(rootView, id);
      if (itemTips == null) {
        break missingId;
      }

      return new LayoutItemAppCenterBinding((ConstraintLayout) rootView, itemDownload, itemIcon,
          itemName, itemTips);
    }
    // For instance, with item_tips absent, id is R.id.item_tips here and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
