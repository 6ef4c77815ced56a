/*
 * Binds a SettingFragment to its layout. Four text fields come from optional lookups, the
 * switchAccounts button is both stored and click-bound, and three more rows only get click
 * listeners. Each listener is debouncing and calls one no-argument fragment method; unbind nulls
 * the five fields, detaches the four listeners and throws if run twice.
 */
package com.dalvotia.network.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

public final class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  private View switchAccountsView;

  private View languageSettingsView;

  private View bindEmailView;

  private View zhkView;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    target.tvId = Utils.findOptionalViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvBindEmail = Utils.findOptionalViewAsType(source, R.id.tv_bindEmail, "field 'tvBindEmail'", TextView.class);
    // switchAccounts is required: if it is absent or is not a Button, the constructor throws,
    // whereas the optional fields above just stay null.
    view = Utils.findRequiredView(source, R.id.switchAccounts, "method 'onButtonClick'");
    target.switchAccounts = Utils.castView(view, R.id.switchAccounts, "field 'switchAccounts'", Button.class);
    switchAccountsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
    // These two optional lookups sit between click bindings. Their position has no effect, since
    // each lookup reads the same source tree on its own.
    target.tvLanguageSettings = Utils.findOptionalViewAsType(source, R.id.tv_languageSettings, "field 'tvLanguageSettings'", TextView.class);
    target.mTvHttps = Utils.findOptionalViewAsType(source, R.id.tv_https, "field 'mTvHttps'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_languageSettings, "method 'onLanguageSettingsClick'");
    languageSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLanguageSettingsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bindEmail, "method 'onEmailLayoutClick'");
    bindEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhk, "method 'onZHKLayoutClick'");
    zhkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZHKLayoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later call hits the exception above rather than touching
    // views already released.
    this.target = null;

    target.tvId = null;
    target.tvBindEmail = null;
    target.switchAccounts = null;
    target.tvLanguageSettings = null;
    target.mTvHttps = null;

    // Each listener captured the fragment, so detaching it stops the views from keeping the
    // fragment reachable.
    switchAccountsView.setOnClickListener(null);
    switchAccountsView = null;
    languageSettingsView.setOnClickListener(null);
    languageSettingsView = null;
    bindEmailView.setOnClickListener(null);
    bindEmailView = null;
    zhkView.setOnClickListener(null);
    zhkView = null;
  }
}
