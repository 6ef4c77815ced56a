/*
 * Binds the profile list layout to typed fields: a FrameLayout root holding a text entry field, a
 * tab strip, a context-menu list, a separate history list, two text views, a tip container and an
 * error image. Both inflate overloads funnel into bind, which also works on a root inflated
 * elsewhere. bind looks up the eight children one by one in a fixed order and returns a binding
 * only when all were found, so every field of a returned binding is non-null.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dalvotia.network.R;
import com.dalvotia.network.ui.widget.ContextMenuRecyclerView;

public final class FragmentListProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView errorImage;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final LinearLayout layTip;

  @NonNull
  public final ContextMenuRecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCeSu;

  @NonNull
  public final TextView tvTip;

  private FragmentListProfileBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView errorImage, @NonNull AppCompatEditText etSearch,
      @NonNull LinearLayout layTip, @NonNull ContextMenuRecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewHistory, @NonNull TabLayout tabLayout,
      @NonNull TextView tvCeSu, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.etSearch = etSearch;
    this.layTip = layTip;
    this.recyclerView = recyclerView;
    this.recyclerViewHistory = recyclerViewHistory;
    this.tabLayout = tabLayout;
    this.tvCeSu = tvCeSu;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed here, inflation never adds the root to parent. The check below adds
    // it only on request, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_list_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id on the failed view. With
    // error_image, et_search and lay_tip present but recycler_view absent, the exception names
    // recycler_view and the last four lookups are skipped.
    missingId: {
      id = R.id.error_image;
      AppCompatImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.lay_tip;
      LinearLayout layTip = ViewBindings.findChildViewById(rootView, id);
      if (layTip == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ContextMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_history;
      // recycler_view_history is looked up as a plain RecyclerView, unlike recycler_view, which
      // must be a ContextMenuRecyclerView.
      RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistory == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_ceSu;
      TextView tvCeSu = ViewBindings.findChildViewById(rootView, id);
      if (tvCeSu == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new FragmentListProfileBinding((FrameLayout) rootView, errorImage, etSearch, layTip,
          recyclerView, recyclerViewHistory, tabLayout, tvCeSu, tvTip);
    }
    // Reached only through a break; the message is built from the resource name of the id held at
    // that moment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
