/*
 * Gives typed access to the fragment_scan layout: two AppCompatImageView children, the ZXingView
 * scanner view, and a ConstraintLayout root. Each inflate overload creates the tree and passes it
 * to bind. bind finds the three children by id, wraps them, and throws if any of them is absent.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.dalvotia.network.R;

public final class FragmentScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgFile;

  @NonNull
  public final AppCompatImageView imgLight;

  @NonNull
  public final ZXingView zxingview;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after all three
   * views were found.
   */
  private FragmentScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgFile, @NonNull AppCompatImageView imgLight,
      @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.imgFile = imgFile;
    this.imgLight = imgLight;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so that parent only supplies layout params; attachment happens
    // below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the first missing view among
    // img_file, img_light and zxingview, checked in that order.
    missingId: {
      id = R.id.img_file;
      AppCompatImageView imgFile = ViewBindings.findChildViewById(rootView, id);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.img_light;
      AppCompatImageView imgLight = ViewBindings.findChildViewById(rootView, id);
      if (imgLight == null) {
        break missingId;
      }

      id = R.id.zxingview;
      ZXingView zxingview = ViewBindings.findChildViewById(rootView, id);
      if (zxingview == null) {
        break missingId;
      }

      // The cast means the layout's root must be a ConstraintLayout to match getRoot's return
      // type.
      return new FragmentScanBinding((ConstraintLayout) rootView, imgFile, imgLight, zxingview);
    }
    // Converts the failing id into its resource name, such as package:id/zxingview when only the
    // scanner view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
