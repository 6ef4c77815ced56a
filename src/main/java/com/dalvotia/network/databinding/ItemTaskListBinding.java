/*
 * Turns the item_task_list layout into one object holding typed references to its ConstraintLayout
 * root and six named child views. Callers either inflate the layout through one of the two inflate
 * methods, which both funnel into bind, or pass an already inflated view straight to bind. bind
 * looks up each child once and fails fast if any is absent, so every public field is set whenever
 * an instance exists.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dalvotia.network.R;

public final class ItemTaskListBinding implements ViewBinding {
  /**
   * The same object that was passed to bind; getRoot hands it out so the caller can place the
   * whole tree in a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ShapeTextView tvReward;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvToFinish;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances only come from bind, which has already checked that every view is
   * present.
   */
  private ItemTaskListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
      @NonNull ShapeTextView tvReward, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull ShapeTextView tvToFinish, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvReward = tvReward;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvToFinish = tvToFinish;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even though the inflater is told not to attach, lets it build layout
    // parameters for the parent's type; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_task_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below, skipping
    // construction.
    missingId: {
      id = R.id.img_icon;
      // Lookups run in this order, so when several views are missing only the first one is named,
      // for example img_icon ahead of tv_reward.
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      ShapeTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_finish;
      ShapeTextView tvToFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvToFinish == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemTaskListBinding((ConstraintLayout) rootView, imgIcon, tvReward, tvTime,
          tvTitle, tvToFinish, viewLine);
    }
    // Reached only via break, with id still holding the ID that failed, e.g. R.id.tv_time if the
    // first two were found; getResourceName turns it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
