/*
 * Binds a layout_item_member_combo_vpn card, whose root is a CardView, to fields for three image
 * views, text for name, detail, price and unit price, and two more image views with IDs isHot and
 * isTop. inflate creates the views and passes the root to bind. bind searches for all eight
 * children in a fixed order and calls the private constructor only when none is missing. A missing
 * child stops the search and produces a NullPointerException whose message holds that child's
 * resource name.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class LayoutItemMemberComboVpnBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Despite the name, this is an image view found by the ID combo_choose_layout.
   */
  @NonNull
  public final AppCompatImageView comboChooseLayout;

  @NonNull
  public final TextView comboDetail;

  @NonNull
  public final TextView comboName;

  @NonNull
  public final TextView comboPrice;

  @NonNull
  public final AppCompatImageView iconFlag;

  @NonNull
  public final AppCompatImageView isHot;

  @NonNull
  public final AppCompatImageView isTop;

  @NonNull
  public final TextView unitPrice;

  private LayoutItemMemberComboVpnBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView comboChooseLayout, @NonNull TextView comboDetail,
      @NonNull TextView comboName, @NonNull TextView comboPrice,
      @NonNull AppCompatImageView iconFlag, @NonNull AppCompatImageView isHot,
      @NonNull AppCompatImageView isTop, @NonNull TextView unitPrice) {
    this.rootView = rootView;
    this.comboChooseLayout = comboChooseLayout;
    this.comboDetail = comboDetail;
    this.comboName = comboName;
    this.comboPrice = comboPrice;
    this.iconFlag = iconFlag;
    this.isHot = isHot;
    this.isTop = isTop;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMemberComboVpnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the caller gets a root that is not attached to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMemberComboVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated CardView as the returned view; parent, if given, only
    // supplies layout parameters, and attaching happens in the next step, which fails with
    // NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.layout_item_member_combo_vpn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMemberComboVpnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search, so when a break exits this block it holds the ID of
    // the first view not found.
    missingId: {
      id = R.id.combo_choose_layout;
      AppCompatImageView comboChooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (comboChooseLayout == null) {
        break missingId;
      }

      id = R.id.combo_detail;
      TextView comboDetail = ViewBindings.findChildViewById(rootView, id);
      if (comboDetail == null) {
        break missingId;
      }

      id = R.id.combo_name;
      TextView comboName = ViewBindings.findChildViewById(rootView, id);
      if (comboName == null) {
        break missingId;
      }

      id = R.id.combo_price;
      TextView comboPrice = ViewBindings.findChildViewById(rootView, id);
      if (comboPrice == null) {
        break missingId;
      }

      id = R.id.icon_flag;
      AppCompatImageView iconFlag = ViewBindings.findChildViewById(rootView, id);
      if (iconFlag == null) {
        break missingId;
      }

      // The IDs isHot and isTop are camel-case, unlike the other IDs in this layout, and are
      // looked up exactly as named.
      id = R.id.isHot;
      AppCompatImageView isHot = ViewBindings.findChildViewById(rootView, id);
      if (isHot == null) {
        break missingId;
      }

      id = R.id.isTop;
      AppCompatImageView isTop = ViewBindings.findChildViewById(rootView, id);
      if (isTop == null) {
        break missingId;
      }

      id = R.id.unit_price;
      TextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      // The cast requires a CardView root and throws ClassCastException for any other root type.
      return new LayoutItemMemberComboVpnBinding((CardView) rootView, comboChooseLayout, comboDetail,
          comboName, comboPrice, iconFlag, isHot, isTop, unitPrice);
    }
    // Example: if the first five views are found but isHot is missing, the message names isHot and
    // neither isTop nor unit_price is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
