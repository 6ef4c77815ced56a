/*
 * Binds layout_item_activity_center, whose root is a ShapeConstraintLayout holding an icon and two
 * text views. Inflating and binding are split so callers with an existing view can call bind
 * directly; either path looks up item_icon, item_name and item_status in that order and builds the
 * binding only if all three exist.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dalvotia.network.R;

public final class LayoutItemActivityCenterBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout so getRoot returns it without a cast at the call site.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemStatus;

  private LayoutItemActivityCenterBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView itemIcon, @NonNull TextView itemName,
      @NonNull TextView itemStatus) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.itemStatus = itemStatus;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_activity_center, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemActivityCenterBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // On any missing view the block is left by break and the constructor below is not reached.
    missingId: {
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

      id = R.id.item_status;
      TextView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the inflated root is a
      // ShapeConstraintLayout.
      return new LayoutItemActivityCenterBinding((ShapeConstraintLayout) rootView, itemIcon,
          itemName, itemStatus);
    }
    // Example: if item_icon and item_name are found but item_status is not, id still equals
    // R.id.item_status and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
