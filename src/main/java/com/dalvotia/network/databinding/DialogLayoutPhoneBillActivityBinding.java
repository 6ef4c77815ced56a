/*
 * Binds the dialog_layout_phone_bill_activity layout to typed view fields. inflate creates the
 * tree and delegates to bind, which checks seven required descendants in order and builds the
 * binding through the private constructor; a tree inflated elsewhere can be passed to bind
 * directly. The root LinearLayout is exposed twice, through getRoot and through
 * llPhoneBillActivity, which hold the same object.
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

public final class DialogLayoutPhoneBillActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPhoneBillActivity;

  @NonNull
  public final AppCompatImageView topUpClose;

  @NonNull
  public final TextView tvGoToActivityWeb;

  @NonNull
  public final TextView tvHaveTimeDay;

  @NonNull
  public final TextView tvHaveTimeHour;

  @NonNull
  public final TextView tvHaveTimeMinutes;

  @NonNull
  public final TextView tvHaveTimeSecond;

  @NonNull
  public final TextView tvRewardAmount;

  private DialogLayoutPhoneBillActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPhoneBillActivity, @NonNull AppCompatImageView topUpClose,
      @NonNull TextView tvGoToActivityWeb, @NonNull TextView tvHaveTimeDay,
      @NonNull TextView tvHaveTimeHour, @NonNull TextView tvHaveTimeMinutes,
      @NonNull TextView tvHaveTimeSecond, @NonNull TextView tvRewardAmount) {
    this.rootView = rootView;
    this.llPhoneBillActivity = llPhoneBillActivity;
    this.topUpClose = topUpClose;
    this.tvGoToActivityWeb = tvGoToActivityWeb;
    this.tvHaveTimeDay = tvHaveTimeDay;
    this.tvHaveTimeHour = tvHaveTimeHour;
    this.tvHaveTimeMinutes = tvHaveTimeMinutes;
    this.tvHaveTimeSecond = tvHaveTimeSecond;
    this.tvRewardAmount = tvRewardAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutPhoneBillActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutPhoneBillActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which is what
    // bind needs; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_layout_phone_bill_activity, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutPhoneBillActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast rather than looked up because ViewBindings.findChildViewById
      // searches only the children of rootView, so the root's own ID would never match; a root of
      // another type throws ClassCastException here.
      LinearLayout llPhoneBillActivity = (LinearLayout) rootView;

      id = R.id.top_up_close;
      // The lookup's generic return takes the type of the variable, so a view with this ID of an
      // unrelated class fails with ClassCastException rather than a missing-view error.
      AppCompatImageView topUpClose = ViewBindings.findChildViewById(rootView, id);
      if (topUpClose == null) {
        break missingId;
      }

      id = R.id.tv_goToActivityWeb;
      TextView tvGoToActivityWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToActivityWeb == null) {
        break missingId;
      }

      id = R.id.tv_haveTimeDay;
      TextView tvHaveTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveTimeDay == null) {
        break missingId;
      }

      // If tv_haveTimeHour is absent, id still holds R.id.tv_haveTimeHour when the block breaks,
      // so the thrown message names that view and the minute, second and reward lookups never run.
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

      id = R.id.tv_reward_amount;
      TextView tvRewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardAmount == null) {
        break missingId;
      }

      return new DialogLayoutPhoneBillActivityBinding((LinearLayout) rootView, llPhoneBillActivity,
          topUpClose, tvGoToActivityWeb, tvHaveTimeDay, tvHaveTimeHour, tvHaveTimeMinutes,
          tvHaveTimeSecond, tvRewardAmount);
    }
    // getResourceName turns the stored ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
