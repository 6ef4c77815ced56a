/*
 * Binds the activity_lottery_record_list layout: a reusable toolbar include, a recycler view, a
 * refresh layout and a divider line. inflate builds the tree and passes its root to bind. bind
 * first resolves the include into a nested toolbar binding and then looks up the other three views
 * in order. The first missing view ends the lookups with an exception naming its ID; otherwise one
 * immutable instance holds them all.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotia.network.R;

public final class ActivityLotteryRecordListBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Not a raw view but a nested binding built from the included toolbar layout. Its own child
    * views are reached through its fields.
    */
   @NonNull
   public final LayoutToolbarBinding includeToolbar;

   @NonNull
   public final ShapeRecyclerView mRecyclerView;

   @NonNull
   public final SmartRefreshLayout mRefreshLayout;

   @NonNull
   public final View viewToolbarLine;

   private ActivityLotteryRecordListBinding(@NonNull ConstraintLayout rootView,
       @NonNull LayoutToolbarBinding includeToolbar, @NonNull ShapeRecyclerView mRecyclerView,
       @NonNull SmartRefreshLayout mRefreshLayout, @NonNull View viewToolbarLine) {
      this.rootView = rootView;
      this.includeToolbar = includeToolbar;
      this.mRecyclerView = mRecyclerView;
      this.mRefreshLayout = mRefreshLayout;
      this.viewToolbarLine = viewToolbarLine;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ActivityLotteryRecordListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityLotteryRecordListBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_lottery_record_list, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityLotteryRecordListBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // The include is looked up by the ID given to the include tag, which becomes the ID of the
        // included layout's root.
        id = R.id.include_toolbar;
        View includeToolbar = ViewBindings.findChildViewById(rootView, id);
        // When the include is absent, control falls past this if and out of the block with id
        // still set to R.id.include_toolbar, so the error names it.
        if (includeToolbar != null) {
          // Wraps the included root in its own binding before the remaining lookups run, so any
          // failure inside the toolbar's bind surfaces first.
          LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);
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

          id = R.id.view_toolbar_line;
          View viewToolbarLine = ViewBindings.findChildViewById(rootView, id);
          if (viewToolbarLine == null) {
            break missingId;
          }

          // Every view was found here. The cast requires the layout root to be a ConstraintLayout.
          return new ActivityLotteryRecordListBinding((ConstraintLayout) rootView,
              binding_includeToolbar, mRecyclerView, mRefreshLayout, viewToolbarLine);
        }
      }
      // Resolves the ID left in id, which is either the include or whichever later lookup returned
      // null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
