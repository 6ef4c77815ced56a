/*
 * Binds the views of the activity_register layout to typed fields: a code TextView, a Button, a
 * ClearableEditText, AppCompatEditText fields and TextInputLayout wrappers, all under a
 * CoordinatorLayout root. The inflate overloads build the tree and pass its root to bind, which is
 * also usable on its own with an existing tree. bind either returns a holder whose fields are all
 * set or throws, naming the first required id it did not find. The fields are final, so a holder
 * always refers to the tree it was built from.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dalvotia.network.R;
import com.dalvotia.network.ui.widget.ClearableEditText;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final AppCompatEditText passwordEt;

  @NonNull
  public final AppCompatEditText passwordEtConfirm;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputLayout passwordLayoutConfirm;

  @NonNull
  public final ClearableEditText phoneEt;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final Button submit;

  @NonNull
  public final AppCompatEditText userCodeEt;

  @NonNull
  public final TextInputLayout userCodeLayout;

  /**
   * Only bind calls this, so no instance exists with a missing view. Several parameters share the
   * type AppCompatEditText or TextInputLayout, so the call in bind must keep the same order or
   * views would land in the wrong fields without a compile error.
   */
  private ActivityRegisterBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView getCode,
      @NonNull AppCompatEditText passwordEt, @NonNull AppCompatEditText passwordEtConfirm,
      @NonNull TextInputLayout passwordLayout, @NonNull TextInputLayout passwordLayoutConfirm,
      @NonNull ClearableEditText phoneEt, @NonNull TextInputLayout phoneLayout,
      @NonNull Button submit, @NonNull AppCompatEditText userCodeEt,
      @NonNull TextInputLayout userCodeLayout) {
    this.rootView = rootView;
    this.getCode = getCode;
    this.passwordEt = passwordEt;
    this.passwordEtConfirm = passwordEtConfirm;
    this.passwordLayout = passwordLayout;
    this.passwordLayoutConfirm = passwordLayoutConfirm;
    this.phoneEt = phoneEt;
    this.phoneLayout = phoneLayout;
    this.submit = submit;
    this.userCodeEt = userCodeEt;
    this.userCodeLayout = userCodeLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The return type is narrowed to CoordinatorLayout. Callers get the concrete root without
    // casting, which holds because bind cast it before building the holder.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's top view. The optional addView
    // afterwards does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every lookup first stores its id, so after a break the code below knows which one failed.
      // If both phone_et and submit are absent, the block leaves at phone_et and only that name is
      // reported.
      id = R.id.get_code;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.password_et;
      AppCompatEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_et_confirm;
      AppCompatEditText passwordEtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (passwordEtConfirm == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_layout_confirm;
      TextInputLayout passwordLayoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayoutConfirm == null) {
        break missingId;
      }

      id = R.id.phone_et;
      ClearableEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.user_code_et;
      AppCompatEditText userCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (userCodeEt == null) {
        break missingId;
      }

      id = R.id.user_code_layout;
      TextInputLayout userCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCodeLayout == null) {
        break missingId;
      }

      // The CoordinatorLayout cast assumes the layout's root type. It is reached only once all
      // lookups have succeeded.
      return new ActivityRegisterBinding((CoordinatorLayout) rootView, getCode, passwordEt,
          passwordEtConfirm, passwordLayout, passwordLayoutConfirm, phoneEt, phoneLayout, submit,
          userCodeEt, userCodeLayout);
    }
    // getResourceName converts the stored id into its full resource name for the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
