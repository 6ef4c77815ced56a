/*
 * Binds the dialog_base_task layout: a close ImageView and five TextViews for the confirm button,
 * task title, content, reward and reward content, under a LinearLayout root. inflate builds the
 * view tree from the layout and delegates to bind; bind is also the entry point when a view tree
 * already exists. Instances come only from bind, which returns after all six lookups succeed or
 * throws a NullPointerException naming the first required id that is missing. Fields are final and
 * public, so callers read the views straight from the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class DialogBaseTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskReward;

  @NonNull
  public final TextView tvTaskRewardContent;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * Reachable only from bind, so the constructor never receives a null view.
   */
  private DialogBaseTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvConfirm, @NonNull TextView tvTaskContent, @NonNull TextView tvTaskReward,
      @NonNull TextView tvTaskRewardContent, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvConfirm = tvConfirm;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskReward = tvTaskReward;
    this.tvTaskRewardContent = tvTaskRewardContent;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching waits for the check below, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_base_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order written, and only the first failure is reported: if tv_confirm and
    // tv_task_title are both missing, the exception names tv_confirm and the later lookups never
    // run.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_task_content;
      TextView tvTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskContent == null) {
        break missingId;
      }

      id = R.id.tv_task_reward;
      TextView tvTaskReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskReward == null) {
        break missingId;
      }

      id = R.id.tv_task_reward_content;
      TextView tvTaskRewardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRewardContent == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogBaseTaskBinding((LinearLayout) rootView, imgClose, tvConfirm, tvTaskContent,
          tvTaskReward, tvTaskRewardContent, tvTaskTitle);
    }
    // id still holds the value set just before the failed lookup, so its resource name identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
