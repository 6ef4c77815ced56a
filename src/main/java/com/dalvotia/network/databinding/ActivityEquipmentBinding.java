/*
 * Binds the activity_equipment layout to typed references under a ConstraintLayout root: a nested
 * toolbar binding, a RecyclerView, a SmartRefreshLayout and two TextView children. Either inflate
 * overload builds the tree and ends in bind, and bind can also be given a tree inflated elsewhere.
 * bind checks the five children in a fixed order and stops at the first one absent, reporting it
 * by resource name. Otherwise it builds the instance.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotia.network.R;

public final class ActivityEquipmentBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutToolbarBinding includeToolbar;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final SmartRefreshLayout mRefreshLayout;

    @NonNull
    public final TextView tvEquipmentManager;

    @NonNull
    public final TextView tvEquipmentNumber;

    /**
     * Private, so all five views reach it only after bind has found each one.
     */
    private ActivityEquipmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbarBinding includeToolbar, @NonNull RecyclerView mRecyclerView,
            @NonNull SmartRefreshLayout mRefreshLayout, @NonNull TextView tvEquipmentManager,
            @NonNull TextView tvEquipmentNumber) {
        this.rootView = rootView;
        this.includeToolbar = includeToolbar;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.tvEquipmentManager = tvEquipmentManager;
        this.tvEquipmentNumber = tvEquipmentNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes null for parent, so no layout params are derived and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEquipmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root to parent afterwards only on request. A null parent
        // with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_equipment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEquipmentBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        missingId: {
            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // The toolbar view is wrapped in its own binding before m_recycler_view is searched
            // for, so a failure inside LayoutToolbarBinding.bind stops the method before the later
            // checks.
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

            id = R.id.tv_equipment_manager;
            TextView tvEquipmentManager = ViewBindings.findChildViewById(rootView, id);
            if (tvEquipmentManager == null) {
                break missingId;
            }

            id = R.id.tv_equipment_number;
            TextView tvEquipmentNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvEquipmentNumber == null) {
                break missingId;
            }

            // Throws ClassCastException here if the root of activity_equipment is not a
            // ConstraintLayout.
            return new ActivityEquipmentBinding((ConstraintLayout) rootView,
                    binding_includeToolbar, mRecyclerView, mRefreshLayout, tvEquipmentManager,
                    tvEquipmentNumber);
        }
        // Reached only through a break. For example, if tv_equipment_manager is missing, id holds
        // R.id.tv_equipment_manager, tv_equipment_number is never looked up, and the message ends
        // with id/tv_equipment_manager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
