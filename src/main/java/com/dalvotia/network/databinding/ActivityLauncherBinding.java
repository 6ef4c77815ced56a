/*
 * Resolves the launch screen's views from R.layout.activity_launcher into final fields. inflate
 * creates the layout and calls bind, which checks fl_splash, img_custom, img_logo, progressBar and
 * tv_lofun in that order. bind throws a NullPointerException naming the first of these that is
 * absent; otherwise the private constructor stores all five together with the root
 * ConstraintLayout.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSplash;

  @NonNull
  public final ImageView imgCustom;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLofun;

  private ActivityLauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSplash, @NonNull ImageView imgCustom, @NonNull ImageView imgLogo,
      @NonNull ProgressBar progressBar, @NonNull TextView tvLofun) {
    this.rootView = rootView;
    this.flSplash = flSplash;
    this.imgCustom = imgCustom;
    this.imgLogo = imgLogo;
    this.progressBar = progressBar;
    this.tvLofun = tvLofun;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root rather than the
    // parent. Attaching happens only through the explicit addView.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // Holds the id being checked. When a lookup fails, it still names that view for the message
    // below.
    int id;
    missingId: {
      id = R.id.fl_splash;
      // The generic lookup casts at assignment. A view with this id that is not a FrameLayout
      // throws ClassCastException instead of breaking out.
      FrameLayout flSplash = ViewBindings.findChildViewById(rootView, id);
      if (flSplash == null) {
        break missingId;
      }

      id = R.id.img_custom;
      ImageView imgCustom = ViewBindings.findChildViewById(rootView, id);
      if (imgCustom == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_lofun;
      TextView tvLofun = ViewBindings.findChildViewById(rootView, id);
      if (tvLofun == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root of another class throws
      // ClassCastException here.
      return new ActivityLauncherBinding((ConstraintLayout) rootView, flSplash, imgCustom, imgLogo,
          progressBar, tvLofun);
    }
    // Converts the failing id to its resource name. An id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
