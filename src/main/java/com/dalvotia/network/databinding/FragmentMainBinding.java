/*
 * Binds the views of the fragment_main layout to typed fields, so callers reach each widget
 * without repeated findViewById calls. A caller gets an instance through inflate, which builds the
 * view tree from the layout and passes its root on to bind, or by calling bind directly on a tree
 * that already exists. bind looks up all twenty-eight required children by resource ID in a fixed
 * order. It calls the private constructor only when every lookup succeeds, so a finished binding
 * never holds a null field. The first lookup that fails ends the process with an exception that
 * names that view's ID.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.dalvotia.network.R;
import com.dalvotia.network.ui.widget.ADTextView;
import com.dalvotia.network.ui.widget.RoundImageView;

/**
 * Implements ViewBinding so generic code can reach the tree through getRoot; every field is final
 * and set once in the constructor, so an instance never changes after bind returns it.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is filled only by bind, from the ID of the same name in
   * fragment_main; if a layout edit drops or renames one of those IDs, bind throws, so the fields
   * and the layout must change together.
   */
  @NonNull
  public final ConstraintLayout clAppLayout;

  @NonNull
  public final TextView connectBalance;

  @NonNull
  public final TextView connectName;

  @NonNull
  public final TextView connectStatus;

  @NonNull
  public final Chronometer connectTime;

  @NonNull
  public final SVGAImageView imgStatus;

  @NonNull
  public final AppCompatImageView ivConnectIng;

  @NonNull
  public final ImageView ivGifShare;

  @NonNull
  public final ImageView ivHomeApp;

  @NonNull
  public final AppCompatImageView lineChoose;

  @NonNull
  public final RoundImageView linePic;

  @NonNull
  public final TextView lineText;

  @NonNull
  public final ShapeLinearLayout llCommonNavigation;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ConstraintLayout profileLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ADTextView tvAtv;

  @NonNull
  public final TextView tvCommonNavigation;

  @NonNull
  public final TextView tvHaveTimeDay;

  @NonNull
  public final TextView tvHaveTimeHour;

  @NonNull
  public final TextView tvHaveTimeMinutes;

  @NonNull
  public final TextView tvHaveTimeSecond;

  @NonNull
  public final TextView tvHomeApp;

  @NonNull
  public final TextView tvOpenShare;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTurnOffNavigationTips;

  private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clAppLayout,
      @NonNull TextView connectBalance, @NonNull TextView connectName,
      @NonNull TextView connectStatus, @NonNull Chronometer connectTime,
      @NonNull SVGAImageView imgStatus, @NonNull AppCompatImageView ivConnectIng,
      @NonNull ImageView ivGifShare, @NonNull ImageView ivHomeApp,
      @NonNull AppCompatImageView lineChoose, @NonNull RoundImageView linePic,
      @NonNull TextView lineText, @NonNull ShapeLinearLayout llCommonNavigation,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llMessage, @NonNull LinearLayout llShare,
      @NonNull ConstraintLayout profileLine, @NonNull RecyclerView recyclerView,
      @NonNull ADTextView tvAtv, @NonNull TextView tvCommonNavigation,
      @NonNull TextView tvHaveTimeDay, @NonNull TextView tvHaveTimeHour,
      @NonNull TextView tvHaveTimeMinutes, @NonNull TextView tvHaveTimeSecond,
      @NonNull TextView tvHomeApp, @NonNull TextView tvOpenShare, @NonNull TextView tvShare,
      @NonNull TextView tvTurnOffNavigationTips) {
    this.rootView = rootView;
    this.clAppLayout = clAppLayout;
    this.connectBalance = connectBalance;
    this.connectName = connectName;
    this.connectStatus = connectStatus;
    this.connectTime = connectTime;
    this.imgStatus = imgStatus;
    this.ivConnectIng = ivConnectIng;
    this.ivGifShare = ivGifShare;
    this.ivHomeApp = ivHomeApp;
    this.lineChoose = lineChoose;
    this.linePic = linePic;
    this.lineText = lineText;
    this.llCommonNavigation = llCommonNavigation;
    this.llMain = llMain;
    this.llMessage = llMessage;
    this.llShare = llShare;
    this.profileLine = profileLine;
    this.recyclerView = recyclerView;
    this.tvAtv = tvAtv;
    this.tvCommonNavigation = tvCommonNavigation;
    this.tvHaveTimeDay = tvHaveTimeDay;
    this.tvHaveTimeHour = tvHaveTimeHour;
    this.tvHaveTimeMinutes = tvHaveTimeMinutes;
    this.tvHaveTimeSecond = tvHaveTimeSecond;
    this.tvHomeApp = tvHomeApp;
    this.tvOpenShare = tvOpenShare;
    this.tvShare = tvShare;
    this.tvTurnOffNavigationTips = tvTurnOffNavigationTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Top of the bound tree; every public field is a view found below this one.
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater generates no layout params from a parent for the
    // inflated root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // Attaching is done by hand, so passing true requires a non-null parent, because
    // parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout holding all the IDs looked up below, whether it
   * was inflated here or elsewhere.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // The labeled block gives one exit for failure: each failed lookup breaks out to the code
    // after the block, while success returns from inside it, so reaching the lines after the block
    // always means a view was missing.
    missingId: {
      // id is set before each lookup so that at a break it still holds the ID that failed; for
      // example, if cl_app_layout and connect_balance are found but connect_name is not, the break
      // leaves id equal to R.id.connect_name and the message names that view.
      id = R.id.cl_app_layout;
      // findChildViewById searches below rootView and returns null when no view there has the ID;
      // its generic result is cast to the local variable's type, so a view of another class under
      // this ID fails with a ClassCastException instead of a break.
      ConstraintLayout clAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (clAppLayout == null) {
        break missingId;
      }

      id = R.id.connect_balance;
      TextView connectBalance = ViewBindings.findChildViewById(rootView, id);
      if (connectBalance == null) {
        break missingId;
      }

      id = R.id.connect_name;
      TextView connectName = ViewBindings.findChildViewById(rootView, id);
      if (connectName == null) {
        break missingId;
      }

      id = R.id.connect_status;
      TextView connectStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectStatus == null) {
        break missingId;
      }

      id = R.id.connect_time;
      Chronometer connectTime = ViewBindings.findChildViewById(rootView, id);
      if (connectTime == null) {
        break missingId;
      }

      id = R.id.img_status;
      SVGAImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.iv_connect_ing;
      AppCompatImageView ivConnectIng = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectIng == null) {
        break missingId;
      }

      id = R.id.iv_gif_share;
      ImageView ivGifShare = ViewBindings.findChildViewById(rootView, id);
      if (ivGifShare == null) {
        break missingId;
      }

      id = R.id.iv_home_app;
      ImageView ivHomeApp = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeApp == null) {
        break missingId;
      }

      id = R.id.line_choose;
      AppCompatImageView lineChoose = ViewBindings.findChildViewById(rootView, id);
      if (lineChoose == null) {
        break missingId;
      }

      id = R.id.line_pic;
      RoundImageView linePic = ViewBindings.findChildViewById(rootView, id);
      if (linePic == null) {
        break missingId;
      }

      id = R.id.line_text;
      TextView lineText = ViewBindings.findChildViewById(rootView, id);
      if (lineText == null) {
        break missingId;
      }

      id = R.id.ll_commonNavigation;
      ShapeLinearLayout llCommonNavigation = ViewBindings.findChildViewById(rootView, id);
      if (llCommonNavigation == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.profile_line;
      ConstraintLayout profileLine = ViewBindings.findChildViewById(rootView, id);
      if (profileLine == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_atv;
      ADTextView tvAtv = ViewBindings.findChildViewById(rootView, id);
      if (tvAtv == null) {
        break missingId;
      }

      id = R.id.tv_commonNavigation;
      TextView tvCommonNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonNavigation == null) {
        break missingId;
      }

      id = R.id.tv_haveTimeDay;
      TextView tvHaveTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_haveTimeHour;
      TextView tvHaveTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveTimeHour == null) {
        break missingId;
      }

      id = R.id.tv_haveTimeMinutes;
      TextView tvHaveTimeMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveTimeMinutes == null) {
        break missingId;
      }

      id = R.id.tv_haveTimeSecond;
      TextView tvHaveTimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveTimeSecond == null) {
        break missingId;
      }

      id = R.id.tv_home_app;
      TextView tvHomeApp = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeApp == null) {
        break missingId;
      }

      id = R.id.tv_open_share;
      TextView tvOpenShare = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenShare == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_turnOffNavigationTips;
      TextView tvTurnOffNavigationTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOffNavigationTips == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every lookup has passed.
      return new FragmentMainBinding((LinearLayout) rootView, clAppLayout, connectBalance,
          connectName, connectStatus, connectTime, imgStatus, ivConnectIng, ivGifShare, ivHomeApp,
          lineChoose, linePic, lineText, llCommonNavigation, llMain, llMessage, llShare,
          profileLine, recyclerView, tvAtv, tvCommonNavigation, tvHaveTimeDay, tvHaveTimeHour,
          tvHaveTimeMinutes, tvHaveTimeSecond, tvHomeApp, tvOpenShare, tvShare,
          tvTurnOffNavigationTips);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // readable resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A null field is refused here at construction, so it cannot surface later as a failure on
    // first use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
