/*
 * Binds the dialog_layout_member layout: a cancel image, a member Button and a message TextView
 * under a LinearLayout root. inflate builds the tree and passes the root to bind. bind resolves
 * the three children in order and throws a NullPointerException naming the first one absent. The
 * private constructor runs only after every lookup succeeds, so the public final fields are never
 * null.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class DialogLayoutMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cancelPlay;

  /**
   * A Button, so the view under member_button must be a Button or a subclass for the generic
   * lookup to assign it.
   */
  @NonNull
  public final Button memberButton;

  @NonNull
  public final TextView msgText;

  private DialogLayoutMemberBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cancelPlay, @NonNull Button memberButton,
      @NonNull TextView msgText) {
    this.rootView = rootView;
    this.cancelPlay = cancelPlay;
    this.memberButton = memberButton;
    this.msgText = msgText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root, not parent, which bind
    // needs to search.
    View root = inflater.inflate(R.layout.dialog_layout_member, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cancel_play is checked first, so if it and msg_text were both missing the error would name
      // cancel_play.
      id = R.id.cancel_play;
      AppCompatImageView cancelPlay = ViewBindings.findChildViewById(rootView, id);
      if (cancelPlay == null) {
        break missingId;
      }

      id = R.id.member_button;
      Button memberButton = ViewBindings.findChildViewById(rootView, id);
      if (memberButton == null) {
        break missingId;
      }

      id = R.id.msg_text;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, only after all three
      // children exist.
      return new DialogLayoutMemberBinding((LinearLayout) rootView, cancelPlay, memberButton,
          msgText);
    }
    // getResourceName converts the remembered ID into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
