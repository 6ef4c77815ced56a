/*
 * Puts the fragment's WebView into its webView field when the layout has one. unbind clears the
 * field and throws on a second call.
 */
package com.dalvotia.network.ui.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

/**
 * Binds OnlineFeedbackWebViewFragment's web view.
 */
public final class OnlineFeedbackWebViewFragment_ViewBinding implements Unbinder {
  private OnlineFeedbackWebViewFragment target;

  /**
   * There is only this two-argument constructor, so the caller must pass the fragment's root view
   * as source.
   */
  public OnlineFeedbackWebViewFragment_ViewBinding(OnlineFeedbackWebViewFragment target, View source) {
    this.target = target;

    // The field stays null if the layout has no such id.
    target.webView = Utils.findOptionalViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    OnlineFeedbackWebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
