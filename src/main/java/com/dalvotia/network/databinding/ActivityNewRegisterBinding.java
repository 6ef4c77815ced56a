/*
 * Gives typed access to every view of the activity_new_register layout, including a CountdownView
 * from the app's widget package and a plain View under view_line_email. The two inflate methods
 * build the tree and delegate to bind. bind searches twelve ids in order and wraps the included
 * toolbar in its own binding. It then either constructs the immutable holder or throws for the
 * first id it cannot find.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dalvotia.network.R;
import com.dalvotia.network.ui.widget.CountdownView;

public final class ActivityNewRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText edtAccount;

  @NonNull
  public final EditText edtAgainPassword;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final ShapeTextView tvEmail;

  @NonNull
  public final TextView tvEmailLast;

  @NonNull
  public final CountdownView tvGetCode;

  @NonNull
  public final ShapeTextView tvPhone;

  /**
   * Bound as a bare View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLineEmail;

  /**
   * Private; bind is its only caller and supplies views it has already checked for null.
   */
  private ActivityNewRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText edtAccount, @NonNull EditText edtAgainPassword, @NonNull EditText edtCode,
      @NonNull EditText edtPassword, @NonNull LayoutToolbarBinding includeToolbar,
      @NonNull TextView tvAccountLogin, @NonNull ShapeTextView tvEmail,
      @NonNull TextView tvEmailLast, @NonNull CountdownView tvGetCode,
      @NonNull ShapeTextView tvPhone, @NonNull View viewLineEmail) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtAccount = edtAccount;
    this.edtAgainPassword = edtAgainPassword;
    this.edtCode = edtCode;
    this.edtPassword = edtPassword;
    this.includeToolbar = includeToolbar;
    this.tvAccountLogin = tvAccountLogin;
    this.tvEmail = tvEmail;
    this.tvEmailLast = tvEmailLast;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
    this.viewLineEmail = viewLineEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, giving a root that belongs to no hierarchy yet.
   */
  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the explicit addView below, while a non-null parent still
    // lets the inflater create layout parameters for the root. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_new_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // A null from any lookup breaks to the code after this block. Since id is written just before
    // each search, it identifies the failed one. With the first ten views present but tv_phone
    // absent, id ends as R.id.tv_phone and view_line_email is never searched.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_account;
      EditText edtAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtAccount == null) {
        break missingId;
      }

      id = R.id.edt_again_password;
      EditText edtAgainPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtAgainPassword == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The included layout is located as a View and passed to LayoutToolbarBinding.bind; the
      // field keeps that binding.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.tv_account_login;
      TextView tvAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tv_email;
      ShapeTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_last;
      TextView tvEmailLast = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLast == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      // The generic lookup returns whatever type the variable declares, so the view under
      // tv_get_code must be a CountdownView or this assignment throws ClassCastException.
      CountdownView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      ShapeTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.view_line_email;
      View viewLineEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewLineEmail == null) {
        break missingId;
      }

      // All twelve checks passed; the root is cast to LinearLayout, which the layout's top element
      // must be.
      return new ActivityNewRegisterBinding((LinearLayout) rootView, btnConfirm, edtAccount,
          edtAgainPassword, edtCode, edtPassword, binding_includeToolbar, tvAccountLogin, tvEmail,
          tvEmailLast, tvGetCode, tvPhone, viewLineEmail);
    }
    // Resolves id to its resource name and throws NullPointerException with that name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
