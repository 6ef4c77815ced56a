/*
 * Binds the dialog_layout_connectus layout: a LinearLayout root with three TextViews under the IDs
 * online_cancel, online_feedback and online_gw. inflate builds the tree, and bind resolves the
 * three in that order. bind throws a NullPointerException naming the first absent ID. bind alone
 * can wrap a root that is already part of a hierarchy.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class DialogLayoutConnectusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three fields share the type TextView, so only the ID decides which view each one holds.
   */
  @NonNull
  public final TextView onlineCancel;

  @NonNull
  public final TextView onlineFeedback;

  @NonNull
  public final TextView onlineGw;

  private DialogLayoutConnectusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView onlineCancel, @NonNull TextView onlineFeedback,
      @NonNull TextView onlineGw) {
    this.rootView = rootView;
    this.onlineCancel = onlineCancel;
    this.onlineFeedback = onlineFeedback;
    this.onlineGw = onlineGw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutConnectusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutConnectusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root rather than parent. Attaching
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_layout_connectus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutConnectusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if every child were missing the error would name online_cancel.
      id = R.id.online_cancel;
      TextView onlineCancel = ViewBindings.findChildViewById(rootView, id);
      if (onlineCancel == null) {
        break missingId;
      }

      id = R.id.online_feedback;
      TextView onlineFeedback = ViewBindings.findChildViewById(rootView, id);
      if (onlineFeedback == null) {
        break missingId;
      }

      id = R.id.online_gw;
      TextView onlineGw = ViewBindings.findChildViewById(rootView, id);
      if (onlineGw == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after the three
      // children are found.
      return new DialogLayoutConnectusBinding((LinearLayout) rootView, onlineCancel, onlineFeedback,
          onlineGw);
    }
    // getResourceName yields a package:id/name string for the ID that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
