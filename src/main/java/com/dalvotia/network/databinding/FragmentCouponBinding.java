/*
 * Binds the fragment_coupon layout to ten typed fields: inflate turns the layout into a view tree,
 * bind looks up every required child under the RelativeLayout root, and the private constructor
 * stores them for callers that then reach the root via getRoot. The children mix platform,
 * AppCompat and app widget types, and each lookup demands its exact declared type. A binding is
 * returned only when all ten are present; otherwise bind throws a NullPointerException naming the
 * first one missing.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;
import com.dalvotia.network.ui.widget.ContextMenuRecyclerView;

public final class FragmentCouponBinding implements ViewBinding {
  /**
   * Assigned once from bind's cast, so getRoot always returns the RelativeLayout whose subtree
   * holds every child field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activeAction;

  @NonNull
  public final LinearLayout couponRecord;

  @NonNull
  public final AppCompatImageView errorImage;

  @NonNull
  public final AppCompatEditText etActiveCoupon;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout layTip;

  @NonNull
  public final LinearLayout layoutActive;

  /**
   * The view at recycler_view must be a ContextMenuRecyclerView or subclass; a plain RecyclerView
   * there makes bind throw ClassCastException.
   */
  @NonNull
  public final ContextMenuRecyclerView recyclerView;

  @NonNull
  public final TextView tvQw;

  @NonNull
  public final TextView tvTip;

  /**
   * Private and reached only from bind, which passes each child after its non-null check.
   */
  private FragmentCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activeAction, @NonNull LinearLayout couponRecord,
      @NonNull AppCompatImageView errorImage, @NonNull AppCompatEditText etActiveCoupon,
      @NonNull ImageView ivScan, @NonNull LinearLayout layTip, @NonNull LinearLayout layoutActive,
      @NonNull ContextMenuRecyclerView recyclerView, @NonNull TextView tvQw,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.activeAction = activeAction;
    this.couponRecord = couponRecord;
    this.errorImage = errorImage;
    this.etActiveCoupon = etActiveCoupon;
    this.ivScan = ivScan;
    this.layTip = layTip;
    this.layoutActive = layoutActive;
    this.recyclerView = recyclerView;
    this.tvQw = tvQw;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root for bind to cast; parent, if given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id, so on a miss the exception names that view, e.g.
   * "com.dalvotia.network:id/active_action". Later views are not checked once one is missing.
   */
  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.active_action;
      TextView activeAction = ViewBindings.findChildViewById(rootView, id);
      if (activeAction == null) {
        break missingId;
      }

      id = R.id.coupon_record;
      LinearLayout couponRecord = ViewBindings.findChildViewById(rootView, id);
      if (couponRecord == null) {
        break missingId;
      }

      id = R.id.error_image;
      AppCompatImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.et_activeCoupon;
      // Found as an AppCompatEditText; a plain EditText with this id would throw
      // ClassCastException on assignment.
      AppCompatEditText etActiveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (etActiveCoupon == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.lay_tip;
      LinearLayout layTip = ViewBindings.findChildViewById(rootView, id);
      if (layTip == null) {
        break missingId;
      }

      id = R.id.layout_active;
      LinearLayout layoutActive = ViewBindings.findChildViewById(rootView, id);
      if (layoutActive == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ContextMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_qw;
      TextView tvQw = ViewBindings.findChildViewById(rootView, id);
      if (tvQw == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root cast runs last, once all ten children exist, and throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentCouponBinding((RelativeLayout) rootView, activeAction, couponRecord,
          errorImage, etActiveCoupon, ivScan, layTip, layoutActive, recyclerView, tvQw, tvTip);
    }
    // Reached only by a break, so id is the lookup that returned null, and the name is resolved
    // through the root view's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
