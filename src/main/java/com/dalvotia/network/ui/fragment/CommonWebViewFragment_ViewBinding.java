/*
 * Binds a CommonWebViewFragment's web view, error image and error text through Butterknife. The
 * error image is required: it is looked up once, cast into the errorImage field and given a
 * debounced listener that calls onImageClick. The web view and error text are optional and may be
 * null. unbind clears the three fields and the image's listener, and may run once.
 */
package com.dalvotia.network.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

public final class CommonWebViewFragment_ViewBinding implements Unbinder {
  private CommonWebViewFragment target;

  /**
   * Kept apart from target.errorImage so unbind can detach the listener after that field is
   * nulled.
   */
  private View errorImageView;

  public CommonWebViewFragment_ViewBinding(final CommonWebViewFragment target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findOptionalViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.open_error_image, "method 'onImageClick'");
    target.errorImage = Utils.castView(view, R.id.open_error_image, "field 'errorImage'", AppCompatImageView.class);
    errorImageView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick();
      }
    });
    target.errorText = Utils.findOptionalViewAsType(source, R.id.open_error_text, "field 'errorText'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonWebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.errorImage = null;
    target.errorText = null;

    errorImageView.setOnClickListener(null);
    errorImageView = null;
  }
}
