/*
 * Binds the web-view screen's toolbar, title, back and right icons and its content container into
 * WebViewActivity's fields, and nulls them on unbind; no listeners are attached.
 */
package com.dalvotia.network.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

public final class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * Looks views up in the decor view, so call it after the content view is set.
   */
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findOptionalViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTitle'", TextView.class);
    target.mImgBack = Utils.findOptionalViewAsType(source, R.id.toolbar_img_back, "field 'mImgBack'", ImageView.class);
    target.mImgRight = Utils.findOptionalViewAsType(source, R.id.toolbar_img_right, "field 'mImgRight'", ImageView.class);
    // The webview id is bound as a LinearLayout, so the view behind it must be a LinearLayout or
    // the cast fails; a missing id leaves the field null.
    target.mWebView = Utils.findOptionalViewAsType(source, R.id.webview, "field 'mWebView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.mImgBack = null;
    target.mImgRight = null;
    target.mWebView = null;
  }
}
