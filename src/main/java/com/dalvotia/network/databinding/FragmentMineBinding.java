/*
 * Binds the views of the fragment_mine layout to typed fields, so callers reach each widget
 * without repeated findViewById calls. inflate builds the tree from the layout and hands its root
 * to bind, while bind can also be called on a tree that already exists. bind checks all
 * twenty-five required children by ID in a fixed order and builds the binding only when none is
 * missing, so every field of a returned instance is non-null. The first missing view stops binding
 * with an exception that carries that view's resource name.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can reach the tree through getRoot; all fields are final
 * and assigned once, so an instance never changes after bind returns it.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it holds the view given to bind, narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is filled only by bind from the ID of the same name in fragment_mine;
   * removing or renaming one of those IDs in the layout makes bind throw, so the two must be
   * edited together.
   */
  @NonNull
  public final TextView activityLayout;

  @NonNull
  public final TextView appLayout;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout backgroundRunning;

  @NonNull
  public final TextView getFreeFlow;

  @NonNull
  public final TextView messageLayout;

  @NonNull
  public final TextView mineAbout;

  @NonNull
  public final TextView mineAccountMail;

  @NonNull
  public final TextView mineAdvanced;

  @NonNull
  public final TextView mineConnectus;

  @NonNull
  public final TextView mineCoupons;

  @NonNull
  public final TextView mineCoupons2;

  @NonNull
  public final TextView mineDhm;

  @NonNull
  public final TextView mineExpired;

  @NonNull
  public final LinearLayout mineFaq;

  @NonNull
  public final LinearLayout mineGwAddress;

  @NonNull
  public final TextView mineLogin;

  @NonNull
  public final TextView mineShare;

  @NonNull
  public final LinearLayout mineTopUp;

  @NonNull
  public final LinearLayout mineTopUpRecord;

  @NonNull
  public final TextView telegLayout;

  @NonNull
  public final TextView telegLayout2;

  @NonNull
  public final TextView tvCygn;

  @NonNull
  public final TextView tvQtfw;

  @NonNull
  public final TextView userId;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull TextView activityLayout,
      @NonNull TextView appLayout, @NonNull CircleImageView avatar,
      @NonNull LinearLayout backgroundRunning, @NonNull TextView getFreeFlow,
      @NonNull TextView messageLayout, @NonNull TextView mineAbout,
      @NonNull TextView mineAccountMail, @NonNull TextView mineAdvanced,
      @NonNull TextView mineConnectus, @NonNull TextView mineCoupons,
      @NonNull TextView mineCoupons2, @NonNull TextView mineDhm, @NonNull TextView mineExpired,
      @NonNull LinearLayout mineFaq, @NonNull LinearLayout mineGwAddress,
      @NonNull TextView mineLogin, @NonNull TextView mineShare,
      @NonNull LinearLayout mineTopUp, @NonNull LinearLayout mineTopUpRecord,
      @NonNull TextView telegLayout, @NonNull TextView telegLayout2, @NonNull TextView tvCygn,
      @NonNull TextView tvQtfw, @NonNull TextView userId) {
    this.rootView = rootView;
    this.activityLayout = activityLayout;
    this.appLayout = appLayout;
    this.avatar = avatar;
    this.backgroundRunning = backgroundRunning;
    this.getFreeFlow = getFreeFlow;
    this.messageLayout = messageLayout;
    this.mineAbout = mineAbout;
    this.mineAccountMail = mineAccountMail;
    this.mineAdvanced = mineAdvanced;
    this.mineConnectus = mineConnectus;
    this.mineCoupons = mineCoupons;
    this.mineCoupons2 = mineCoupons2;
    this.mineDhm = mineDhm;
    this.mineExpired = mineExpired;
    this.mineFaq = mineFaq;
    this.mineGwAddress = mineGwAddress;
    this.mineLogin = mineLogin;
    this.mineShare = mineShare;
    this.mineTopUp = mineTopUp;
    this.mineTopUpRecord = mineTopUpRecord;
    this.telegLayout = telegLayout;
    this.telegLayout2 = telegLayout2;
    this.tvCygn = tvCygn;
    this.tvQtfw = tvQtfw;
    this.userId = userId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Top of the bound tree; every public field is a view somewhere below it.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root; a given parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attachment is done by hand, so attachToParent true needs a non-null parent, because addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported after the root has already joined
    // the parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout containing all the IDs below, however that tree
   * was created.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // Failed lookups break out of this labeled block and success returns from inside it, so the
    // code after the block runs only when some view was missing.
    missingId: {
      // id is updated before each lookup so that after a break it holds the failing ID; for
      // example, if activity_layout and app_layout are found but avatar is not, id ends as
      // R.id.avatar and the message names avatar.
      id = R.id.activity_layout;
      // Returns null when nothing below rootView has the ID; the result is cast to this variable's
      // type, so a view of another class under the ID throws ClassCastException rather than taking
      // the break.
      TextView activityLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityLayout == null) {
        break missingId;
      }

      id = R.id.app_layout;
      TextView appLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.background_running;
      LinearLayout backgroundRunning = ViewBindings.findChildViewById(rootView, id);
      if (backgroundRunning == null) {
        break missingId;
      }

      id = R.id.get_free_flow;
      TextView getFreeFlow = ViewBindings.findChildViewById(rootView, id);
      if (getFreeFlow == null) {
        break missingId;
      }

      id = R.id.message_layout;
      TextView messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.mine_about;
      TextView mineAbout = ViewBindings.findChildViewById(rootView, id);
      if (mineAbout == null) {
        break missingId;
      }

      id = R.id.mine_account_mail;
      TextView mineAccountMail = ViewBindings.findChildViewById(rootView, id);
      if (mineAccountMail == null) {
        break missingId;
      }

      id = R.id.mine_advanced;
      TextView mineAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (mineAdvanced == null) {
        break missingId;
      }

      id = R.id.mine_connectus;
      TextView mineConnectus = ViewBindings.findChildViewById(rootView, id);
      if (mineConnectus == null) {
        break missingId;
      }

      id = R.id.mine_coupons;
      TextView mineCoupons = ViewBindings.findChildViewById(rootView, id);
      if (mineCoupons == null) {
        break missingId;
      }

      id = R.id.mine_coupons2;
      TextView mineCoupons2 = ViewBindings.findChildViewById(rootView, id);
      if (mineCoupons2 == null) {
        break missingId;
      }

      id = R.id.mine_dhm;
      TextView mineDhm = ViewBindings.findChildViewById(rootView, id);
      if (mineDhm == null) {
        break missingId;
      }

      id = R.id.mine_expired;
      TextView mineExpired = ViewBindings.findChildViewById(rootView, id);
      if (mineExpired == null) {
        break missingId;
      }

      id = R.id.mine_faq;
      LinearLayout mineFaq = ViewBindings.findChildViewById(rootView, id);
      if (mineFaq == null) {
        break missingId;
      }

      id = R.id.mine_gw_address;
      LinearLayout mineGwAddress = ViewBindings.findChildViewById(rootView, id);
      if (mineGwAddress == null) {
        break missingId;
      }

      id = R.id.mine_login;
      TextView mineLogin = ViewBindings.findChildViewById(rootView, id);
      if (mineLogin == null) {
        break missingId;
      }

      id = R.id.mine_share;
      TextView mineShare = ViewBindings.findChildViewById(rootView, id);
      if (mineShare == null) {
        break missingId;
      }

      id = R.id.mine_top_up;
      LinearLayout mineTopUp = ViewBindings.findChildViewById(rootView, id);
      if (mineTopUp == null) {
        break missingId;
      }

      id = R.id.mine_top_up_record;
      LinearLayout mineTopUpRecord = ViewBindings.findChildViewById(rootView, id);
      if (mineTopUpRecord == null) {
        break missingId;
      }

      id = R.id.teleg_layout;
      TextView telegLayout = ViewBindings.findChildViewById(rootView, id);
      if (telegLayout == null) {
        break missingId;
      }

      id = R.id.teleg_layout2;
      TextView telegLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (telegLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_cygn;
      TextView tvCygn = ViewBindings.findChildViewById(rootView, id);
      if (tvCygn == null) {
        break missingId;
      }

      id = R.id.tv_qtfw;
      TextView tvQtfw = ViewBindings.findChildViewById(rootView, id);
      if (tvQtfw == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException here, even after all lookups succeed.
      return new FragmentMineBinding((LinearLayout) rootView, activityLayout, appLayout, avatar,
          backgroundRunning, getFreeFlow, messageLayout, mineAbout, mineAccountMail, mineAdvanced,
          mineConnectus, mineCoupons, mineCoupons2, mineDhm, mineExpired, mineFaq, mineGwAddress,
          mineLogin, mineShare, mineTopUp, mineTopUpRecord, telegLayout, telegLayout2, tvCygn,
          tvQtfw, userId);
    }
    // Converts the numeric ID to its package:type/name form so the message names the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Refuses a missing view at bind time, so it cannot turn up later as a null field on first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
