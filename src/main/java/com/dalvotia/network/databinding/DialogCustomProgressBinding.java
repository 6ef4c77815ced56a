/*
 * Holds typed references to the progress bar, the message text and the root LinearLayout of the
 * dialog_custom_progress layout, so callers need no repeated view lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind also works on a root that is already
 * inflated. It resolves the two children by ID and throws an exception naming the first one it
 * cannot find.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class DialogCustomProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar customProgressDialogView;

  @NonNull
  public final TextView dialogMessage;

  /**
   * Same object as rootView: it is taken by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout loadingDialog;

  /**
   * Private, so bind is the only caller, and it passes views only after each lookup has returned
   * non-null.
   */
  private DialogCustomProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar customProgressDialogView, @NonNull TextView dialogMessage,
      @NonNull LinearLayout loadingDialog) {
    this.rootView = rootView;
    this.customProgressDialogView = customProgressDialogView;
    this.dialogMessage = dialogMessage;
    this.loadingDialog = loadingDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_custom_progress, parent, false);
    // Attaching is done here instead, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomProgressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.custom_progress_dialog_view;
      ProgressBar customProgressDialogView = ViewBindings.findChildViewById(rootView, id);
      if (customProgressDialogView == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both children
      // have been found.
      LinearLayout loadingDialog = (LinearLayout) rootView;

      return new DialogCustomProgressBinding((LinearLayout) rootView, customProgressDialogView,
          dialogMessage, loadingDialog);
    }
    // getResourceName turns the ID into a package:id/name string. If only the message view is
    // absent, the message ends in :id/dialog_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
