/*
 * Binds the views of the toolbar_light_dark layout, whose root is a Toolbar, to typed fields so
 * callers can use them without their own lookups. Both inflate overloads inflate the layout and
 * pass its root to bind, which finds each required child by ID and builds the binding only when
 * all of them are present. A missing child stops construction with an exception naming its
 * resource ID, so a binding never holds null views.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class ToolbarLightDarkBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarActionFullTest;

  @NonNull
  public final AppCompatImageView toolbarIcon;

  @NonNull
  public final TextView toolbarInviteTitle;

  @NonNull
  public final ImageView toolbarIvTitle;

  @NonNull
  public final TextView toolbarMsgTitle;

  @NonNull
  public final TextView toolbarRightTv;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind, after every child view has been found.
   */
  private ToolbarLightDarkBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarActionFullTest, @NonNull AppCompatImageView toolbarIcon,
      @NonNull TextView toolbarInviteTitle, @NonNull ImageView toolbarIvTitle,
      @NonNull TextView toolbarMsgTitle, @NonNull TextView toolbarRightTv,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarActionFullTest = toolbarActionFullTest;
    this.toolbarIcon = toolbarIcon;
    this.toolbarInviteTitle = toolbarInviteTitle;
    this.toolbarIvTitle = toolbarIvTitle;
    this.toolbarMsgTitle = toolbarMsgTitle;
    this.toolbarRightTv = toolbarRightTv;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLightDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLightDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is done below, so attachToParent set
    // to true requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_light_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLightDarkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast requires the inflated or passed root to be a Toolbar, or it throws
      // ClassCastException before any child lookup.
      Toolbar toolbar = (Toolbar) rootView;

      // id is set before each lookup so that, after a break, it still holds the ID that failed;
      // for example, a missing toolbar_icon leaves id equal to R.id.toolbar_icon.
      id = R.id.toolbar_action_full_test;
      TextView toolbarActionFullTest = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionFullTest == null) {
        break missingId;
      }

      id = R.id.toolbar_icon;
      AppCompatImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_invite_title;
      TextView toolbarInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInviteTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_ivTitle;
      ImageView toolbarIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIvTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_msg_title;
      TextView toolbarMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMsgTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_right_tv;
      TextView toolbarRightTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightTv == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView is passed twice because the root and the toolbar field are the same Toolbar.
      return new ToolbarLightDarkBinding((Toolbar) rootView, toolbar, toolbarActionFullTest,
          toolbarIcon, toolbarInviteTitle, toolbarIvTitle, toolbarMsgTitle, toolbarRightTv,
          toolbarTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
