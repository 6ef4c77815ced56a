/*
 * Holds typed, non-null references to the views of the activity_notice layout: an included
 * toolbar, a RecyclerView and a SmartRefreshLayout under a ConstraintLayout root. Both inflate
 * overloads end in bind, which finds each required view and either builds the holder or throws,
 * naming the first id it could not find.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotia.network.R;

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * Private, so bind is the only way to get an instance, and every field has already passed its
   * null check.
   */
  private ActivityNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the root's layout params resolve against it, because attachToRoot is
    // always false. Attaching happens by hand below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so it still holds the failing id after a break. If both
      // m_recycler_view and m_refresh_layout are absent, the block stops at m_recycler_view and
      // reports that one.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.m_recycler_view;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.m_refresh_layout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and is reached only after all
      // lookups succeed.
      return new ActivityNoticeBinding((ConstraintLayout) rootView, binding_includeToolbar,
          mRecyclerView, mRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
