/*
 * Binds the layout_list_empty_view layout, a LinearLayout root holding an image and a text. Two
 * children are looked up by ID, while emptyLlt is the root itself, so emptyLlt and getRoot()
 * return the same object. The first missing child ends bind with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class LayoutListEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final LinearLayout emptyLlt;

  @NonNull
  public final TextView emptyTv;

  private LayoutListEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImg,
      @NonNull LinearLayout emptyLlt, @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.emptyLlt = emptyLlt;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only by the addView below, so a null parent works when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.layout_list_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips construction and lands on the error path with id
    // naming the failed lookup.
    missingId: {
      id = R.id.empty_img;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      // Needs no lookup and leaves id untouched, so it can never be the view reported as missing;
      // a root that is not a LinearLayout fails this cast with ClassCastException instead.
      LinearLayout emptyLlt = (LinearLayout) rootView;

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      return new LayoutListEmptyViewBinding((LinearLayout) rootView, emptyImg, emptyLlt, emptyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
