/*
 * Gives typed access to the nineteen required child views of the fragment_product_list_vpn layout
 * and to its LinearLayout root. The inflate overloads create the tree and hand it to bind, which
 * checks each child by id in turn and then calls the private constructor, so every public field is
 * non-null once an instance exists. Many of these ids, such as bottom_layout, recycler_view and
 * tv_tip, are also looked up by FragmentProductListBinding, so code written against those fields
 * works the same way with either layout. A missing child makes bind throw instead of returning a
 * partial binding.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;
import com.dalvotia.network.ui.widget.ContextMenuRecyclerView;

public final class FragmentProductListVpnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final Button buyMember;

  @NonNull
  public final AppCompatImageView errorImage;

  @NonNull
  public final AppCompatImageView ivJoinVip;

  @NonNull
  public final AppCompatImageView ivJoinVipLogo;

  @NonNull
  public final AppCompatImageView ivTodayvip;

  @NonNull
  public final LinearLayout layTip;

  @NonNull
  public final LinearLayout llHaveTime;

  @NonNull
  public final LinearLayout llJoinVip;

  @NonNull
  public final TextView memberPrice;

  @NonNull
  public final TextView msgText;

  /**
   * Typed as the app's ContextMenuRecyclerView, so the view with this id must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ContextMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDayVip;

  @NonNull
  public final TextView tvHaveTime;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView vipEndTime;

  /**
   * Private, so an instance can only come from bind after all nineteen lookups have succeeded.
   */
  private FragmentProductListVpnBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull Button buyMember,
      @NonNull AppCompatImageView errorImage, @NonNull AppCompatImageView ivJoinVip,
      @NonNull AppCompatImageView ivJoinVipLogo, @NonNull AppCompatImageView ivTodayvip,
      @NonNull LinearLayout layTip, @NonNull LinearLayout llHaveTime,
      @NonNull LinearLayout llJoinVip, @NonNull TextView memberPrice, @NonNull TextView msgText,
      @NonNull ContextMenuRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView title, @NonNull TextView tvDayVip, @NonNull TextView tvHaveTime,
      @NonNull TextView tvShare, @NonNull TextView tvTip, @NonNull TextView vipEndTime) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.buyMember = buyMember;
    this.errorImage = errorImage;
    this.ivJoinVip = ivJoinVip;
    this.ivJoinVipLogo = ivJoinVipLogo;
    this.ivTodayvip = ivTodayvip;
    this.layTip = layTip;
    this.llHaveTime = llHaveTime;
    this.llJoinVip = llJoinVip;
    this.memberPrice = memberPrice;
    this.msgText = msgText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.tvDayVip = tvDayVip;
    this.tvHaveTime = tvHaveTime;
    this.tvShare = tvShare;
    this.tvTip = tvTip;
    this.vipEndTime = vipEndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListVpnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_list_vpn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListVpnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of the ids and stop at the first null, with id still
    // holding that view's id. For example, if both ll_joinVip and tv_share are absent, the error
    // names ll_joinVip because it is checked first.
    missingId: {
      id = R.id.bottom_layout;
      // Returns null when no descendant of rootView carries this id, which sends control to the
      // throw below.
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.buy_member;
      Button buyMember = ViewBindings.findChildViewById(rootView, id);
      if (buyMember == null) {
        break missingId;
      }

      id = R.id.error_image;
      AppCompatImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.iv_joinVip;
      AppCompatImageView ivJoinVip = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinVip == null) {
        break missingId;
      }

      id = R.id.iv_joinVipLogo;
      AppCompatImageView ivJoinVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinVipLogo == null) {
        break missingId;
      }

      id = R.id.iv_todayvip;
      AppCompatImageView ivTodayvip = ViewBindings.findChildViewById(rootView, id);
      if (ivTodayvip == null) {
        break missingId;
      }

      id = R.id.lay_tip;
      LinearLayout layTip = ViewBindings.findChildViewById(rootView, id);
      if (layTip == null) {
        break missingId;
      }

      id = R.id.ll_haveTime;
      LinearLayout llHaveTime = ViewBindings.findChildViewById(rootView, id);
      if (llHaveTime == null) {
        break missingId;
      }

      id = R.id.ll_joinVip;
      LinearLayout llJoinVip = ViewBindings.findChildViewById(rootView, id);
      if (llJoinVip == null) {
        break missingId;
      }

      id = R.id.member_price;
      TextView memberPrice = ViewBindings.findChildViewById(rootView, id);
      if (memberPrice == null) {
        break missingId;
      }

      id = R.id.msg_text;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ContextMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_dayVip;
      TextView tvDayVip = ViewBindings.findChildViewById(rootView, id);
      if (tvDayVip == null) {
        break missingId;
      }

      id = R.id.tv_haveTime;
      TextView tvHaveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveTime == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.vip_endTime;
      TextView vipEndTime = ViewBindings.findChildViewById(rootView, id);
      if (vipEndTime == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast requires the layout's root to be a
      // LinearLayout.
      return new FragmentProductListVpnBinding((LinearLayout) rootView, bottomLayout, buyMember,
          errorImage, ivJoinVip, ivJoinVipLogo, ivTodayvip, layTip, llHaveTime, llJoinVip,
          memberPrice, msgText, recyclerView, refreshLayout, title, tvDayVip, tvHaveTime, tvShare,
          tvTip, vipEndTime);
    }
    // Resolves the id left by the failed step into a readable name of the form package:id/entry
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
