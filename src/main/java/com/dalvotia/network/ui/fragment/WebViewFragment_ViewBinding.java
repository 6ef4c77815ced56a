/*
 * Binds WebViewFragment's payment web view and three click targets from an inflated layout, and
 * undoes the binding in unbind. The constructor looks up each view, keeps the clickable ones in
 * fields and wires debounced listeners to onPayCancel, OnCloseClick and onPaySure. unbind clears
 * the fragment field and removes those listeners.
 */
package com.dalvotia.network.ui.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

public final class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  private View payCancelView;

  private View cancelPlayView;

  private View paySureView;

  public WebViewFragment_ViewBinding(final WebViewFragment target, View source) {
    this.target = target;

    // The web view is optional: a layout without this id leaves webView null.
    target.webView = Utils.findOptionalViewAsType(source, R.id.webview_pay, "field 'webView'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.pay_cancel, "method 'onPayCancel'");
    payCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_play, "method 'OnCloseClick'");
    cancelPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_sure, "method 'onPaySure'");
    paySureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaySure();
      }
    });
  }

  @Override
  public void unbind() {
    WebViewFragment target = this.target;
    // A null target means unbind already ran, so a second call fails fast instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    payCancelView.setOnClickListener(null);
    payCancelView = null;
    cancelPlayView.setOnClickListener(null);
    cancelPlayView = null;
    paySureView.setOnClickListener(null);
    paySureView = null;
  }
}
