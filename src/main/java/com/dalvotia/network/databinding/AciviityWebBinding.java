/*
 * Binds the aciviity_web layout to typed references: a nested toolbar binding, a NestedScrollView,
 * two AppCompatTextView children and a WebView, all under a ConstraintLayout root. Both inflate
 * methods lead into bind, which resolves the views in a fixed order and builds the object only
 * when all five are present. The toolbar is exposed as a LayoutToolbarBinding rather than a plain
 * view, so its own children are reached through that object.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class AciviityWebBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutToolbarBinding includeToolbar;

    @NonNull
    public final NestedScrollView llContents;

    @NonNull
    public final AppCompatTextView tvContents;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final WebView webView;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private AciviityWebBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbarBinding includeToolbar, @NonNull NestedScrollView llContents,
            @NonNull AppCompatTextView tvContents, @NonNull AppCompatTextView tvTitle,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.includeToolbar = includeToolbar;
        this.llContents = llContents;
        this.tvContents = tvContents;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AciviityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AciviityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested, then adds the root
        // itself. Because of this, parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.aciviity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AciviityWebBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        missingId: {
            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // The included toolbar is wrapped right away, before later ids are checked. Anything
            // thrown inside LayoutToolbarBinding.bind propagates from here instead of reaching the
            // missing-id message below.
            LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

            id = R.id.ll_contents;
            NestedScrollView llContents = ViewBindings.findChildViewById(rootView, id);
            if (llContents == null) {
                break missingId;
            }

            id = R.id.tv_contents;
            AppCompatTextView tvContents = ViewBindings.findChildViewById(rootView, id);
            if (tvContents == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new AciviityWebBinding((ConstraintLayout) rootView, binding_includeToolbar,
                    llContents, tvContents, tvTitle, webView);
        }
        // Reached only through a break, when id still holds the lookup that failed. For example,
        // if tv_title is absent, id is R.id.tv_title and the message ends with id/tv_title, in the
        // package:type/entry form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
