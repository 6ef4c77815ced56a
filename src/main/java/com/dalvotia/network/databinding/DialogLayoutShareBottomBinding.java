/*
 * Binds the dialog_layout_share_bottom layout to typed view fields, twenty-one of them found below
 * a LinearLayout root. inflate creates the tree unattached, optionally adds it to a parent, and
 * hands it to bind; bind searches the IDs one by one in a fixed order, stops at the first that is
 * absent, and otherwise builds the binding through the private constructor. No public field refers
 * to the root view; it is reachable only through getRoot.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;
import com.dalvotia.network.ui.widget.ADStringTextView;

public final class DialogLayoutShareBottomBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clShareQq;

  @NonNull
  public final ConstraintLayout clShareWechat;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llHaveTime;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final AppCompatImageView topUpClose;

  /**
   * Typed as ADStringTextView, so the view with ID tv_atv_content must be of that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ADStringTextView tvAtvContent;

  @NonNull
  public final TextView tvQqReward;

  @NonNull
  public final TextView tvQqTitle;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShare1;

  @NonNull
  public final TextView tvShare2;

  @NonNull
  public final TextView tvShareNowQq;

  @NonNull
  public final TextView tvShareNowWechat;

  @NonNull
  public final TextView tvShareReward;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvWechatReward;

  @NonNull
  public final TextView tvWechatTitle;

  /**
   * Declared as plain View, so any view class with ID view_title is accepted; this is the one
   * lookup where a type mismatch cannot fail.
   */
  @NonNull
  public final View viewTitle;

  /**
   * Private, so instances come only from bind, which supplies every argument non-null after
   * checking it.
   */
  private DialogLayoutShareBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clShareQq, @NonNull ConstraintLayout clShareWechat,
      @NonNull ImageView ivQq, @NonNull ImageView ivShare, @NonNull ImageView ivWechat,
      @NonNull LinearLayout llHaveTime, @NonNull LinearLayout llMessage,
      @NonNull AppCompatImageView topUpClose, @NonNull ADStringTextView tvAtvContent,
      @NonNull TextView tvQqReward, @NonNull TextView tvQqTitle, @NonNull TextView tvShare,
      @NonNull TextView tvShare1, @NonNull TextView tvShare2, @NonNull TextView tvShareNowQq,
      @NonNull TextView tvShareNowWechat, @NonNull TextView tvShareReward,
      @NonNull TextView tvShareTitle, @NonNull TextView tvWechatReward,
      @NonNull TextView tvWechatTitle, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.clShareQq = clShareQq;
    this.clShareWechat = clShareWechat;
    this.ivQq = ivQq;
    this.ivShare = ivShare;
    this.ivWechat = ivWechat;
    this.llHaveTime = llHaveTime;
    this.llMessage = llMessage;
    this.topUpClose = topUpClose;
    this.tvAtvContent = tvAtvContent;
    this.tvQqReward = tvQqReward;
    this.tvQqTitle = tvQqTitle;
    this.tvShare = tvShare;
    this.tvShare1 = tvShare1;
    this.tvShare2 = tvShare2;
    this.tvShareNowQq = tvShareNowQq;
    this.tvShareNowWechat = tvShareNowWechat;
    this.tvShareReward = tvShareReward;
    this.tvShareTitle = tvShareTitle;
    this.tvWechatReward = tvWechatReward;
    this.tvWechatTitle = tvWechatTitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind must receive; parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_layout_share_bottom, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutShareBottomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed check break to the shared error path below; id is written
    // before every search, so at the break it holds the ID that was not found.
    missingId: {
      // Searches begin at the children of rootView; the root's own ID is never matched, and each
      // found view is cast to the declared type on assignment.
      id = R.id.cl_share_qq;
      ConstraintLayout clShareQq = ViewBindings.findChildViewById(rootView, id);
      if (clShareQq == null) {
        break missingId;
      }

      id = R.id.cl_share_wechat;
      ConstraintLayout clShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (clShareWechat == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ll_haveTime;
      LinearLayout llHaveTime = ViewBindings.findChildViewById(rootView, id);
      if (llHaveTime == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.top_up_close;
      AppCompatImageView topUpClose = ViewBindings.findChildViewById(rootView, id);
      if (topUpClose == null) {
        break missingId;
      }

      id = R.id.tv_atv_content;
      ADStringTextView tvAtvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAtvContent == null) {
        break missingId;
      }

      // IDs are matched exactly as declared, including the capital letters in tv_qq_Reward,
      // tv_share_Reward and tv_wechat_Reward, while the field names drop the underscores.
      id = R.id.tv_qq_Reward;
      TextView tvQqReward = ViewBindings.findChildViewById(rootView, id);
      if (tvQqReward == null) {
        break missingId;
      }

      id = R.id.tv_qq_title;
      TextView tvQqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQqTitle == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // tv_share, tv_share1 and tv_share2 are three distinct IDs, each required on its own.
      id = R.id.tv_share1;
      TextView tvShare1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShare1 == null) {
        break missingId;
      }

      id = R.id.tv_share2;
      TextView tvShare2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShare2 == null) {
        break missingId;
      }

      id = R.id.tv_share_now_qq;
      TextView tvShareNowQq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNowQq == null) {
        break missingId;
      }

      id = R.id.tv_share_now_wechat;
      TextView tvShareNowWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNowWechat == null) {
        break missingId;
      }

      id = R.id.tv_share_Reward;
      TextView tvShareReward = ViewBindings.findChildViewById(rootView, id);
      if (tvShareReward == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat_Reward;
      TextView tvWechatReward = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatReward == null) {
        break missingId;
      }

      id = R.id.tv_wechat_title;
      TextView tvWechatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatTitle == null) {
        break missingId;
      }

      id = R.id.view_title;
      // Example: if view_title is the only absent view, all twenty earlier lookups succeed, the
      // block breaks here with id at R.id.view_title, and the exception names it after the full
      // walk.
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root cast happens only after all twenty-one views are found, so a missing view is
      // reported before a root that is not a LinearLayout.
      return new DialogLayoutShareBottomBinding((LinearLayout) rootView, clShareQq, clShareWechat,
          ivQq, ivShare, ivWechat, llHaveTime, llMessage, topUpClose, tvAtvContent, tvQqReward,
          tvQqTitle, tvShare, tvShare1, tvShare2, tvShareNowQq, tvShareNowWechat, tvShareReward,
          tvShareTitle, tvWechatReward, tvWechatTitle, viewTitle);
    }
    // getResourceName converts the int ID back to its package:type/name string so the
    // NullPointerException message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
