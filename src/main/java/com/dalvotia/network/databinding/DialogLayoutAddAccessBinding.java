/*
 * Gives typed access to the dialog_layout_add_access layout under a LinearLayout root: two
 * AppCompatEditText inputs, each with its TextInputLayout, plus a cancel image and a submit
 * button. inflate creates the tree and passes the root to bind. bind resolves the six children in
 * a fixed order and stops at the first one missing. All public fields are final and set once by
 * the private constructor, so a returned instance never changes which views it points to.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dalvotia.network.R;

public final class DialogLayoutAddAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText accessAddressEt;

  @NonNull
  public final TextInputLayout accessAddressLayout;

  @NonNull
  public final AppCompatEditText accessNameEt;

  @NonNull
  public final TextInputLayout accessNameLayout;

  @NonNull
  public final AppCompatImageView cancelPlay;

  @NonNull
  public final Button submitButton;

  private DialogLayoutAddAccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText accessAddressEt,
      @NonNull TextInputLayout accessAddressLayout, @NonNull AppCompatEditText accessNameEt,
      @NonNull TextInputLayout accessNameLayout, @NonNull AppCompatImageView cancelPlay,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.accessAddressEt = accessAddressEt;
    this.accessAddressLayout = accessAddressLayout;
    this.accessNameEt = accessNameEt;
    this.accessNameLayout = accessNameLayout;
    this.cancelPlay = cancelPlay;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutAddAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutAddAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and that
    // root is what bind must receive.
    View root = inflater.inflate(R.layout.dialog_layout_add_access, parent, false);
    // Requires a non-null parent. The one-argument overload never reaches this branch because it
    // passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutAddAccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order. If both access_address_et and access_name_et were
      // absent, the error would name access_address_et, because the first failure breaks out.
      id = R.id.access_address_et;
      // findChildViewById is generic, so a view with this ID but of another class fails with
      // ClassCastException rather than the missing-view message.
      AppCompatEditText accessAddressEt = ViewBindings.findChildViewById(rootView, id);
      if (accessAddressEt == null) {
        break missingId;
      }

      id = R.id.access_address_layout;
      TextInputLayout accessAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (accessAddressLayout == null) {
        break missingId;
      }

      id = R.id.access_name_et;
      AppCompatEditText accessNameEt = ViewBindings.findChildViewById(rootView, id);
      if (accessNameEt == null) {
        break missingId;
      }

      id = R.id.access_name_layout;
      TextInputLayout accessNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (accessNameLayout == null) {
        break missingId;
      }

      id = R.id.cancel_play;
      AppCompatImageView cancelPlay = ViewBindings.findChildViewById(rootView, id);
      if (cancelPlay == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // A root of a class other than LinearLayout fails here with ClassCastException, after all
      // six children are found.
      return new DialogLayoutAddAccessBinding((LinearLayout) rootView, accessAddressEt,
          accessAddressLayout, accessNameEt, accessNameLayout, cancelPlay, submitButton);
    }
    // id still holds the ID of the lookup that broke out, giving a message such as Missing
    // required view with ID: <package>:id/submit_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
