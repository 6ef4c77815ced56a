/*
 * Binds the dialog_layout_captcha layout under a LinearLayout root: a text entry, a message line,
 * refresh and cancel images, and a submit button. inflate builds the tree, and bind checks the
 * five children in a fixed order. It throws a NullPointerException with the resource name of the
 * first missing one. Fields are final and public, set only through the private constructor after
 * every lookup has succeeded.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class DialogLayoutCaptchaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cancelPlay;

  /**
   * A plain EditText, so the view under edit_captcha must be an EditText or a subclass for the
   * generic lookup to assign it.
   */
  @NonNull
  public final EditText editCaptcha;

  @NonNull
  public final TextView msgText;

  /**
   * Shares its type with cancelPlay, so only the ID in the layout decides which image lands in
   * which field.
   */
  @NonNull
  public final AppCompatImageView refreshCaptcha;

  @NonNull
  public final Button submitButton;

  private DialogLayoutCaptchaBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cancelPlay, @NonNull EditText editCaptcha,
      @NonNull TextView msgText, @NonNull AppCompatImageView refreshCaptcha,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.cancelPlay = cancelPlay;
    this.editCaptcha = editCaptcha;
    this.msgText = msgText;
    this.refreshCaptcha = refreshCaptcha;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root, not parent, for bind.
    View root = inflater.inflate(R.layout.dialog_layout_captcha, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutCaptchaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cancel_play is checked first, so a layout missing both cancel_play and submit_button
      // reports cancel_play.
      id = R.id.cancel_play;
      AppCompatImageView cancelPlay = ViewBindings.findChildViewById(rootView, id);
      if (cancelPlay == null) {
        break missingId;
      }

      id = R.id.edit_captcha;
      EditText editCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (editCaptcha == null) {
        break missingId;
      }

      id = R.id.msg_text;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.refresh_captcha;
      AppCompatImageView refreshCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (refreshCaptcha == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found, so a non-LinearLayout root
      // fails here with ClassCastException.
      return new DialogLayoutCaptchaBinding((LinearLayout) rootView, cancelPlay, editCaptcha,
          msgText, refreshCaptcha, submitButton);
    }
    // id holds whichever ID broke out of the block, for example the message ends in
    // :id/refresh_captcha when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
