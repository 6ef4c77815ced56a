/*
 * Binds the lottery layout, a LinearLayout root with two shaped lists and two shaped text views,
 * to typed fields. inflate creates the tree and hands it to bind. bind checks the four children in
 * order and returns a binding when all exist; otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.dalvotia.network.R;

public final class FragmentLotteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeRecyclerView mRecyclerView;

  @NonNull
  public final ShapeTextView tvRecord;

  @NonNull
  public final ShapeTextView tvRule;

  @NonNull
  public final ShapeRecyclerView winnerRecyclerView;

  private FragmentLotteryBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeRecyclerView mRecyclerView, @NonNull ShapeTextView tvRecord,
      @NonNull ShapeTextView tvRule, @NonNull ShapeRecyclerView winnerRecyclerView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.tvRecord = tvRecord;
    this.tvRule = tvRule;
    this.winnerRecyclerView = winnerRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, when given, only lends layout parameters; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.fragment_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotteryBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break from the labeled block it identifies the
    // missing view. If tv_rule is missing, the message names tv_rule and winner_recycler_view is
    // never searched.
    int id;
    missingId: {
      id = R.id.m_recycler_view;
      ShapeRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_record;
      ShapeTextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      ShapeTextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.winner_recycler_view;
      ShapeRecyclerView winnerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (winnerRecyclerView == null) {
        break missingId;
      }

      // Passing the root as a LinearLayout requires the layout's root element to be that type;
      // otherwise the cast fails.
      return new FragmentLotteryBinding((LinearLayout) rootView, mRecyclerView, tvRecord, tvRule,
          winnerRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
