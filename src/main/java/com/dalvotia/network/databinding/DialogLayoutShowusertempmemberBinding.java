/*
 * Binds dialog_layout_showusertempmember, whose root LinearLayout is exposed both through getRoot
 * and as llZhkCode, plus one required text view. Both inflate overloads build the tree and pass
 * its root to bind, which checks for that single child and throws if it is absent.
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

/**
 * A view binding class for the layout dialog_layout_showusertempmember.
 */
public final class DialogLayoutShowusertempmemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout llZhkCode;

  @NonNull
  public final TextView tvConnectVip;

  private DialogLayoutShowusertempmemberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llZhkCode, @NonNull TextView tvConnectVip) {
    this.rootView = rootView;
    this.llZhkCode = llZhkCode;
    this.tvConnectVip = tvConnectVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutShowusertempmemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutShowusertempmemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params here; attaching is done by addView below.
    View root = inflater.inflate(R.layout.dialog_layout_showusertempmember, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutShowusertempmemberBinding bind(@NonNull View rootView) {
    // The root layout itself is bound as llZhkCode.
    LinearLayout llZhkCode = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before tv_connect_vip is checked.
    int id;
    missingId: {
      id = R.id.tv_connect_vip;
      TextView tvConnectVip = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectVip == null) {
        break missingId;
      }

      return new DialogLayoutShowusertempmemberBinding((LinearLayout) rootView, llZhkCode,
          tvConnectVip);
    }
    // With a single lookup, the only id that can reach this line is R.id.tv_connect_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
