/*
 * Binds the activity_main layout, whose root is a DrawerLayout holding a start-side
 * NavigationView. inflate builds the tree and calls bind. bind uses the root itself as the drawer,
 * then looks up the navigation view by ID and throws with that ID if it is absent.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.dalvotia.network.R;

public final class ActivityMainBinding implements ViewBinding {
   @NonNull
   private final DrawerLayout rootView;

   /**
    * Refers to the same object as rootView. The drawer is the layout root, so it is taken from the
    * root rather than found by ID.
    */
   @NonNull
   public final DrawerLayout drawerLayout;

   @NonNull
   public final NavigationView navViewStart;

   private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
       @NonNull NavigationView navViewStart) {
      this.rootView = rootView;
      this.drawerLayout = drawerLayout;
      this.navViewStart = navViewStart;
   }

   @Override
   @NonNull
   public DrawerLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_main, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityMainBinding bind(@NonNull View rootView) {
      // This cast runs before any lookup, so a root of another class throws ClassCastException
      // before the nav view is even searched for.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      int id;
      missingId: {
        // Only the navigation view is looked up. findChildViewById searches below the root, and
        // the drawer itself is the root.
        id = R.id.nav_view_start;
        NavigationView navViewStart = ViewBindings.findChildViewById(rootView, id);
        if (navViewStart == null) {
          break missingId;
        }

        // rootView and drawerLayout are passed the same object here.
        return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, navViewStart);
      }
      // This point is reached only when nav_view_start is missing, so the message always names
      // that ID.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
