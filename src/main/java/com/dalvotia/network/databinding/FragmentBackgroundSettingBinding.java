/*
 * Binds the fragment_background_setting layout, whose only required child is go_setting_run:
 * inflate builds the tree, bind finds that child under the LinearLayout root, and getRoot returns
 * the root. If the child is absent, bind throws a NullPointerException carrying its resource name
 * instead of returning a binding.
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

import com.dalvotia.network.R;

public final class FragmentBackgroundSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goSettingRun;

  private FragmentBackgroundSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goSettingRun) {
    // Both references come from bind, which passes them only after the child lookup succeeded.
    this.rootView = rootView;
    this.goSettingRun = goSettingRun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not parent, reaches bind; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_background_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgroundSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.go_setting_run;
      LinearLayout goSettingRun = ViewBindings.findChildViewById(rootView, id);
      if (goSettingRun == null) {
        break missingId;
      }

      // Root and child are both LinearLayouts, but only the root is cast here; the child's type
      // was already enforced by the lookup's assignment.
      return new FragmentBackgroundSettingBinding((LinearLayout) rootView, goSettingRun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
