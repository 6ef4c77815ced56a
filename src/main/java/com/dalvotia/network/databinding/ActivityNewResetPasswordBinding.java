/*
 * Collects the views of the activity_new_reset_password layout into one immutable holder. Each
 * inflate method creates the tree and calls bind, which runs nine null-checked lookups in field
 * order and wraps the toolbar in its own binding. bind builds the holder when all lookups succeed
 * or throws on the first miss. getRoot returns the top LinearLayout.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dalvotia.network.R;
import com.dalvotia.network.ui.widget.CountdownView;

public final class ActivityNewResetPasswordBinding implements ViewBinding {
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
  public final ShapeTextView tvEmail;

  @NonNull
  public final CountdownView tvGetCode;

  @NonNull
  public final ShapeTextView tvPhone;

  /**
   * Private and fed only by bind, so each reference stored here was already confirmed non-null.
   */
  private ActivityNewResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText edtAccount, @NonNull EditText edtAgainPassword,
      @NonNull EditText edtCode, @NonNull EditText edtPassword,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull ShapeTextView tvEmail,
      @NonNull CountdownView tvGetCode, @NonNull ShapeTextView tvPhone) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtAccount = edtAccount;
    this.edtAgainPassword = edtAgainPassword;
    this.edtCode = edtCode;
    this.edtPassword = edtPassword;
    this.includeToolbar = includeToolbar;
    this.tvEmail = tvEmail;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); the returned root has no parent.
   */
  @NonNull
  public static ActivityNewResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attachToRoot false. Attachment, if
    // requested, goes through addView below and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_new_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewResetPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // A missing view breaks out of this labeled block instead of nesting nine ifs. id is updated
    // before each lookup, so after a break it names the failed one. If edt_code is absent, id is
    // R.id.edt_code and the five lookups after it are skipped.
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
      // The toolbar include is looked up as a View and then bound through
      // LayoutToolbarBinding.bind.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.tv_email;
      ShapeTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      // The assignment throws ClassCastException if the view under tv_get_code is not a
      // CountdownView.
      CountdownView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      ShapeTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the cast requires a LinearLayout root.
      return new ActivityNewResetPasswordBinding((LinearLayout) rootView, btnConfirm, edtAccount,
          edtAgainPassword, edtCode, edtPassword, binding_includeToolbar, tvEmail, tvGetCode,
          tvPhone);
    }
    // The message carries the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
