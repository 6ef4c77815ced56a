/*
 * Binds the plain list layout to five typed child fields: a FrameLayout root with a
 * pull-to-refresh container around a context-menu list, and a tip area made of an image and a
 * text. inflate creates the tree, and bind looks up each child and either builds the binding or
 * throws for the first child not found.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;
import com.dalvotia.network.ui.widget.ContextMenuRecyclerView;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView errorImage;

  @NonNull
  public final LinearLayout layTip;

  @NonNull
  public final ContextMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTip;

  private FragmentListBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView errorImage, @NonNull LinearLayout layTip,
      @NonNull ContextMenuRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.layTip = layTip;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout parameters on the root;
    // the root is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after it can still read which lookup
    // failed.
    int id;
    missingId: {
      id = R.id.error_image;
      AppCompatImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.lay_tip;
      LinearLayout layTip = ViewBindings.findChildViewById(rootView, id);
      if (layTip == null) {
        break missingId;
      }

      // Assigned to a ContextMenuRecyclerView variable, so the view with this id must be of that
      // type, or ClassCastException follows.
      id = R.id.recycler_view;
      ContextMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned non-null, so every @NonNull field is
      // set; the root must also be a FrameLayout for the cast to succeed.
      return new FragmentListBinding((FrameLayout) rootView, errorImage, layTip, recyclerView,
          refreshLayout, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
