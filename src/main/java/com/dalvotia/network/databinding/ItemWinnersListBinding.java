/*
 * Binds the item_winners_list layout: the inflate methods create the view tree and hand it to
 * bind, which finds the two text views inside the LinearLayout root and wraps all three in one
 * object, or throws if either text view is absent.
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

public final class ItemWinnersListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLottery;

  @NonNull
  public final TextView tvName;

  private ItemWinnersListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLottery,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvLottery = tvLottery;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinnersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinnersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout parameters here; when attachToParent is true
    // it must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.item_winners_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinnersListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_lottery;
      // tv_lottery is checked before tv_name, so if both are missing the error names tv_lottery.
      TextView tvLottery = ViewBindings.findChildViewById(rootView, id);
      if (tvLottery == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ItemWinnersListBinding((LinearLayout) rootView, tvLottery, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
