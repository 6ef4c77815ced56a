/*
 * Binds the dialog_layout_binding_email_tips layout: a message TextView plus cancel and confirm
 * TextViews under a LinearLayout root. bind casts the root first, then resolves the three children
 * in order. A wrong root type therefore surfaces as ClassCastException before any missing-ID
 * check. The llZhkCode field is that same root object, not a separate child.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class DialogLayoutBindingEmailTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView: both refer to the object passed to bind.
   */
  @NonNull
  public final LinearLayout llZhkCode;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogLayoutBindingEmailTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llZhkCode, @NonNull TextView msgText, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.llZhkCode = llZhkCode;
    this.msgText = msgText;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBindingEmailTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBindingEmailTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's own root here because attachToRoot is false. The later addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_layout_binding_email_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBindingEmailTipsBinding bind(@NonNull View rootView) {
    // This cast runs before the labeled block, so a root that is not a LinearLayout fails here
    // even if every child is present.
    LinearLayout llZhkCode = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.msg_text;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // If only tv_confirm is missing, the first two lookups succeed and the error names
      // tv_confirm.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast again, and both casts yield the same reference, so rootView and llZhkCode
      // are identical.
      return new DialogLayoutBindingEmailTipsBinding((LinearLayout) rootView, llZhkCode, msgText,
          tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
