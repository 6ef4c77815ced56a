/*
 * Binds the fragment_common_webview layout: inflate makes the tree, bind looks up the error image,
 * the error text and the WebView by id, and the private constructor keeps them with the
 * RelativeLayout root returned by getRoot. All three must be present, checked in that order, or
 * bind throws a NullPointerException for the first one missing.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class FragmentCommonWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView openErrorImage;

  @NonNull
  public final TextView openErrorText;

  @NonNull
  public final WebView webview;

  /**
   * Reached only from bind, so no argument can be null.
   */
  private FragmentCommonWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView openErrorImage, @NonNull TextView openErrorText,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.openErrorImage = openErrorImage;
    this.openErrorText = openErrorText;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root that bind casts; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_common_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.open_error_image;
      AppCompatImageView openErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (openErrorImage == null) {
        break missingId;
      }

      id = R.id.open_error_text;
      TextView openErrorText = ViewBindings.findChildViewById(rootView, id);
      if (openErrorText == null) {
        break missingId;
      }

      id = R.id.webview;
      // The WebView is found like any other child; if the view with this id is not a WebView, the
      // assignment throws ClassCastException.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, and must be a RelativeLayout or
      // this throws ClassCastException.
      return new FragmentCommonWebviewBinding((RelativeLayout) rootView, openErrorImage,
          openErrorText, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
