/*
 * Gives typed access to the recycler and refresh views of the R.layout.fragment_task_list layout.
 * The inflate overloads build the tree and pass its root to bind. bind looks up two ids in order
 * and either builds the binding or throws a NullPointerException naming the first id that was not
 * found.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotia.network.R;

public final class FragmentTaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeRecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  private FragmentTaskListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeRecyclerView mRecyclerView, @NonNull SmartRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's root, which bind needs;
    // attaching happens below, and a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below while id still holds the failing id.
    missingId: {
      id = R.id.m_recycler_view;
      ShapeRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.m_refresh_layout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentTaskListBinding((LinearLayout) rootView, mRecyclerView, mRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
