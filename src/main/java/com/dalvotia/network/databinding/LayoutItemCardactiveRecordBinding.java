/*
 * Gives typed, non-null access to the icon, name, two time fields and tips text of one inflated
 * layout_item_cardactive_record view, whose root is a ConstraintLayout. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up the five children by ID and calls the
 * private constructor only once all of them exist, so a caller either gets a fully populated
 * instance or an exception. A caller that already has an inflated view can call bind directly.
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

public final class LayoutItemCardactiveRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTime1;

  @NonNull
  public final TextView itemTime2;

  @NonNull
  public final TextView itemTips;

  /**
   * Private, so the only way to get an instance is through bind, which hands over views it has
   * already checked against null.
   */
  private LayoutItemCardactiveRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIcon, @NonNull TextView itemName,
      @NonNull TextView itemTime1, @NonNull TextView itemTime2, @NonNull TextView itemTips) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.itemTime1 = itemTime1;
    this.itemTime2 = itemTime2;
    this.itemTips = itemTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCardactiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCardactiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters, but returns
    // the inflated root rather than parent, which bind needs; attaching is done by hand below.
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_cardactive_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCardactiveRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the ID that
    // failed; only the first missing view in this order is reported.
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

      id = R.id.item_time1;
      TextView itemTime1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTime1 == null) {
        break missingId;
      }

      id = R.id.item_time2;
      TextView itemTime2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTime2 == null) {
        break missingId;
      }

      id = R.id.item_tips;
      TextView itemTips = ViewBindings.findChildViewById(rootView, id);
      if (itemTips == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutItemCardactiveRecordBinding((ConstraintLayout) rootView, itemIcon, itemName,
          itemTime1, itemTime2, itemTips);
    }
    // Example: if item_icon and item_name are found but item_time1 is not, id is R.id.item_time1
    // and the message ends with its full resource name, ending in id/item_time1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
