/*
 * Binds the layout_item_share layout, a RelativeLayout root with two TextViews for the message and
 * its time. inflate builds the view detached and attaches it only when attachToParent is true;
 * bind then looks up share_msg before share_time, and the first one missing aborts with its
 * resource name in a NullPointerException.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class LayoutItemShareBinding implements ViewBinding {
  private final RelativeLayout rootView;

  @NonNull
  public final TextView shareMsg;

  @NonNull
  public final TextView shareTime;

  private LayoutItemShareBinding(@NonNull RelativeLayout rootView, @NonNull TextView shareMsg,
      @NonNull TextView shareTime) {
    this.rootView = rootView;
    this.shareMsg = shareMsg;
    this.shareTime = shareTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params without adding
    // it, so the explicit addView below is the only attach.
    View root = inflater.inflate(R.layout.layout_item_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.share_msg;
      TextView shareMsg = ViewBindings.findChildViewById(rootView, id);
      if (shareMsg == null) {
        break missingId;
      }

      id = R.id.share_time;
      TextView shareTime = ViewBindings.findChildViewById(rootView, id);
      if (shareTime == null) {
        break missingId;
      }

      return new LayoutItemShareBinding((RelativeLayout) rootView, shareMsg, shareTime);
    }
    // Reached only by a break, with id still set to the lookup that failed, e.g. share_time when
    // share_msg was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
