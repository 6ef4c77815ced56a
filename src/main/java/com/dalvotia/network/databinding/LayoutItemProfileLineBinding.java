/*
 * Wraps a layout_item_profile_line view with a LinearLayout root, exposing the labelBg
 * LinearLayout, the pic image and the text view. inflate creates the views from that layout and
 * passes the root to bind. bind finds the three children by ID and builds the binding only if none
 * is missing, throwing otherwise.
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

public final class LayoutItemProfileLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout labelBg;

  @NonNull
  public final AppCompatImageView pic;

  @NonNull
  public final TextView text;

  /**
   * Instances come only from bind, so all three views passed here were already found to be
   * non-null.
   */
  private LayoutItemProfileLineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout labelBg, @NonNull AppCompatImageView pic, @NonNull TextView text) {
    this.rootView = rootView;
    this.labelBg = labelBg;
    this.pic = pic;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemProfileLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemProfileLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the inflated LinearLayout is the returned view; the optional attach happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_profile_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemProfileLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order fixes which ID is reported if several are missing: only the first absent
    // one in this order.
    missingId: {
      id = R.id.label_bg;
      LinearLayout labelBg = ViewBindings.findChildViewById(rootView, id);
      if (labelBg == null) {
        break missingId;
      }

      id = R.id.pic;
      AppCompatImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutItemProfileLineBinding((LinearLayout) rootView, labelBg, pic, text);
    }
    // Example: with label_bg found but pic missing, id is R.id.pic, text is never searched, and
    // the message ends with the resource name of pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
