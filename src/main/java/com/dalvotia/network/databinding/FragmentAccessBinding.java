/*
 * Keeps typed handles to the child views of the fragment_access layout. Either inflate overload
 * builds the view tree and passes it to bind, which finds each required child by id and hands them
 * all, with the root, to the private constructor. getRoot returns that CoordinatorLayout root. An
 * instance exists only if all four children were found; a miss ends in a NullPointerException
 * instead.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;
import com.dalvotia.network.ui.widget.ContextMenuRecyclerView;

public final class FragmentAccessBinding implements ViewBinding {
  /**
   * Assigned only in the constructor, which bind reaches only after casting the root, so it is
   * always the CoordinatorLayout at the top of the layout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView gwAddress;

  @NonNull
  public final ImageView gwAddressImage;

  @NonNull
  public final ContextMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentAccessBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView gwAddress,
      @NonNull ImageView gwAddressImage, @NonNull ContextMenuRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.gwAddress = gwAddress;
    this.gwAddressImage = gwAddressImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, which bind
    // needs for its cast, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_access, parent, false);
    // Attaching by hand here means attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id holds the last id tried, so the exception names the first missing view, e.g.
   * "com.dalvotia.network:id/gw_address".
   */
  @NonNull
  public static FragmentAccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gw_address;
      TextView gwAddress = ViewBindings.findChildViewById(rootView, id);
      if (gwAddress == null) {
        break missingId;
      }

      id = R.id.gw_address_image;
      ImageView gwAddressImage = ViewBindings.findChildViewById(rootView, id);
      if (gwAddressImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ContextMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast runs only after every child is found and throws ClassCastException if the root is
      // not a CoordinatorLayout.
      return new FragmentAccessBinding((CoordinatorLayout) rootView, gwAddress, gwAddressImage,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
