/*
 * Binds the activity_app_center layout to typed references under a FrameLayout root: a
 * LinearLayout, three RecyclerView lists, a ScrollViewPager, an ADTextView and four TextView
 * children. Both inflate overloads create the tree and delegate to bind, which resolves the ten
 * children in declaration order and builds the object only when every one is found. No nested
 * binding is involved, so every field is a view taken straight from the tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;
import com.dalvotia.network.ui.widget.ADTextView;
import com.dalvotia.network.ui.widget.ScrollViewPager;

public final class ActivityAppCenterBinding implements ViewBinding {
    /**
     * This root is a FrameLayout, not a ConstraintLayout, so getRoot's return type and the cast in
     * bind differ from the other bindings here.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llMessage;

    @NonNull
    public final RecyclerView recyclerHw;

    @NonNull
    public final RecyclerView recyclerQw;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ScrollViewPager scrollViewPager;

    @NonNull
    public final ADTextView tvAtv;

    @NonNull
    public final TextView tvFun;

    @NonNull
    public final TextView tvHw;

    @NonNull
    public final TextView tvQw;

    @NonNull
    public final TextView tvView;

    /**
     * Private, so every instance comes from bind with all ten views non-null.
     */
    private ActivityAppCenterBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llMessage,
            @NonNull RecyclerView recyclerHw, @NonNull RecyclerView recyclerQw,
            @NonNull RecyclerView recyclerView, @NonNull ScrollViewPager scrollViewPager,
            @NonNull ADTextView tvAtv, @NonNull TextView tvFun, @NonNull TextView tvHw,
            @NonNull TextView tvQw, @NonNull TextView tvView) {
        this.rootView = rootView;
        this.llMessage = llMessage;
        this.recyclerHw = recyclerHw;
        this.recyclerQw = recyclerQw;
        this.recyclerView = recyclerView;
        this.scrollViewPager = scrollViewPager;
        this.tvAtv = tvAtv;
        this.tvFun = tvFun;
        this.tvHw = tvHw;
        this.tvQw = tvQw;
        this.tvView = tvView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, layout_* attributes on the root cannot be turned into layout params,
        // so whichever container the root is later added to decides its sizing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root while attachToRoot
        // stays false. The addView below attaches the root only when asked, and fails if parent is
        // null.
        View root = inflater.inflate(R.layout.activity_app_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppCenterBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        // Ten lookups run in sequence, and the first one that returns null ends the block, so
        // later views are never searched for.
        missingId: {
            id = R.id.ll_message;
            LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
            if (llMessage == null) {
                break missingId;
            }

            id = R.id.recycler_hw;
            RecyclerView recyclerHw = ViewBindings.findChildViewById(rootView, id);
            if (recyclerHw == null) {
                break missingId;
            }

            id = R.id.recycler_qw;
            RecyclerView recyclerQw = ViewBindings.findChildViewById(rootView, id);
            if (recyclerQw == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scrollViewPager;
            // ScrollViewPager and ADTextView are app classes. The lookup result is cast on
            // assignment, so a view with this id but of another class fails with
            // ClassCastException here.
            ScrollViewPager scrollViewPager = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewPager == null) {
                break missingId;
            }

            id = R.id.tv_atv;
            ADTextView tvAtv = ViewBindings.findChildViewById(rootView, id);
            if (tvAtv == null) {
                break missingId;
            }

            id = R.id.tv_fun;
            TextView tvFun = ViewBindings.findChildViewById(rootView, id);
            if (tvFun == null) {
                break missingId;
            }

            id = R.id.tv_hw;
            TextView tvHw = ViewBindings.findChildViewById(rootView, id);
            if (tvHw == null) {
                break missingId;
            }

            id = R.id.tv_qw;
            TextView tvQw = ViewBindings.findChildViewById(rootView, id);
            if (tvQw == null) {
                break missingId;
            }

            id = R.id.tv_view;
            TextView tvView = ViewBindings.findChildViewById(rootView, id);
            if (tvView == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned views. A root that is not a FrameLayout
            // throws ClassCastException here.
            return new ActivityAppCenterBinding((FrameLayout) rootView, llMessage, recyclerHw,
                    recyclerQw, recyclerView, scrollViewPager, tvAtv, tvFun, tvHw, tvQw, tvView);
        }
        // For example, with recycler_view absent, the three earlier lookups pass, id stays
        // R.id.recycler_view, and the thrown message ends with id/recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
