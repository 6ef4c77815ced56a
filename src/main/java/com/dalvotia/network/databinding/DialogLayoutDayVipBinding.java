/*
 * Binds the dialog_layout_day_vip layout: a text view, an image and a message TextView under a
 * LinearLayout root, which also fills the llZhkCode field. bind looks up iv_preserve, iv_zhkCode
 * and msg_text in that order and casts the root between the second and third lookups. It throws a
 * NullPointerException with the first missing resource name.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class DialogLayoutDayVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An AppCompatTextView, so a view of another class under iv_preserve fails the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView ivPreserve;

  @NonNull
  public final AppCompatImageView ivZhkCode;

  /**
   * Same object as rootView, taken by casting the root rather than by ID.
   */
  @NonNull
  public final LinearLayout llZhkCode;

  @NonNull
  public final TextView msgText;

  private DialogLayoutDayVipBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView ivPreserve, @NonNull AppCompatImageView ivZhkCode,
      @NonNull LinearLayout llZhkCode, @NonNull TextView msgText) {
    this.rootView = rootView;
    this.ivPreserve = ivPreserve;
    this.ivZhkCode = ivZhkCode;
    this.llZhkCode = llZhkCode;
    this.msgText = msgText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutDayVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutDayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's own root because attachToRoot is false. addView below requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_layout_day_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutDayVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_preserve;
      AppCompatTextView ivPreserve = ViewBindings.findChildViewById(rootView, id);
      if (ivPreserve == null) {
        break missingId;
      }

      // The resource name keeps its mixed case, so an error for this view ends in :id/iv_zhkCode.
      id = R.id.iv_zhkCode;
      AppCompatImageView ivZhkCode = ViewBindings.findChildViewById(rootView, id);
      if (ivZhkCode == null) {
        break missingId;
      }

      // This cast sits between lookups. If iv_preserve and iv_zhkCode are present but the root is
      // not a LinearLayout, it fails here before msg_text is checked.
      LinearLayout llZhkCode = (LinearLayout) rootView;

      id = R.id.msg_text;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      return new DialogLayoutDayVipBinding((LinearLayout) rootView, ivPreserve, ivZhkCode,
          llZhkCode, msgText);
    }
    // id holds the ID that broke out, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
