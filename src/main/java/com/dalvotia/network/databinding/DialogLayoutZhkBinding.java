/*
 * Binds dialog_layout_zhk, exposing its LinearLayout root twice, as getRoot and as llZhkCode,
 * alongside an image view and two text views. Both inflate overloads build the tree and pass the
 * root to bind, which checks three child ids and throws on the first that is absent.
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

/**
 * A view binding class for the layout dialog_layout_zhk.
 */
public final class DialogLayoutZhkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivZhkCode;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final LinearLayout llZhkCode;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView tvPreserve;

  private DialogLayoutZhkBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivZhkCode, @NonNull LinearLayout llZhkCode,
      @NonNull TextView msgText, @NonNull TextView tvPreserve) {
    this.rootView = rootView;
    this.ivZhkCode = ivZhkCode;
    this.llZhkCode = llZhkCode;
    this.msgText = msgText;
    this.tvPreserve = tvPreserve;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutZhkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutZhkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params; addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.dialog_layout_zhk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutZhkBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checks iv_zhkCode, then msg_text, then tv_preserve; llZhkCode needs no lookup.
    missingId: {
      id = R.id.iv_zhkCode;
      AppCompatImageView ivZhkCode = ViewBindings.findChildViewById(rootView, id);
      if (ivZhkCode == null) {
        break missingId;
      }

      // This cast sits after the iv_zhkCode check, so a missing iv_zhkCode is reported before a
      // non-LinearLayout root would throw ClassCastException here.
      LinearLayout llZhkCode = (LinearLayout) rootView;

      id = R.id.msg_text;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.tv_preserve;
      TextView tvPreserve = ViewBindings.findChildViewById(rootView, id);
      if (tvPreserve == null) {
        break missingId;
      }

      return new DialogLayoutZhkBinding((LinearLayout) rootView, ivZhkCode, llZhkCode, msgText,
          tvPreserve);
    }
    // Example: if iv_zhkCode and msg_text exist but tv_preserve does not, id is R.id.tv_preserve
    // and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
