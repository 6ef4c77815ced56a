/*
 * Binds R.layout.activity_load_fragment, exposing a FrameLayout meant to host fragments and the
 * included toolbar as a nested LayoutToolbarBinding. bind finds the container first, then the
 * include root, which it wraps through LayoutToolbarBinding.bind. A missing id makes bind throw a
 * NullPointerException naming that id.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class ActivityLoadFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  private ActivityLoadFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull LayoutToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself. Attaching is done by hand below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_load_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the throw after the block names whichever of the two views
    // was not found.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested bind runs only after the include root is found. Exceptions it throws propagate
      // unchanged instead of going through the missing-id message.
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      // The root is cast here. A layout root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ActivityLoadFragmentBinding((ConstraintLayout) rootView, fragmentContainer,
          binding_includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
