/*
 * Binds fragment_about: a LinearLayout root with one image view and seven text views. Both inflate
 * overloads build the tree and pass its root to bind, which resolves all eight children by id in
 * declaration order and throws on the first one missing. A built instance always has every field
 * set, and getRoot returns the same root that bind received.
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

/**
 * A view binding class for the layout fragment_about.
 */
public final class FragmentAboutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so any other top element fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final TextView softVersion;

  @NonNull
  public final TextView toEmail;

  @NonNull
  public final TextView toGwAddress;

  @NonNull
  public final TextView toVersion;

  @NonNull
  public final TextView tvAboutTips;

  @NonNull
  public final TextView tvFftk;

  @NonNull
  public final TextView tvYszz;

  /**
   * Private; bind is the only caller and passes views it has already found non-null.
   */
  private FragmentAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAbout,
      @NonNull TextView softVersion, @NonNull TextView toEmail, @NonNull TextView toGwAddress,
      @NonNull TextView toVersion, @NonNull TextView tvAboutTips, @NonNull TextView tvFftk,
      @NonNull TextView tvYszz) {
    this.rootView = rootView;
    this.ivAbout = ivAbout;
    this.softVersion = softVersion;
    this.toEmail = toEmail;
    this.toGwAddress = toGwAddress;
    this.toVersion = toVersion;
    this.tvAboutTips = tvAboutTips;
    this.tvFftk = tvFftk;
    this.tvYszz = tvYszz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; addView below attaches when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing id in the order iv_about, soft_version, to_email, to_gwAddress,
   * to_version, tv_aboutTips, tv_fftk, tv_yszz.
   */
  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_about;
      // The view at iv_about must be an ImageView or subclass; otherwise this assignment throws
      // ClassCastException.
      ImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.soft_version;
      TextView softVersion = ViewBindings.findChildViewById(rootView, id);
      if (softVersion == null) {
        break missingId;
      }

      id = R.id.to_email;
      TextView toEmail = ViewBindings.findChildViewById(rootView, id);
      if (toEmail == null) {
        break missingId;
      }

      // R.id names match the layout ids exactly, mixed case included, as here and for
      // tv_aboutTips, so renaming an id in the layout changes the name used here.
      id = R.id.to_gwAddress;
      TextView toGwAddress = ViewBindings.findChildViewById(rootView, id);
      if (toGwAddress == null) {
        break missingId;
      }

      id = R.id.to_version;
      TextView toVersion = ViewBindings.findChildViewById(rootView, id);
      if (toVersion == null) {
        break missingId;
      }

      id = R.id.tv_aboutTips;
      TextView tvAboutTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTips == null) {
        break missingId;
      }

      id = R.id.tv_fftk;
      TextView tvFftk = ViewBindings.findChildViewById(rootView, id);
      if (tvFftk == null) {
        break missingId;
      }

      id = R.id.tv_yszz;
      TextView tvYszz = ViewBindings.findChildViewById(rootView, id);
      if (tvYszz == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new FragmentAboutBinding((LinearLayout) rootView, ivAbout, softVersion, toEmail,
          toGwAddress, toVersion, tvAboutTips, tvFftk, tvYszz);
    }
    // For a missing tv_fftk this yields com.dalvotia.network:id/tv_fftk, and the message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
