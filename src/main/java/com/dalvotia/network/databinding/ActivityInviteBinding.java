/*
 * Gives typed field access to the invite screen's views from R.layout.activity_invite. inflate
 * creates the layout and passes its root to bind. bind looks up fourteen ids in order and hands
 * the results to the private constructor, and the first id not found makes bind throw a
 * NullPointerException naming it. The included toolbar is handled differently from the other
 * views: it is wrapped in its own LayoutToolbarBinding, built from the found include root before
 * any text view is resolved.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dalvotia.network.R;

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding object, not a View. bind builds it by passing the include's root to
   * LayoutToolbarBinding.bind.
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final ShapeTextView tvFaceInvite;

  @NonNull
  public final ShapeTextView tvFriendGet;

  @NonNull
  public final TextView tvHighDay;

  @NonNull
  public final TextView tvHighDay1;

  @NonNull
  public final TextView tvInviteGet;

  @NonNull
  public final TextView tvMemberDay;

  @NonNull
  public final TextView tvMemberDayTitle;

  @NonNull
  public final TextView tvPepper;

  @NonNull
  public final TextView tvPepperTitle;

  @NonNull
  public final ShapeTextView tvShare;

  @NonNull
  public final ShapeTextView tvShareFriend;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, once every lookup has succeeded. It stores each argument as given.
   */
  private ActivityInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull TextView tvDay,
      @NonNull ShapeTextView tvFaceInvite, @NonNull ShapeTextView tvFriendGet,
      @NonNull TextView tvHighDay, @NonNull TextView tvHighDay1, @NonNull TextView tvInviteGet,
      @NonNull TextView tvMemberDay, @NonNull TextView tvMemberDayTitle, @NonNull TextView tvPepper,
      @NonNull TextView tvPepperTitle, @NonNull ShapeTextView tvShare,
      @NonNull ShapeTextView tvShareFriend, @NonNull View viewLine) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.tvDay = tvDay;
    this.tvFaceInvite = tvFaceInvite;
    this.tvFriendGet = tvFriendGet;
    this.tvHighDay = tvHighDay;
    this.tvHighDay1 = tvHighDay1;
    this.tvInviteGet = tvInviteGet;
    this.tvMemberDay = tvMemberDay;
    this.tvMemberDayTitle = tvMemberDayTitle;
    this.tvPepper = tvPepper;
    this.tvPepperTitle = tvPepperTitle;
    this.tvShare = tvShare;
    this.tvShareFriend = tvShareFriend;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root rather than the parent.
    // The optional attach is then done by hand with addView.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // id always holds the most recent id tried, so after a break it identifies the view that was
    // absent.
    int id;
    // The first lookup that returns null jumps past the constructor call to the throw below. No
    // later ids are checked after that.
    missingId: {
      id = R.id.include_toolbar;
      // The include root is fetched as a plain View, so its class is not checked here. It only has
      // to exist before the nested bind runs.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Runs before any text view lookup. Any exception from LayoutToolbarBinding.bind leaves this
      // method directly and does not pass through the missing-id message below.
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_face_invite;
      // The generic lookup casts at this assignment. A view with this id that is not a
      // ShapeTextView throws ClassCastException rather than breaking out of the block.
      ShapeTextView tvFaceInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceInvite == null) {
        break missingId;
      }

      id = R.id.tv_friend_get;
      ShapeTextView tvFriendGet = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendGet == null) {
        break missingId;
      }

      id = R.id.tv_high_day;
      TextView tvHighDay = ViewBindings.findChildViewById(rootView, id);
      if (tvHighDay == null) {
        break missingId;
      }

      id = R.id.tv_high_day1;
      TextView tvHighDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHighDay1 == null) {
        break missingId;
      }

      id = R.id.tv_invite_get;
      TextView tvInviteGet = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteGet == null) {
        break missingId;
      }

      id = R.id.tv_member_day;
      TextView tvMemberDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDay == null) {
        break missingId;
      }

      id = R.id.tv_member_day_title;
      TextView tvMemberDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDayTitle == null) {
        break missingId;
      }

      id = R.id.tv_pepper;
      TextView tvPepper = ViewBindings.findChildViewById(rootView, id);
      if (tvPepper == null) {
        break missingId;
      }

      id = R.id.tv_pepper_title;
      TextView tvPepperTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPepperTitle == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ShapeTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_friend;
      ShapeTextView tvShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFriend == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root is cast only here, so a root
      // that is not a ConstraintLayout throws ClassCastException after every child has been found.
      return new ActivityInviteBinding((ConstraintLayout) rootView, binding_includeToolbar, tvDay,
          tvFaceInvite, tvFriendGet, tvHighDay, tvHighDay1, tvInviteGet, tvMemberDay,
          tvMemberDayTitle, tvPepper, tvPepperTitle, tvShare, tvShareFriend, viewLine);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    // It throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
