/*
 * Holds the icon, name and price-string text of a layout_item_paychannel view whose root is a
 * LinearLayout. inflate creates the views from that layout and passes the root to bind. bind looks
 * up the three children in order and constructs the binding only when every one exists, throwing
 * otherwise.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class LayoutItemPaychannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView payIcon;

  @NonNull
  public final TextView payName;

  @NonNull
  public final TextView payPriceStr;

  private LayoutItemPaychannelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView payIcon, @NonNull TextView payName,
      @NonNull TextView payPriceStr) {
    this.rootView = rootView;
    this.payIcon = payIcon;
    this.payName = payName;
    this.payPriceStr = payPriceStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPaychannelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned view is unattached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPaychannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so the inflated root comes back for bind; when
    // the caller's flag is true, addView attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_paychannel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPaychannelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the constructor; id then holds the ID whose lookup
    // returned null.
    missingId: {
      id = R.id.pay_icon;
      AppCompatImageView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.pay_name;
      TextView payName = ViewBindings.findChildViewById(rootView, id);
      if (payName == null) {
        break missingId;
      }

      id = R.id.pay_priceStr;
      TextView payPriceStr = ViewBindings.findChildViewById(rootView, id);
      if (payPriceStr == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout's root is not a LinearLayout.
      return new LayoutItemPaychannelBinding((LinearLayout) rootView, payIcon, payName,
          payPriceStr);
    }
    // Example: if pay_icon and pay_name are found but pay_priceStr is not, the message ends with
    // the resource name of pay_priceStr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
