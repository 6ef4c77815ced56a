/*
 * Binds the activity_coupons_list layout to typed references under a ConstraintLayout root: a
 * nested toolbar binding, a RecyclerView, a SmartRefreshLayout and a ShapeTextView. The inflate
 * overloads create the view tree and pass it to bind. bind resolves the four children in order,
 * wraps the toolbar view in its own binding, and builds the object only when all four are present.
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

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotia.network.R;

public final class ActivityCouponsListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutToolbarBinding includeToolbar;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final SmartRefreshLayout mRefreshLayout;

    @NonNull
    public final ShapeTextView tvConfirm;

    /**
     * Private, so bind is the sole source of instances and no field is ever null.
     */
    private ActivityCouponsListBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbarBinding includeToolbar, @NonNull RecyclerView mRecyclerView,
            @NonNull SmartRefreshLayout mRefreshLayout, @NonNull ShapeTextView tvConfirm) {
        this.rootView = rootView;
        this.includeToolbar = includeToolbar;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCouponsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCouponsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false and the addView below does the attaching, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_coupons_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCouponsListBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        // id is set before each lookup so the code after the block can name the one that failed.
        missingId: {
            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // The included toolbar is bound at once. An error raised inside
            // LayoutToolbarBinding.bind propagates from here, and the remaining three ids are not
            // checked.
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

            id = R.id.tv_confirm;
            ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; otherwise it throws
            // ClassCastException.
            return new ActivityCouponsListBinding((ConstraintLayout) rootView,
                    binding_includeToolbar, mRecyclerView, mRefreshLayout, tvConfirm);
        }
        // For example, if only tv_confirm is missing, id is R.id.tv_confirm here and the
        // NullPointerException message ends with id/tv_confirm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
