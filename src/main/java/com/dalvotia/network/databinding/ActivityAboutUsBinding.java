/*
 * Binds the activity_about_us layout to typed references for ten children under a ConstraintLayout
 * root: a toolbar binding, an image, three ShapeLinearLayout rows, an inner ConstraintLayout and
 * four TextView children. inflate creates the view tree and hands it to bind, and bind can also be
 * called on a tree inflated elsewhere. bind looks up the ten children one by one, and the
 * constructor stores them as final fields, so an instance never holds a null view.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dalvotia.network.R;

public final class ActivityAboutUsBinding implements ViewBinding {
    /**
     * Returned by getRoot. This is distinct from layoutTop, which is a ConstraintLayout found
     * inside it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutToolbarBinding includeToolbar;

    @NonNull
    public final ImageView ivAbout;

    @NonNull
    public final ShapeLinearLayout layoutFeedback;

    @NonNull
    public final ShapeLinearLayout layoutHomeUrl;

    @NonNull
    public final ConstraintLayout layoutTop;

    @NonNull
    public final ShapeLinearLayout layoutVersion;

    @NonNull
    public final TextView tvAboutTips;

    @NonNull
    public final TextView tvFftk;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final TextView tvYszz;

    /**
     * Private, so a half-filled instance cannot exist: bind calls it only after all ten lookups
     * succeed.
     */
    private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbarBinding includeToolbar, @NonNull ImageView ivAbout,
            @NonNull ShapeLinearLayout layoutFeedback, @NonNull ShapeLinearLayout layoutHomeUrl,
            @NonNull ConstraintLayout layoutTop, @NonNull ShapeLinearLayout layoutVersion,
            @NonNull TextView tvAboutTips, @NonNull TextView tvFftk, @NonNull TextView tvVersion,
            @NonNull TextView tvYszz) {
        this.rootView = rootView;
        this.includeToolbar = includeToolbar;
        this.ivAbout = ivAbout;
        this.layoutFeedback = layoutFeedback;
        this.layoutHomeUrl = layoutHomeUrl;
        this.layoutTop = layoutTop;
        this.layoutVersion = layoutVersion;
        this.tvAboutTips = tvAboutTips;
        this.tvFftk = tvFftk;
        this.tvVersion = tvVersion;
        this.tvYszz = tvYszz;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the returned root is unattached and the caller decides where it goes,
        // for example by passing getRoot() to setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true, the root is added with
        // addView instead, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        // Each step sets id before its lookup, so when a break jumps out, id names exactly the
        // view that was not found. Views already found are simply dropped.
        missingId: {
            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // The nested binding is created before iv_about is checked, so a fault inside the
            // toolbar layout surfaces from LayoutToolbarBinding.bind rather than as this method's
            // missing-id message.
            LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

            id = R.id.iv_about;
            ImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
            if (ivAbout == null) {
                break missingId;
            }

            id = R.id.layout_feedback;
            ShapeLinearLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
            if (layoutFeedback == null) {
                break missingId;
            }

            id = R.id.layout_home_url;
            ShapeLinearLayout layoutHomeUrl = ViewBindings.findChildViewById(rootView, id);
            if (layoutHomeUrl == null) {
                break missingId;
            }

            id = R.id.layout_top;
            ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.layout_version;
            ShapeLinearLayout layoutVersion = ViewBindings.findChildViewById(rootView, id);
            if (layoutVersion == null) {
                break missingId;
            }

            id = R.id.tv_aboutTips;
            TextView tvAboutTips = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutTips == null) {
                break missingId;
            }

            id = R.id.tv_fftk;
            TextView tvFftk = ViewBindings.findChildViewById(rootView, id);
            if (tvFftk == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.tv_yszz;
            TextView tvYszz = ViewBindings.findChildViewById(rootView, id);
            if (tvYszz == null) {
                break missingId;
            }

            // The cast throws ClassCastException if activity_about_us has a different root type,
            // even after every child lookup has succeeded.
            return new ActivityAboutUsBinding((ConstraintLayout) rootView, binding_includeToolbar,
                    ivAbout, layoutFeedback, layoutHomeUrl, layoutTop, layoutVersion, tvAboutTips,
                    tvFftk, tvVersion, tvYszz);
        }
        // For example, if layout_top is missing, the checks stop there, id equals R.id.layout_top,
        // and the message ends with id/layout_top. getResourceName itself throws
        // Resources.NotFoundException if id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
