/*
 * Gives typed access to the check image and text views of one R.layout.item_coupons_list row. The
 * inflate overloads build a row and pass its root to bind. bind looks up five ids in order and
 * builds the binding when all are found; otherwise it throws a NullPointerException naming the
 * first missing one. getRoot returns the row's ConstraintLayout.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dalvotia.network.R;

public final class ItemCouponsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  /**
   * Declared as ShapeTextView, not TextView, so the view with this id must be that class or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvDiscount;

  @NonNull
  public final TextView tvDiscountName;

  @NonNull
  public final TextView tvDiscountRule;

  @NonNull
  public final TextView tvExpired;

  private ItemCouponsListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCheck,
      @NonNull ShapeTextView tvDiscount, @NonNull TextView tvDiscountName,
      @NonNull TextView tvDiscountRule, @NonNull TextView tvExpired) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.tvDiscount = tvDiscount;
    this.tvDiscountName = tvDiscountName;
    this.tvDiscountRule = tvDiscountRule;
    this.tvExpired = tvExpired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the row root for bind; the optional addView
    // does the attaching, and true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_coupons_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponsListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below with id set to the failing id; the return inside
    // runs only after all five lookups succeed.
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      ShapeTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_name;
      TextView tvDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountName == null) {
        break missingId;
      }

      id = R.id.tv_discount_rule;
      TextView tvDiscountRule = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRule == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemCouponsListBinding((ConstraintLayout) rootView, imgCheck, tvDiscount,
          tvDiscountName, tvDiscountRule, tvExpired);
    }
    // If R.id.tv_expired were missing, the message would end with the package followed by
    // ":id/tv_expired".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
