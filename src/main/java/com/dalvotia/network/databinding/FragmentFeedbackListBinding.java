/*
 * Binds the feedback list layout to typed fields: a FrameLayout root with a floating edit button,
 * a pull-to-refresh container around a context-menu list, and a tip area with an image and a text.
 * inflate builds the view tree and hands it to bind. bind fetches the six children in a fixed
 * order and either returns a binding holding all of them or throws, naming the first one it could
 * not find. The fields are final, so a binding always holds the views found at bind time.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalvotia.network.R;
import com.dalvotia.network.ui.widget.ContextMenuRecyclerView;

public final class FragmentFeedbackListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton editBtn;

  @NonNull
  public final AppCompatImageView errorImage;

  @NonNull
  public final LinearLayout layTip;

  @NonNull
  public final ContextMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTip;

  private FragmentFeedbackListBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton editBtn, @NonNull AppCompatImageView errorImage,
      @NonNull LinearLayout layTip, @NonNull ContextMenuRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.editBtn = editBtn;
    this.errorImage = errorImage;
    this.layTip = layTip;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackListBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and read after the labeled block, so when a break leaves
    // the block, id still holds the resource of the view that failed. For example, with edit_btn
    // present and error_image absent, the message names error_image, and lay_tip and the lookups
    // after it never run.
    int id;
    missingId: {
      id = R.id.edit_btn;
      FloatingActionButton editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.error_image;
      AppCompatImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.lay_tip;
      LinearLayout layTip = ViewBindings.findChildViewById(rootView, id);
      if (layTip == null) {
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

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new FragmentFeedbackListBinding((FrameLayout) rootView, editBtn, errorImage, layTip,
          recyclerView, refreshLayout, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
