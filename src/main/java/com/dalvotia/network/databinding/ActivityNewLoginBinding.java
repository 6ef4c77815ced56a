/*
 * Binds the activity_new_login layout to a holder that exposes its views as final fields.
 * Inflation through either inflate method ends in bind, which checks nine required ids in
 * declaration order. If all exist, bind passes them to the private constructor; otherwise it
 * throws, naming the first id it could not find. getRoot returns the LinearLayout at the top of
 * the tree.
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

public final class ActivityNewLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText edtAccount;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final ShapeTextView tvEmail;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final ShapeTextView tvPhone;

  @NonNull
  public final TextView tvRegister;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so no field is ever
   * null.
   */
  private ActivityNewLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText edtAccount, @NonNull EditText edtPassword,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull TextView tvAccountLogin,
      @NonNull ShapeTextView tvEmail, @NonNull TextView tvForgetPassword,
      @NonNull ShapeTextView tvPhone, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtAccount = edtAccount;
    this.edtPassword = edtPassword;
    this.includeToolbar = includeToolbar;
    this.tvAccountLogin = tvAccountLogin;
    this.tvEmail = tvEmail;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPhone = tvPhone;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the caller is responsible for adding getRoot() to a view
   * hierarchy.
   */
  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only to build layout parameters. The actual attach
    // happens in the addView call, which dereferences parent and so requires it to be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // Each lookup that returns null leaves this block via break, skipping the constructor call. id
    // is reassigned before each search, so it holds the id being searched. A missing edt_password,
    // for instance, ends the block with id set to R.id.edt_password.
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

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Found as a generic View, then wrapped by LayoutToolbarBinding.bind; the stored field is
      // the resulting binding, not this view.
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

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      ShapeTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Reached only if all nine views exist; the cast assumes the layout's root element is a
      // LinearLayout.
      return new ActivityNewLoginBinding((LinearLayout) rootView, btnConfirm, edtAccount,
          edtPassword, binding_includeToolbar, tvAccountLogin, tvEmail, tvForgetPassword, tvPhone,
          tvRegister);
    }
    // Converts the leftover id into its resource name so the error states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
