/*
 * Binds layout_item_app_common_website, a ConstraintLayout root holding a ShapeImageView and a
 * MarqueeTextView from this app's widget package. Both inflate methods funnel into bind, which
 * looks up the two children by ID and wraps them with the root, throwing a NullPointerException
 * that names the first missing ID.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.dalvotia.network.R;
import com.dalvotia.network.ui.widget.MarqueeTextView;

public final class LayoutItemAppCommonWebsiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView itemIcon;

  /**
   * Declared as MarqueeTextView, so the view with ID item_name must be that class or a subclass
   * for the typed lookup in bind to succeed.
   */
  @NonNull
  public final MarqueeTextView itemName;

  private LayoutItemAppCommonWebsiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView itemIcon, @NonNull MarqueeTextView itemName) {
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
  public static LayoutItemAppCommonWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAppCommonWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; parent, when given, is used for layout parameters and must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_app_common_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAppCommonWebsiteBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.item_icon;
      ShapeImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      MarqueeTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a ConstraintLayout.
      return new LayoutItemAppCommonWebsiteBinding((ConstraintLayout) rootView, itemIcon, itemName);
    }
    // id still holds the ID whose lookup returned null, e.g. R.id.item_name when only the icon was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
