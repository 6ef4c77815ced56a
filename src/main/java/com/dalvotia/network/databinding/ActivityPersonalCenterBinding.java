/*
 * Binds the views of the activity_personal_center layout to typed fields: a confirm button, an
 * avatar image, an included toolbar, a set of ShapeLinearLayout rows and several text views, all
 * under a ConstraintLayout root. Callers get an instance from inflate, which inflates the layout
 * and hands its root on, or from bind with a tree they already have. bind resolves every field
 * before it constructs anything, so a holder exists only when the whole set is present. One holder
 * stays tied to the tree it was built from, because its fields are final and nothing in it
 * re-queries the views later.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalvotia.network.R;

public final class ActivityPersonalCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final ShapeLinearLayout layoutAbout;

  @NonNull
  public final ShapeLinearLayout layoutAccount;

  @NonNull
  public final ShapeLinearLayout layoutActive;

  @NonNull
  public final ShapeLinearLayout layoutEquipment;

  @NonNull
  public final ShapeLinearLayout layoutInvite;

  @NonNull
  public final ShapeLinearLayout layoutItemCustom;

  @NonNull
  public final ShapeLinearLayout layoutTask;

  @NonNull
  public final ShapeLinearLayout layoutTg;

  @NonNull
  public final ShapeLinearLayout layoutVersion;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvVersionStatus;

  @NonNull
  public final ShapeTextView tvVip;

  /**
   * Private, with bind as the sole caller. The argument order must match the order used in the
   * return statement of bind, because several parameters share the type ShapeLinearLayout or
   * TextView and a swap would still compile.
   */
  private ActivityPersonalCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnConfirm, @NonNull ImageView imgAvatar,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull ShapeLinearLayout layoutAbout,
      @NonNull ShapeLinearLayout layoutAccount, @NonNull ShapeLinearLayout layoutActive,
      @NonNull ShapeLinearLayout layoutEquipment, @NonNull ShapeLinearLayout layoutInvite,
      @NonNull ShapeLinearLayout layoutItemCustom, @NonNull ShapeLinearLayout layoutTask,
      @NonNull ShapeLinearLayout layoutTg, @NonNull ShapeLinearLayout layoutVersion,
      @NonNull TextView tvExpired, @NonNull TextView tvNickname, @NonNull TextView tvUid,
      @NonNull TextView tvVersionStatus, @NonNull ShapeTextView tvVip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgAvatar = imgAvatar;
    this.includeToolbar = includeToolbar;
    this.layoutAbout = layoutAbout;
    this.layoutAccount = layoutAccount;
    this.layoutActive = layoutActive;
    this.layoutEquipment = layoutEquipment;
    this.layoutInvite = layoutInvite;
    this.layoutItemCustom = layoutItemCustom;
    this.layoutTask = layoutTask;
    this.layoutTg = layoutTg;
    this.layoutVersion = layoutVersion;
    this.tvExpired = tvExpired;
    this.tvNickname = tvNickname;
    this.tvUid = tvUid;
    this.tvVersionStatus = tvVersionStatus;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view that was passed to bind, typed through the cast done there, not a
    // looked-up child.
    return rootView;
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives the inflater no parent, so the root's own layout params from the XML are
    // not resolved. The three-argument form is the one to use when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so root is always the layout's top view. That is what bind
    // needs, and attaching is done separately with addView. attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null ends the block, so only one missing
      // view is ever reported. If img_avatar and tv_uid are both absent, id is still
      // R.id.img_avatar at the break and that name goes into the exception.
      id = R.id.btn_confirm;
      ShapeTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // The include is found as a plain View and then passed to LayoutToolbarBinding.bind. The
      // field keeps that nested binding, not the raw view.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.layout_about;
      ShapeLinearLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layout_account;
      ShapeLinearLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.layout_active;
      ShapeLinearLayout layoutActive = ViewBindings.findChildViewById(rootView, id);
      if (layoutActive == null) {
        break missingId;
      }

      id = R.id.layout_equipment;
      ShapeLinearLayout layoutEquipment = ViewBindings.findChildViewById(rootView, id);
      if (layoutEquipment == null) {
        break missingId;
      }

      id = R.id.layout_invite;
      ShapeLinearLayout layoutInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = R.id.layout_item_custom;
      ShapeLinearLayout layoutItemCustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemCustom == null) {
        break missingId;
      }

      id = R.id.layout_task;
      ShapeLinearLayout layoutTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutTask == null) {
        break missingId;
      }

      id = R.id.layout_tg;
      ShapeLinearLayout layoutTg = ViewBindings.findChildViewById(rootView, id);
      if (layoutTg == null) {
        break missingId;
      }

      id = R.id.layout_version;
      ShapeLinearLayout layoutVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersion == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.tv_version_status;
      TextView tvVersionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionStatus == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      ShapeTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup has succeeded. A root of another
      // type fails here with a ClassCastException, not with the missing-view message.
      return new ActivityPersonalCenterBinding((ConstraintLayout) rootView, btnConfirm, imgAvatar,
          binding_includeToolbar, layoutAbout, layoutAccount, layoutActive, layoutEquipment,
          layoutInvite, layoutItemCustom, layoutTask, layoutTg, layoutVersion, tvExpired,
          tvNickname, tvUid, tvVersionStatus, tvVip);
    }
    // At this point id holds the first unresolved id. getResourceName turns it into its full name,
    // and the failure is raised as a NullPointerException, not left as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
