/*
 * Binds layout_item_access: the inflate methods build a LinearLayout tree from that layout and
 * pass it to bind, which resolves two AppCompatImageView children and one TextView by ID and
 * returns them with the root in a single object. A missing child aborts construction with an
 * exception naming the first ID not found, so no instance is built with a null field.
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

public final class LayoutItemAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView accessDelete;

  @NonNull
  public final TextView accessName;

  @NonNull
  public final AppCompatImageView accessPic;

  /**
   * Private constructor; bind is the only path in, and it supplies views it has already checked
   * are non-null.
   */
  private LayoutItemAccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView accessDelete, @NonNull TextView accessName,
      @NonNull AppCompatImageView accessPic) {
    this.rootView = rootView;
    this.accessDelete = accessDelete;
    this.accessName = accessName;
    this.accessPic = accessPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAccessBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.access_delete;
      // Checked in the order access_delete, access_name, access_pic; the first one absent is the
      // one reported.
      AppCompatImageView accessDelete = ViewBindings.findChildViewById(rootView, id);
      if (accessDelete == null) {
        break missingId;
      }

      id = R.id.access_name;
      TextView accessName = ViewBindings.findChildViewById(rootView, id);
      if (accessName == null) {
        break missingId;
      }

      id = R.id.access_pic;
      AppCompatImageView accessPic = ViewBindings.findChildViewById(rootView, id);
      if (accessPic == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, otherwise the cast fails with
      // ClassCastException.
      return new LayoutItemAccessBinding((LinearLayout) rootView, accessDelete, accessName,
          accessPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
