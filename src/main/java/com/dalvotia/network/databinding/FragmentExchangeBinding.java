/*
 * Binds the fragment_exchange layout: inflate builds the view tree, bind finds five required
 * children by id under the LinearLayout root, and the private constructor stores them for callers
 * alongside the root returned by getRoot. Three of the children use library widget types,
 * ShapeRecyclerView, SmartRefreshLayout and ShapeTextView, and each must match its declared class.
 * A missing child makes bind throw a NullPointerException naming it, and no binding is returned.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotia.network.R;

public final class FragmentExchangeBinding implements ViewBinding {
  /**
   * Set once from bind's cast, so getRoot always returns the LinearLayout that contains the five
   * children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ShapeRecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final ShapeTextView tvExchange;

  /**
   * Only bind calls this, after every lookup returned a non-null view.
   */
  private FragmentExchangeBinding(@NonNull LinearLayout rootView, @NonNull EditText edtCode,
      @NonNull ImageView imgScan, @NonNull ShapeRecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull ShapeTextView tvExchange) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.imgScan = imgScan;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.tvExchange = tvExchange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root rather than parent;
    // attaching by hand afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves it holding the id that was not found.
    int id;
    missingId: {
      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.img_scan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.m_recycler_view;
      ShapeRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.m_refresh_layout;
      // The found view must be a SmartRefreshLayout or subclass, or the assignment throws
      // ClassCastException.
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      ShapeTextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      // The root cast comes only after all five children are present and throws ClassCastException
      // if the root is not a LinearLayout.
      return new FragmentExchangeBinding((LinearLayout) rootView, edtCode, imgScan, mRecyclerView,
          mRefreshLayout, tvExchange);
    }
    // With edt_code present and img_scan absent, id still equals R.id.img_scan, so the message
    // ends with id/img_scan and later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
