/*
 * Binds the nav_header_main layout, a LinearLayout root holding a CircleImageView avatar, the
 * TextViews nav_name, nav_vip_type, nav_expired_time and nav_remain_time, and an
 * AppCompatImageView nav_return. inflate creates the header detached and adds it to a parent only
 * when asked, then bind looks up all six children in a fixed order. Found views are stored in
 * final fields; the first missing one aborts bind with a NullPointerException carrying its
 * resource name.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderMainBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView navExpiredTime;

  @NonNull
  public final TextView navName;

  @NonNull
  public final TextView navRemainTime;

  @NonNull
  public final AppCompatImageView navReturn;

  @NonNull
  public final TextView navVipType;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull TextView navExpiredTime, @NonNull TextView navName, @NonNull TextView navRemainTime,
      @NonNull AppCompatImageView navReturn, @NonNull TextView navVipType) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.navExpiredTime = navExpiredTime;
    this.navName = navName;
    this.navRemainTime = navRemainTime;
    this.navReturn = navReturn;
    this.navVipType = navVipType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only borrows parent's layout params; the
    // addView below is the single place the header joins the parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups share this labeled block; any break skips construction and jumps to the error
    // path with id set to the failed one.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nav_expired_time;
      TextView navExpiredTime = ViewBindings.findChildViewById(rootView, id);
      if (navExpiredTime == null) {
        break missingId;
      }

      id = R.id.nav_name;
      TextView navName = ViewBindings.findChildViewById(rootView, id);
      if (navName == null) {
        break missingId;
      }

      id = R.id.nav_remain_time;
      TextView navRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (navRemainTime == null) {
        break missingId;
      }

      // findChildViewById returns a generic view type, so a nav_return of another type would fail
      // with ClassCastException on this assignment rather than with the missing-view error.
      id = R.id.nav_return;
      AppCompatImageView navReturn = ViewBindings.findChildViewById(rootView, id);
      if (navReturn == null) {
        break missingId;
      }

      id = R.id.nav_vip_type;
      TextView navVipType = ViewBindings.findChildViewById(rootView, id);
      if (navVipType == null) {
        break missingId;
      }

      return new NavHeaderMainBinding((LinearLayout) rootView, avatar, navExpiredTime, navName,
          navRemainTime, navReturn, navVipType);
    }
    // If nav_return were missing, the avatar and the three TextViews before it were already found
    // and the message would name id/nav_return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
