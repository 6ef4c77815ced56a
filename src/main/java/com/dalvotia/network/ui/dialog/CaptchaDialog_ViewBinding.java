/*
 * Connects a CaptchaDialog to its layout: an optional captcha text field, a refresh image that is
 * both stored and clickable, and submit and cancel views. Their debounced clicks call
 * onRefreshCaptchaClick, onSubmitClick and onCancel. unbind reverses this by nulling the two
 * dialog fields and detaching the three listeners.
 */
package com.dalvotia.network.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

public final class CaptchaDialog_ViewBinding implements Unbinder {
  private CaptchaDialog target;

  private View refreshCaptcha;

  private View submitButton;

  private View cancelPlay;

  public CaptchaDialog_ViewBinding(CaptchaDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaptchaDialog_ViewBinding(final CaptchaDialog target, View source) {
    this.target = target;

    View view;
    // This lookup is optional, so editCaptchaView is null when the layout has no edit_captcha
    // view, and dialog code must check it before use.
    target.editCaptchaView = Utils.findOptionalViewAsType(source, R.id.edit_captcha, "field 'editCaptchaView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refresh_captcha, "method 'onRefreshCaptchaClick'");
    // castView throws if refresh_captcha is not an AppCompatImageView. The same view object is
    // also kept in refreshCaptcha so unbind can remove its listener.
    target.refreshCaptchaView = Utils.castView(view, R.id.refresh_captcha, "field 'refreshCaptchaView'", AppCompatImageView.class);
    refreshCaptcha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshCaptchaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'onSubmitClick'");
    submitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_play, "method 'onCancel'");
    cancelPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the dialog reachable after this.target is nulled, so its fields can
    // still be cleared. A second call finds null and throws.
    CaptchaDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editCaptchaView = null;
    target.refreshCaptchaView = null;

    refreshCaptcha.setOnClickListener(null);
    refreshCaptcha = null;
    submitButton.setOnClickListener(null);
    submitButton = null;
    cancelPlay.setOnClickListener(null);
    cancelPlay = null;
  }
}
