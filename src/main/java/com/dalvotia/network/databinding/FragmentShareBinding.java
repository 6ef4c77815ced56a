/*
 * Gives typed access to the child views of the R.layout.fragment_share layout, so callers use
 * fields instead of repeated id lookups. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up each id under the root in a fixed order and,
 * only when every lookup succeeds, hands the results to the private constructor. If a view is
 * absent, bind throws a NullPointerException naming the first id that failed in that order.
 * getRoot returns the RelativeLayout that the fields were found under.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dalvotia.network.R;
import com.dalvotia.network.ui.widget.ClearableEditText;

/**
 * Instances exist only through bind, because the constructor is private, so every public field
 * holds a view that a successful lookup returned.
 */
public final class FragmentShareBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout there, so binding any root of another
   * class fails with a ClassCastException before an instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bindAlwaysLayout;

  @NonNull
  public final LinearLayout commitShare;

  @NonNull
  public final Button copy;

  @NonNull
  public final Button download;

  @NonNull
  public final AppCompatTextView inviteCode;

  @NonNull
  public final ClearableEditText inviteCodeEt;

  @NonNull
  public final TextInputLayout inviteCodeLayout;

  @NonNull
  public final LinearLayout inviteEditLayout;

  @NonNull
  public final AppCompatImageView inviteUrlQrcode;

  @NonNull
  public final ImageView ivShareTitle;

  @NonNull
  public final LinearLayout layoutShareBind;

  @NonNull
  public final LinearLayout llShareSave;

  @NonNull
  public final Button myChengjiu;

  /**
   * This is typed as LinearLayout, while FragmentZhkBinding types the same R.id.rl_share as a
   * RelativeLayout; each class takes a field's type from the view in its own layout, so the two
   * fields are not interchangeable.
   */
  @NonNull
  public final LinearLayout rlShare;

  @NonNull
  public final TextView shareApp;

  @NonNull
  public final LinearLayout shareClose;

  @NonNull
  public final Button shareNow;

  @NonNull
  public final TextView tvInvitationsReward;

  @NonNull
  public final AppCompatTextView tvInviteAddTime;

  @NonNull
  public final AppCompatTextView tvStepText5;

  @NonNull
  public final AppCompatTextView tvTotalGetTime;

  @NonNull
  public final AppCompatTextView tvTotalNum;

  @NonNull
  public final AppCompatTextView userId;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Declared as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewStepText1;

  @NonNull
  public final View viewStepText2;

  @NonNull
  public final View viewStepText3;

  /**
   * The parameter order must match the argument list in bind's single call, since many parameters
   * share a type and a swap would still compile.
   */
  private FragmentShareBinding(@NonNull RelativeLayout rootView, @NonNull TextView bindAlwaysLayout,
      @NonNull LinearLayout commitShare, @NonNull Button copy, @NonNull Button download,
      @NonNull AppCompatTextView inviteCode, @NonNull ClearableEditText inviteCodeEt,
      @NonNull TextInputLayout inviteCodeLayout, @NonNull LinearLayout inviteEditLayout,
      @NonNull AppCompatImageView inviteUrlQrcode, @NonNull ImageView ivShareTitle,
      @NonNull LinearLayout layoutShareBind, @NonNull LinearLayout llShareSave,
      @NonNull Button myChengjiu, @NonNull LinearLayout rlShare, @NonNull TextView shareApp,
      @NonNull LinearLayout shareClose, @NonNull Button shareNow,
      @NonNull TextView tvInvitationsReward, @NonNull AppCompatTextView tvInviteAddTime,
      @NonNull AppCompatTextView tvStepText5, @NonNull AppCompatTextView tvTotalGetTime,
      @NonNull AppCompatTextView tvTotalNum, @NonNull AppCompatTextView userId,
      @NonNull AppCompatTextView userName, @NonNull View view, @NonNull View viewStepText1,
      @NonNull View viewStepText2, @NonNull View viewStepText3) {
    this.rootView = rootView;
    this.bindAlwaysLayout = bindAlwaysLayout;
    this.commitShare = commitShare;
    this.copy = copy;
    this.download = download;
    this.inviteCode = inviteCode;
    this.inviteCodeEt = inviteCodeEt;
    this.inviteCodeLayout = inviteCodeLayout;
    this.inviteEditLayout = inviteEditLayout;
    this.inviteUrlQrcode = inviteUrlQrcode;
    this.ivShareTitle = ivShareTitle;
    this.layoutShareBind = layoutShareBind;
    this.llShareSave = llShareSave;
    this.myChengjiu = myChengjiu;
    this.rlShare = rlShare;
    this.shareApp = shareApp;
    this.shareClose = shareClose;
    this.shareNow = shareNow;
    this.tvInvitationsReward = tvInvitationsReward;
    this.tvInviteAddTime = tvInviteAddTime;
    this.tvStepText5 = tvStepText5;
    this.tvTotalGetTime = tvTotalGetTime;
    this.tvTotalNum = tvTotalNum;
    this.userId = userId;
    this.userName = userName;
    this.view = view;
    this.viewStepText1 = viewStepText1;
    this.viewStepText2 = viewStepText2;
    this.viewStepText3 = viewStepText3;
  }

  /**
   * This returns the root given to bind, not the parent given to inflate, even when attachToParent
   * is true.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout params from, so the root's layout_
   * attributes are not applied until the caller adds the root to a container.
   */
  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, because with attach set it returns the parent
    // instead of the layout's root, and bind needs the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    // Passing true with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // This holds the id currently being looked up, so that after a break it still names the view
    // that was not found.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path after it; the return
    // inside is reached only when all 29 lookups have succeeded.
    missingId: {
      id = R.id.bind_always_layout;
      // The variable's declared type decides the cast, so a view that has this id but an
      // incompatible class fails with a ClassCastException rather than taking the missing-view
      // path.
      TextView bindAlwaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindAlwaysLayout == null) {
        break missingId;
      }

      id = R.id.commit_share;
      LinearLayout commitShare = ViewBindings.findChildViewById(rootView, id);
      if (commitShare == null) {
        break missingId;
      }

      id = R.id.copy;
      Button copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.download;
      Button download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.invite_code;
      AppCompatTextView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.invite_code_et;
      ClearableEditText inviteCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeEt == null) {
        break missingId;
      }

      id = R.id.invite_code_layout;
      TextInputLayout inviteCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeLayout == null) {
        break missingId;
      }

      id = R.id.invite_edit_layout;
      LinearLayout inviteEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteEditLayout == null) {
        break missingId;
      }

      id = R.id.invite_url_qrcode;
      AppCompatImageView inviteUrlQrcode = ViewBindings.findChildViewById(rootView, id);
      if (inviteUrlQrcode == null) {
        break missingId;
      }

      id = R.id.ivShareTitle;
      ImageView ivShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivShareTitle == null) {
        break missingId;
      }

      id = R.id.layout_share_bind;
      LinearLayout layoutShareBind = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareBind == null) {
        break missingId;
      }

      id = R.id.ll_share_save;
      LinearLayout llShareSave = ViewBindings.findChildViewById(rootView, id);
      if (llShareSave == null) {
        break missingId;
      }

      id = R.id.my_chengjiu;
      Button myChengjiu = ViewBindings.findChildViewById(rootView, id);
      if (myChengjiu == null) {
        break missingId;
      }

      id = R.id.rl_share;
      LinearLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.shareApp;
      TextView shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.share_close;
      LinearLayout shareClose = ViewBindings.findChildViewById(rootView, id);
      if (shareClose == null) {
        break missingId;
      }

      id = R.id.share_now;
      Button shareNow = ViewBindings.findChildViewById(rootView, id);
      if (shareNow == null) {
        break missingId;
      }

      id = R.id.tv_invitationsReward;
      TextView tvInvitationsReward = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationsReward == null) {
        break missingId;
      }

      id = R.id.tv_inviteAddTime;
      AppCompatTextView tvInviteAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteAddTime == null) {
        break missingId;
      }

      id = R.id.tv_stepText5;
      AppCompatTextView tvStepText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepText5 == null) {
        break missingId;
      }

      id = R.id.tv_totalGetTime;
      AppCompatTextView tvTotalGetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGetTime == null) {
        break missingId;
      }

      id = R.id.tv_totalNum;
      AppCompatTextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_stepText1;
      View viewStepText1 = ViewBindings.findChildViewById(rootView, id);
      if (viewStepText1 == null) {
        break missingId;
      }

      id = R.id.view_stepText2;
      View viewStepText2 = ViewBindings.findChildViewById(rootView, id);
      if (viewStepText2 == null) {
        break missingId;
      }

      id = R.id.view_stepText3;
      View viewStepText3 = ViewBindings.findChildViewById(rootView, id);
      if (viewStepText3 == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; child lookups do not check the
      // root's class.
      return new FragmentShareBinding((RelativeLayout) rootView, bindAlwaysLayout, commitShare,
          copy, download, inviteCode, inviteCodeEt, inviteCodeLayout, inviteEditLayout,
          inviteUrlQrcode, ivShareTitle, layoutShareBind, llShareSave, myChengjiu, rlShare, shareApp,
          shareClose, shareNow, tvInvitationsReward, tvInviteAddTime, tvStepText5, tvTotalGetTime,
          tvTotalNum, userId, userName, view, viewStepText1, viewStepText2, viewStepText3);
    }
    // getResourceName gives the package:type/name form. For example, if R.id.copy were missing,
    // the message would end with the app package followed by ":id/copy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
