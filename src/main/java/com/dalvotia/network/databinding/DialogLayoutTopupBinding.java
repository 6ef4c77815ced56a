/*
 * Binds dialog_layout_topup: a LinearLayout root holding three text views and three
 * AppCompatImageView children that callers use directly. Both inflate overloads build the tree and
 * pass its root to bind, which resolves all six children by id and throws on the first one it
 * cannot find. A built instance always has every field set.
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
 * A view binding class for the layout dialog_layout_topup.
 */
public final class DialogLayoutTopupBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgEmailTips;

  @NonNull
  public final TextView msgTips;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final AppCompatImageView topUpClose;

  @NonNull
  public final AppCompatImageView topUpNow;

  @NonNull
  public final TextView tvTitle;

  private DialogLayoutTopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView msgEmailTips, @NonNull TextView msgTips, @NonNull AppCompatImageView share,
      @NonNull AppCompatImageView topUpClose, @NonNull AppCompatImageView topUpNow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.msgEmailTips = msgEmailTips;
    this.msgTips = msgTips;
    this.share = share;
    this.topUpClose = topUpClose;
    this.topUpNow = topUpNow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; the explicit addView
    // then attaches the root if requested.
    View root = inflater.inflate(R.layout.dialog_layout_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutTopupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order is msg_email_tips, msg_tips, share, top_up_close, top_up_now, tv_title; if
    // several are absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.msg_email_tips;
      TextView msgEmailTips = ViewBindings.findChildViewById(rootView, id);
      if (msgEmailTips == null) {
        break missingId;
      }

      id = R.id.msg_tips;
      TextView msgTips = ViewBindings.findChildViewById(rootView, id);
      if (msgTips == null) {
        break missingId;
      }

      id = R.id.share;
      // The view at share must be an AppCompatImageView or subclass; any other type fails this
      // assignment with ClassCastException, not with the missing-view error.
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.top_up_close;
      AppCompatImageView topUpClose = ViewBindings.findChildViewById(rootView, id);
      if (topUpClose == null) {
        break missingId;
      }

      id = R.id.top_up_now;
      AppCompatImageView topUpNow = ViewBindings.findChildViewById(rootView, id);
      if (topUpNow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups have returned non-null views.
      return new DialogLayoutTopupBinding((LinearLayout) rootView, msgEmailTips, msgTips, share,
          topUpClose, topUpNow, tvTitle);
    }
    // Example: with share missing, id holds R.id.share and its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
