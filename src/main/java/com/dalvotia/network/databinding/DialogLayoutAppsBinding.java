/*
 * Binds the dialog_layout_apps layout: a LinearLayout root holding a loading image, a
 * ContextMenuRecyclerView, a Switch and an inner LinearLayout. inflate produces the view tree, and
 * bind resolves all four children by ID before constructing the binding, so a returned instance
 * never has a null field. A layout lacking any of these IDs makes bind throw a
 * NullPointerException naming the first absent one. The IDs are checked in the order loading_apps,
 * recycler_view, switch_enable, warring_close.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;
import com.dalvotia.network.ui.widget.ContextMenuRecyclerView;

public final class DialogLayoutAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView loadingApps;

  /**
   * Typed as the app's ContextMenuRecyclerView, so the layout must use that class or a subclass
   * under recycler_view, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ContextMenuRecyclerView recyclerView;

  @NonNull
  public final Switch switchEnable;

  /**
   * A child LinearLayout found by ID, so it is a different object from the root.
   */
  @NonNull
  public final LinearLayout warringClose;

  private DialogLayoutAppsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView loadingApps, @NonNull ContextMenuRecyclerView recyclerView,
      @NonNull Switch switchEnable, @NonNull LinearLayout warringClose) {
    this.rootView = rootView;
    this.loadingApps = loadingApps;
    this.recyclerView = recyclerView;
    this.switchEnable = switchEnable;
    this.warringClose = warringClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root for bind. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_layout_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutAppsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_apps;
      AppCompatImageView loadingApps = ViewBindings.findChildViewById(rootView, id);
      if (loadingApps == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ContextMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switch_enable;
      // Declared as android.widget.Switch, so the view under switch_enable must be a Switch or a
      // subclass.
      Switch switchEnable = ViewBindings.findChildViewById(rootView, id);
      if (switchEnable == null) {
        break missingId;
      }

      id = R.id.warring_close;
      LinearLayout warringClose = ViewBindings.findChildViewById(rootView, id);
      if (warringClose == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is reported only once all four children
      // exist.
      return new DialogLayoutAppsBinding((LinearLayout) rootView, loadingApps, recyclerView,
          switchEnable, warringClose);
    }
    // The name is resolved only on failure, so the success path makes no resource lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
