/*
 * Wraps the activity_main_discovpn layout, whose binding exposes only its CoordinatorLayout root.
 * inflate creates the view tree and bind casts and stores that root; bind looks up no child views.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotia.network.R;

public final class ActivityMainDiscovpnBinding implements ViewBinding {
   @NonNull
   private final CoordinatorLayout rootView;

   private ActivityMainDiscovpnBinding(@NonNull CoordinatorLayout rootView) {
      this.rootView = rootView;
   }

   @NonNull
   public CoordinatorLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityMainDiscovpnBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityMainDiscovpnBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_main_discovpn, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityMainDiscovpnBinding bind(@NonNull View rootView) {
      // With no child lookups to fail, this explicit check is the only guard bind has, so a null
      // root fails here with the message "rootView".
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }

      // The root must be a CoordinatorLayout, otherwise this cast throws ClassCastException.
      return new ActivityMainDiscovpnBinding((CoordinatorLayout) rootView);
   }
}
