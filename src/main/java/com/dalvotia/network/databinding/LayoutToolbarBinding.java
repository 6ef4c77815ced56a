/*
 * Binds the layout_toolbar layout, whose root is an AppCompat Toolbar holding back and right
 * images plus right and title TextViews. inflate builds the toolbar detached and adds it to the
 * parent only on request. bind then exposes the root itself as the toolbar field and looks up the
 * four children in order. The first missing child ends bind with a NullPointerException naming its
 * resource.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class LayoutToolbarBinding implements ViewBinding {
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImgBack;

  @NonNull
  public final ImageView toolbarImgRight;

  @NonNull
  public final TextView toolbarTvRight;

  @NonNull
  public final TextView toolbarTvTitle;

  private LayoutToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarImgBack, @NonNull ImageView toolbarImgRight,
      @NonNull TextView toolbarTvRight, @NonNull TextView toolbarTvTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarImgBack = toolbarImgBack;
    this.toolbarImgRight = toolbarImgRight;
    this.toolbarTvRight = toolbarTvRight;
    this.toolbarTvTitle = toolbarTvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar field is the root itself, taken before any lookup; a root that is not a
      // Toolbar fails here with ClassCastException, not the missing-view error.
      Toolbar toolbar = (Toolbar) rootView;

      // id is first assigned here, which is why every break below leaves it holding a real lookup
      // ID.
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

      // rootView and toolbar are passed as the same object, so getRoot() and toolbar are
      // interchangeable.
      return new LayoutToolbarBinding((Toolbar) rootView, toolbar, toolbarImgBack, toolbarImgRight,
          toolbarTvRight, toolbarTvTitle);
    }
    // For example, a layout lacking toolbar_tv_title reaches here after three successful lookups
    // and reports that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
