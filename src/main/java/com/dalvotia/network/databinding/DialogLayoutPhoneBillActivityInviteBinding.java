/*
 * Binds the dialog_layout_phone_bill_activity_invite layout to typed fields. bind walks seven ID
 * lookups plus the root cast in a fixed order, stops at the first missing view and reports it, and
 * otherwise passes everything to the private constructor; inflate just produces a tree and hands
 * it to bind. llPhoneBillActivity and the private root are the same LinearLayout.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class DialogLayoutPhoneBillActivityInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icPhoneBillActivityInviteType;

  @NonNull
  public final LinearLayout llPhoneBillActivity;

  @NonNull
  public final RelativeLayout rlPhoneBillActivityInviteType;

  @NonNull
  public final AppCompatImageView topUpClose;

  @NonNull
  public final TextView tvGoToActivityWeb;

  @NonNull
  public final TextView tvHaveTime;

  @NonNull
  public final TextView tvHaveTimeDay;

  @NonNull
  public final TextView tvPhoneBillActivityInviteTitle;

  private DialogLayoutPhoneBillActivityInviteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icPhoneBillActivityInviteType,
      @NonNull LinearLayout llPhoneBillActivity,
      @NonNull RelativeLayout rlPhoneBillActivityInviteType,
      @NonNull AppCompatImageView topUpClose, @NonNull TextView tvGoToActivityWeb,
      @NonNull TextView tvHaveTime, @NonNull TextView tvHaveTimeDay,
      @NonNull TextView tvPhoneBillActivityInviteTitle) {
    this.rootView = rootView;
    this.icPhoneBillActivityInviteType = icPhoneBillActivityInviteType;
    this.llPhoneBillActivity = llPhoneBillActivity;
    this.rlPhoneBillActivityInviteType = rlPhoneBillActivityInviteType;
    this.topUpClose = topUpClose;
    this.tvGoToActivityWeb = tvGoToActivityWeb;
    this.tvHaveTime = tvHaveTime;
    this.tvHaveTimeDay = tvHaveTimeDay;
    this.tvPhoneBillActivityInviteTitle = tvPhoneBillActivityInviteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutPhoneBillActivityInviteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutPhoneBillActivityInviteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root itself; parent, which may be
    // null, only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_layout_phone_bill_activity_invite, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here, so that combination needs a
      // real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutPhoneBillActivityInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup runs before the root cast, so a missing ic_phone_bill_activity_invite_type is
      // reported even when the root is also of the wrong type.
      id = R.id.ic_phone_bill_activity_invite_type;
      ImageView icPhoneBillActivityInviteType = ViewBindings.findChildViewById(rootView, id);
      if (icPhoneBillActivityInviteType == null) {
        break missingId;
      }

      // The root needs no lookup, since findChildViewById only searches beneath rootView; this
      // cast cannot fail for absence, only for a root that is not a LinearLayout.
      LinearLayout llPhoneBillActivity = (LinearLayout) rootView;

      id = R.id.rl_phone_bill_activity_invite_type;
      RelativeLayout rlPhoneBillActivityInviteType = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneBillActivityInviteType == null) {
        break missingId;
      }

      id = R.id.top_up_close;
      AppCompatImageView topUpClose = ViewBindings.findChildViewById(rootView, id);
      if (topUpClose == null) {
        break missingId;
      }

      id = R.id.tv_goToActivityWeb;
      TextView tvGoToActivityWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToActivityWeb == null) {
        break missingId;
      }

      // tv_haveTime and tv_haveTimeDay are separate IDs and both must be present; if only
      // tv_haveTime is missing, id is left at R.id.tv_haveTime and the last two lookups are
      // skipped.
      id = R.id.tv_haveTime;
      TextView tvHaveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveTime == null) {
        break missingId;
      }

      id = R.id.tv_haveTimeDay;
      TextView tvHaveTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_phone_bill_activity_invite_title;
      TextView tvPhoneBillActivityInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneBillActivityInviteTitle == null) {
        break missingId;
      }

      return new DialogLayoutPhoneBillActivityInviteBinding((LinearLayout) rootView,
          icPhoneBillActivityInviteType, llPhoneBillActivity, rlPhoneBillActivityInviteType,
          topUpClose, tvGoToActivityWeb, tvHaveTime, tvHaveTimeDay, tvPhoneBillActivityInviteTitle);
    }
    // Only reached by a break, at which point id holds the resource that failed; getResourceName
    // converts it to a readable name and the NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
