/*
 * Holds typed references to the views of the activity_reset_password layout: a code TextView, a
 * Button, a ClearableEditText, AppCompatEditText fields and their TextInputLayout wrappers, inside
 * a CoordinatorLayout root. An instance comes either from inflate, which inflates the layout
 * resource and forwards its root, or from bind applied to an existing tree. bind looks up each
 * required view in a fixed sequence and constructs the holder only when none is missing. Otherwise
 * it throws, naming the first absent id. Because the fields are final, a holder always refers to
 * the tree it was built from.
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

public final class ActivityResetPasswordBinding implements ViewBinding {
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
  public final Button resetPassword;

  @NonNull
  public final AppCompatEditText userCodeEt;

  @NonNull
  public final TextInputLayout userCodeLayout;

  /**
   * Private, reached only through bind, so every field of a constructed instance is non-null.
   * Parameters of equal type, such as the AppCompatEditText and TextInputLayout pairs, are told
   * apart only by position, so the order at the call in bind matters.
   */
  private ActivityResetPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView getCode, @NonNull AppCompatEditText passwordEt,
      @NonNull AppCompatEditText passwordEtConfirm, @NonNull TextInputLayout passwordLayout,
      @NonNull TextInputLayout passwordLayoutConfirm, @NonNull ClearableEditText phoneEt,
      @NonNull TextInputLayout phoneLayout, @NonNull Button resetPassword,
      @NonNull AppCompatEditText userCodeEt, @NonNull TextInputLayout userCodeLayout) {
    this.rootView = rootView;
    this.getCode = getCode;
    this.passwordEt = passwordEt;
    this.passwordEtConfirm = passwordEtConfirm;
    this.passwordLayout = passwordLayout;
    this.passwordLayoutConfirm = passwordLayoutConfirm;
    this.phoneEt = phoneEt;
    this.phoneLayout = phoneLayout;
    this.resetPassword = resetPassword;
    this.userCodeEt = userCodeEt;
    this.userCodeLayout = userCodeLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Hands back the view given to bind, already typed as CoordinatorLayout by the cast made
    // there.
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params declared in the XML have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the layout's top view. The addView
    // afterwards attaches it on request, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is written before each lookup so that, after a break, it names the view that was not
      // found. With only user_code_layout missing, every earlier check passes, the last one
      // breaks, and user_code_layout appears in the message.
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

      id = R.id.reset_password;
      Button resetPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetPassword == null) {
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

      // The CoordinatorLayout cast assumes the root type of the layout. It runs only after all
      // lookups have returned non-null.
      return new ActivityResetPasswordBinding((CoordinatorLayout) rootView, getCode, passwordEt,
          passwordEtConfirm, passwordLayout, passwordLayoutConfirm, phoneEt, phoneLayout,
          resetPassword, userCodeEt, userCodeLayout);
    }
    // The failing id is converted to its full resource name, and the failure is raised as a
    // NullPointerException, not left for a later null access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
