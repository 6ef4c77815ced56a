/*
 * Wraps the dialog_layout_ad layout, whose RelativeLayout root must contain an AppCompatImageView
 * with the ID ad_pic. inflate builds the tree, and bind resolves that single child or throws a
 * NullPointerException naming ad_pic.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class DialogLayoutAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView adPic;

  private DialogLayoutAdBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView adPic) {
    this.rootView = rootView;
    this.adPic = adPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root, not parent, for bind to
    // search. The optional addView below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_layout_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_pic;
      // findChildViewById is generic, so a view under ad_pic that is not an AppCompatImageView
      // fails this assignment with ClassCastException.
      AppCompatImageView adPic = ViewBindings.findChildViewById(rootView, id);
      if (adPic == null) {
        break missingId;
      }

      // The root is cast only after ad_pic is found, so a wrong root type shows up as
      // ClassCastException rather than the missing-ID message.
      return new DialogLayoutAdBinding((RelativeLayout) rootView, adPic);
    }
    // id can only be R.id.ad_pic here, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
