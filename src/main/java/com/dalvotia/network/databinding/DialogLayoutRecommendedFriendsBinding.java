/*
 * Binds the dialog_layout_recommended_friends layout to typed view fields. bind requires eight
 * descendants found by ID plus a LinearLayout root, collects them in the listed order, and passes
 * them to the private constructor, throwing on the first one absent; inflate only creates the tree
 * before calling bind. llRecommendedFriends refers to the root view itself, the same object
 * getRoot returns.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class DialogLayoutRecommendedFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView inviteUrlQrcode;

  @NonNull
  public final LinearLayout llRecommendedFriends;

  @NonNull
  public final AppCompatImageView topUpClose;

  @NonNull
  public final TextView tvCopyPromotionLink;

  @NonNull
  public final TextView tvInviteContent;

  @NonNull
  public final TextView tvSaveImage;

  @NonNull
  public final TextView tvShareNow;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  private DialogLayoutRecommendedFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView inviteUrlQrcode, @NonNull LinearLayout llRecommendedFriends,
      @NonNull AppCompatImageView topUpClose, @NonNull TextView tvCopyPromotionLink,
      @NonNull TextView tvInviteContent, @NonNull TextView tvSaveImage,
      @NonNull TextView tvShareNow, @NonNull TextView tvUserId, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.inviteUrlQrcode = inviteUrlQrcode;
    this.llRecommendedFriends = llRecommendedFriends;
    this.topUpClose = topUpClose;
    this.tvCopyPromotionLink = tvCopyPromotionLink;
    this.tvInviteContent = tvInviteContent;
    this.tvSaveImage = tvSaveImage;
    this.tvShareNow = tvShareNow;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutRecommendedFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutRecommendedFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built unattached so that the returned view is the layout root; parent, when
    // given, only provides layout params.
    View root = inflater.inflate(R.layout.dialog_layout_recommended_friends, parent, false);
    // attachToParent true with no parent would call addView on null, so a parent must accompany
    // that flag.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutRecommendedFriendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go through the children of rootView and their descendants, never rootView itself;
      // each declared type is enforced by the assignment's cast, so a view with the right ID but
      // the wrong class throws ClassCastException.
      id = R.id.invite_url_qrcode;
      AppCompatImageView inviteUrlQrcode = ViewBindings.findChildViewById(rootView, id);
      if (inviteUrlQrcode == null) {
        break missingId;
      }

      // The root's own view is bound by cast because it sits outside the search above; this is
      // where a non-LinearLayout root would fail.
      LinearLayout llRecommendedFriends = (LinearLayout) rootView;

      id = R.id.top_up_close;
      AppCompatImageView topUpClose = ViewBindings.findChildViewById(rootView, id);
      if (topUpClose == null) {
        break missingId;
      }

      id = R.id.tv_copyPromotionLink;
      TextView tvCopyPromotionLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyPromotionLink == null) {
        break missingId;
      }

      id = R.id.tv_invite_content;
      TextView tvInviteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteContent == null) {
        break missingId;
      }

      id = R.id.tv_saveImage;
      TextView tvSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImage == null) {
        break missingId;
      }

      id = R.id.tv_share_now;
      TextView tvShareNow = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNow == null) {
        break missingId;
      }

      // Example: a layout holding every view except tv_userId breaks here with id set to
      // R.id.tv_userId, so tv_userName is never searched and the exception names tv_userId.
      id = R.id.tv_userId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new DialogLayoutRecommendedFriendsBinding((LinearLayout) rootView, inviteUrlQrcode,
          llRecommendedFriends, topUpClose, tvCopyPromotionLink, tvInviteContent, tvSaveImage,
          tvShareNow, tvUserId, tvUserName);
    }
    // The message is the fixed prefix joined with the package:type/name form of the stored ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
