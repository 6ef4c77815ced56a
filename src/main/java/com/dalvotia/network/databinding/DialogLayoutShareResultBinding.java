/*
 * Holds direct references to the root and eight child views of an inflated
 * dialog_layout_share_result tree, so callers reach them without repeated id lookups. Both inflate
 * overloads build the tree and pass its root to bind, which resolves every child by id and calls
 * the private constructor. bind can also be used on a tree inflated elsewhere. A built instance
 * always has every field set, because construction either finds every view or throws.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;
import com.dalvotia.network.ui.widget.ContextMenuRecyclerView;

/**
 * A view binding class for the layout dialog_layout_share_result.
 */
public final class DialogLayoutShareResultBinding implements ViewBinding {
  /**
   * Same object that was handed to bind; bind casts it to LinearLayout, so any other root type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindAlwaysLayout;

  @NonNull
  public final LinearLayout chengjiuClose;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView houzhengshichang;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final ContextMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView yaoqingrenshu;

  /**
   * Private, so the only way in is bind, which has already found every argument.
   */
  private DialogLayoutShareResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindAlwaysLayout, @NonNull LinearLayout chengjiuClose,
      @NonNull TextView detailText, @NonNull TextView houzhengshichang, @NonNull TextView msgText,
      @NonNull ContextMenuRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView yaoqingrenshu) {
    this.rootView = rootView;
    this.bindAlwaysLayout = bindAlwaysLayout;
    this.chengjiuClose = chengjiuClose;
    this.detailText = detailText;
    this.houzhengshichang = houzhengshichang;
    this.msgText = msgText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.yaoqingrenshu = yaoqingrenshu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutShareResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutShareResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false, so the inflater can derive the root's layout
    // params from parent without adding it; adding happens below only when asked.
    View root = inflater.inflate(R.layout.dialog_layout_share_result, parent, false);
    // When attachToParent is true, parent must be non-null for this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutShareResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The return sits inside the labeled block, so the lines after it run only when a break fires,
    // and id still holds the id whose lookup failed.
    missingId: {
      id = R.id.bind_always_layout;
      TextView bindAlwaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindAlwaysLayout == null) {
        break missingId;
      }

      id = R.id.chengjiu_close;
      LinearLayout chengjiuClose = ViewBindings.findChildViewById(rootView, id);
      if (chengjiuClose == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.houzhengshichang;
      TextView houzhengshichang = ViewBindings.findChildViewById(rootView, id);
      if (houzhengshichang == null) {
        break missingId;
      }

      id = R.id.msg_text;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The found view must really be a ContextMenuRecyclerView; a view of another class at
      // recycler_view fails this assignment with ClassCastException.
      ContextMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.yaoqingrenshu;
      TextView yaoqingrenshu = ViewBindings.findChildViewById(rootView, id);
      if (yaoqingrenshu == null) {
        break missingId;
      }

      return new DialogLayoutShareResultBinding((LinearLayout) rootView, bindAlwaysLayout,
          chengjiuClose, detailText, houzhengshichang, msgText, recyclerView, refreshLayout,
          yaoqingrenshu);
    }
    // Example: if every view up to msg_text is present but msg_text is not, id equals
    // R.id.msg_text here and the thrown message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
