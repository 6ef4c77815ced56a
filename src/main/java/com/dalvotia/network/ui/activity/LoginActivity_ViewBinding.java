/*
 * Connects the login screen's layout to LoginActivity. Input fields and labels are optional
 * lookups that may stay null, while seven clickable views are required and get debounced listeners
 * that call the activity's handlers. Each clickable view is kept in its own field so unbind can
 * detach its listener after first nulling the activity's view fields. The binding holds the
 * activity until unbind, which may run only once.
 */
package com.dalvotia.network.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

public final class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Click targets are kept here because the activity fields are cleared on unbind while the
   * listeners still need removing; required lookup guarantees none is null.
   */
  private View toLoginClickView;

  private View cardLoginClickView;

  private View registerOrLoginClickView;

  private View forgetPasswordClickView;

  private View getCodeClickView;

  private View loginClickView;

  private View closeClickView;

  /**
   * Uses the window's decor view, so views are found only after the activity's content view is
   * set.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups: a missing id leaves the field null, so the activity must null-check these,
    // and a view of another type fails the cast.
    target.userNameEt = Utils.findOptionalViewAsType(source, R.id.user_name_et, "field 'userNameEt'", AppCompatEditText.class);
    target.passwordEt = Utils.findOptionalViewAsType(source, R.id.password_et, "field 'passwordEt'", AppCompatEditText.class);
    target.passwordAgainEt = Utils.findOptionalViewAsType(source, R.id.passwordAgain_et, "field 'passwordAgainEt'", AppCompatEditText.class);
    target.captchaEt = Utils.findOptionalViewAsType(source, R.id.captcha_et, "field 'captchaEt'", AppCompatEditText.class);
    target.ivLogo = Utils.findOptionalViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.layoutTitle = Utils.findOptionalViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TextView.class);
    // Required lookup throws IllegalStateException naming the handler method if the id is absent.
    // The same view is then cast to TextView for the field, so one view serves as both field and
    // click target.
    view = Utils.findRequiredView(source, R.id.tv_tologin, "method 'onToLoginClick'");
    target.tvTologin = Utils.castView(view, R.id.tv_tologin, "field 'tvTologin'", TextView.class);
    toLoginClickView = view;
    // Butter Knife's debouncing listener drops clicks that arrive before the next main-thread
    // frame, across all debounced views, which keeps a double tap from starting a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cardlogin, "method 'onCardLoginClick'");
    target.tvCardlogin = Utils.castView(view, R.id.tv_cardlogin, "field 'tvCardlogin'", TextView.class);
    cardLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardLoginClick();
      }
    });
    target.passTextView = Utils.findOptionalViewAsType(source, R.id.layout_pass, "field 'passTextView'", TextView.class);
    target.titleTextView = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register_or_login, "method 'onRegisterClick'");
    target.loginTextView = Utils.castView(view, R.id.register_or_login, "field 'loginTextView'", TextView.class);
    registerOrLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password, "method 'onForgetPasswordClick'");
    target.forgetTextView = Utils.castView(view, R.id.forget_password, "field 'forgetTextView'", TextView.class);
    forgetPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.get_code, "method 'OnGetCodeClick'");
    target.sendCodeTextView = Utils.castView(view, R.id.get_code, "field 'sendCodeTextView'", TextView.class);
    getCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnGetCodeClick();
      }
    });
    // The captcha container is bound as a ConstraintLayout and, being optional, stays null in
    // layouts without it.
    target.layoutCaptcha = Utils.findOptionalViewAsType(source, R.id.layout_captcha, "field 'layoutCaptcha'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.login, "method 'onLoginClick'");
    // The login button must be a Button; castView fails otherwise.
    target.loginButton = Utils.castView(view, R.id.login, "field 'loginButton'", Button.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    // The close view gets a listener but no activity field.
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClick'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Unbinding twice is rejected, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameEt = null;
    target.passwordEt = null;
    target.passwordAgainEt = null;
    target.captchaEt = null;
    target.ivLogo = null;
    target.layoutTitle = null;
    target.tvTologin = null;
    target.tvCardlogin = null;
    target.passTextView = null;
    target.titleTextView = null;
    target.loginTextView = null;
    target.forgetTextView = null;
    target.sendCodeTextView = null;
    target.layoutCaptcha = null;
    target.loginButton = null;

    // Removing each listener stops later clicks from reaching the unbound activity and lets the
    // views drop the listener that captures it.
    toLoginClickView.setOnClickListener(null);
    toLoginClickView = null;
    cardLoginClickView.setOnClickListener(null);
    cardLoginClickView = null;
    registerOrLoginClickView.setOnClickListener(null);
    registerOrLoginClickView = null;
    forgetPasswordClickView.setOnClickListener(null);
    forgetPasswordClickView = null;
    getCodeClickView.setOnClickListener(null);
    getCodeClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
