/*
 * Binds the aciviity_scan layout to typed references: a ZXingView and three AppCompatImageView
 * children under a ConstraintLayout root. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing view tree to bind. Both paths end in bind, which looks up
 * every view and builds the object only when all four are found. An instance holds nothing beyond
 * these final references, so it stays valid for as long as the view tree it was built from.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.dalvotia.network.R;

public final class AciviityScanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgFile;

    @NonNull
    public final AppCompatImageView imgLight;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final ZXingView zxingview;

    private AciviityScanBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgFile,
            @NonNull AppCompatImageView imgLight, @NonNull AppCompatImageView ivBack,
            @NonNull ZXingView zxingview) {
        this.rootView = rootView;
        this.imgFile = imgFile;
        this.imgLight = imgLight;
        this.ivBack = ivBack;
        this.zxingview = zxingview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AciviityScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout params are derived from a container and the
        // returned root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AciviityScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build fitting layout params, while
        // attaching is done separately below. If attachToParent is true, parent must be non-null
        // or addView fails.
        View root = inflater.inflate(R.layout.aciviity_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AciviityScanBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        missingId: {
            id = R.id.img_file;
            AppCompatImageView imgFile = ViewBindings.findChildViewById(rootView, id);
            if (imgFile == null) {
                break missingId;
            }

            id = R.id.img_light;
            AppCompatImageView imgLight = ViewBindings.findChildViewById(rootView, id);
            if (imgLight == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.zxingview;
            ZXingView zxingview = ViewBindings.findChildViewById(rootView, id);
            if (zxingview == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new AciviityScanBinding((ConstraintLayout) rootView, imgFile, imgLight, ivBack,
                    zxingview);
        }
        // For example, if img_file is found but img_light is not, id still holds R.id.img_light
        // and the message ends with id/img_light, in the package:type/entry form that
        // getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
