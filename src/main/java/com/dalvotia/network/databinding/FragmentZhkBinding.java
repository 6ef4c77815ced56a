/*
 * Gives typed access to the code, QR image, user fields and containers of the
 * R.layout.fragment_zhk layout. The inflate overloads build the tree and pass its root to bind.
 * bind looks up eight ids in order and passes them to the private constructor when all are found.
 * When an id is missing, bind throws a NullPointerException naming the first one that failed. The
 * root, returned by getRoot, must be a RelativeLayout.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class FragmentZhkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView inviteCode;

  @NonNull
  public final AppCompatImageView inviteUrlQrcode;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView msgText;

  /**
   * Typed RelativeLayout here, while FragmentShareBinding binds the same R.id.rl_share as a
   * LinearLayout, because each class follows its own layout.
   */
  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final TextView tvPreserve;

  @NonNull
  public final AppCompatTextView userId;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * The arguments come only from bind, in the field order; several adjacent parameters share a
   * type, so reordering one side without the other would still compile.
   */
  private FragmentZhkBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView inviteCode, @NonNull AppCompatImageView inviteUrlQrcode,
      @NonNull LinearLayout llAll, @NonNull TextView msgText, @NonNull RelativeLayout rlShare,
      @NonNull TextView tvPreserve, @NonNull AppCompatTextView userId,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.inviteCode = inviteCode;
    this.inviteUrlQrcode = inviteUrlQrcode;
    this.llAll = llAll;
    this.msgText = msgText;
    this.rlShare = rlShare;
    this.tvPreserve = tvPreserve;
    this.userId = userId;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZhkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout's root, which bind needs; an
    // explicit addView attaches it, and true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_zhk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZhkBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id naming the missing view; the return inside
    // runs only when all eight are found.
    missingId: {
      id = R.id.invite_code;
      AppCompatTextView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.invite_url_qrcode;
      AppCompatImageView inviteUrlQrcode = ViewBindings.findChildViewById(rootView, id);
      if (inviteUrlQrcode == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.msg_text;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.rl_share;
      // The declared type sets the cast, so a view with this id that is not a RelativeLayout
      // throws ClassCastException rather than breaking.
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.tv_preserve;
      TextView tvPreserve = ViewBindings.findChildViewById(rootView, id);
      if (tvPreserve == null) {
        break missingId;
      }

      id = R.id.user_id;
      AppCompatTextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; only the children were looked up, so its class
      // is first checked at this cast.
      return new FragmentZhkBinding((RelativeLayout) rootView, inviteCode, inviteUrlQrcode, llAll,
          msgText, rlShare, tvPreserve, userId, userName);
    }
    // getResourceName turns the failing id into package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
