/*
 * Binds the app-center list layout to typed fields: a LinearLayout root carrying a toolbar with a
 * back image, a right-side image and text, and a title, plus a list and one more text view.
 * inflate produces the view tree and passes it to bind, while bind alone can wrap a root inflated
 * elsewhere. bind checks seven children in declaration order and returns a binding only when every
 * one is present; otherwise it throws for the first absent id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class FragmentListAppCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbarAppCenter;

  @NonNull
  public final ImageView toolbarImgBack;

  @NonNull
  public final ImageView toolbarImgRight;

  @NonNull
  public final TextView toolbarTvRight;

  @NonNull
  public final TextView toolbarTvTitle;

  @NonNull
  public final TextView tvView;

  private FragmentListAppCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbarAppCenter,
      @NonNull ImageView toolbarImgBack, @NonNull ImageView toolbarImgRight,
      @NonNull TextView toolbarTvRight, @NonNull TextView toolbarTvTitle,
      @NonNull TextView tvView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbarAppCenter = toolbarAppCenter;
    this.toolbarImgBack = toolbarImgBack;
    this.toolbarImgRight = toolbarImgRight;
    this.toolbarTvRight = toolbarTvRight;
    this.toolbarTvTitle = toolbarTvTitle;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, the same object whose cast in bind succeeded.
    return rootView;
  }

  @NonNull
  public static FragmentListAppCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent, and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListAppCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's layout parameters apply to the root without
    // adding it. The explicit addView below then decides attachment, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_list_app_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListAppCenterBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight past the constructor call to the error path,
    // carrying the id of that lookup in id.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_app_center;
      Toolbar toolbarAppCenter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAppCenter == null) {
        break missingId;
      }

      id = R.id.toolbar_img_back;
      ImageView toolbarImgBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImgBack == null) {
        break missingId;
      }

      id = R.id.toolbar_img_right;
      ImageView toolbarImgRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImgRight == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_right;
      TextView toolbarTvRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTvRight == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_title;
      TextView toolbarTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      return new FragmentListAppCenterBinding((LinearLayout) rootView, recyclerView,
          toolbarAppCenter, toolbarImgBack, toolbarImgRight, toolbarTvRight, toolbarTvTitle, tvView);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception names
    // the view. For example, when only the toolbar is absent, the message ends in
    // toolbar_app_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
