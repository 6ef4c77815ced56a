/*
 * Holds typed references to the views of the activity_member_pay layout. Both inflate methods
 * create the view tree and pass it to bind. bind searches for each required id in a fixed order
 * and constructs the holder only when every view, including the nested toolbar, is found. The
 * resulting instance is immutable, and getRoot returns the top ConstraintLayout of that tree.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dalvotia.network.R;

public final class ActivityMemberPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final ImageView imgLottery;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout layoutCoupons;

  @NonNull
  public final LinearLayout layoutPay;

  @NonNull
  public final LinearLayout layoutPaymentMethod;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so the only way to get an instance is through bind, which has null-checked every
   * argument before calling it.
   */
  private ActivityMemberPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnConfirm, @NonNull ImageView imgLottery,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull LinearLayout layoutCoupons,
      @NonNull LinearLayout layoutPay, @NonNull LinearLayout layoutPaymentMethod,
      @NonNull RecyclerView mRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCoupons, @NonNull TextView tvPayMethod, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgLottery = imgLottery;
    this.includeToolbar = includeToolbar;
    this.layoutCoupons = layoutCoupons;
    this.layoutPay = layoutPay;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.mRecyclerView = mRecyclerView;
    this.recyclerView = recyclerView;
    this.tvCoupons = tvCoupons;
    this.tvPayMethod = tvPayMethod;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and receives no layout parameters
   * from a container.
   */
  @NonNull
  public static ActivityMemberPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply the root's layout parameters.
    // Attaching is done separately below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_member_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberPayBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below. Because id is
    // assigned before each search, it still names the missing view after the break. If btn_confirm
    // is found but img_lottery is not, id equals R.id.img_lottery and no later view is looked up.
    missingId: {
      id = R.id.btn_confirm;
      ShapeTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_lottery;
      ImageView imgLottery = ViewBindings.findChildViewById(rootView, id);
      if (imgLottery == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The included toolbar is found as a plain View and wrapped through
      // LayoutToolbarBinding.bind, so the field exposes that nested binding.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.layout_coupons;
      LinearLayout layoutCoupons = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupons == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      LinearLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.layout_payment_method;
      LinearLayout layoutPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMethod == null) {
        break missingId;
      }

      id = R.id.m_recycler_view;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_coupons;
      TextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tv_pay_method;
      TextView tvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMemberPayBinding((ConstraintLayout) rootView, btnConfirm, imgLottery,
          binding_includeToolbar, layoutCoupons, layoutPay, layoutPaymentMethod, mRecyclerView,
          recyclerView, tvCoupons, tvPayMethod, tvPrice);
    }
    // getResourceName maps the numeric id left from the failed lookup to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
