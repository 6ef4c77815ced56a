/*
 * Ties the fragment_app_center layout to ten typed fields: inflate creates the tree, bind locates
 * each required child by id under the FrameLayout root, and the private constructor keeps them for
 * callers, who reach the root via getRoot. Three fields share the RecyclerView type, so each is
 * matched only by its own id, never by class. Any missing child stops bind with a
 * NullPointerException naming that id, and no binding is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;
import com.dalvotia.network.ui.widget.ADTextView;
import com.dalvotia.network.ui.widget.ScrollViewPager;

public final class FragmentAppCenterBinding implements ViewBinding {
  /**
   * Set once from bind's cast, so getRoot always returns the same FrameLayout that holds every
   * child field below.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final RecyclerView recyclerHw;

  @NonNull
  public final RecyclerView recyclerQw;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollViewPager scrollViewPager;

  @NonNull
  public final ADTextView tvAtv;

  @NonNull
  public final TextView tvFun;

  @NonNull
  public final TextView tvHw;

  @NonNull
  public final TextView tvQw;

  @NonNull
  public final TextView tvView;

  /**
   * Only bind calls this, after each of the ten lookups returned a non-null view.
   */
  private FragmentAppCenterBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llMessage, @NonNull RecyclerView recyclerHw,
      @NonNull RecyclerView recyclerQw, @NonNull RecyclerView recyclerView,
      @NonNull ScrollViewPager scrollViewPager, @NonNull ADTextView tvAtv, @NonNull TextView tvFun,
      @NonNull TextView tvHw, @NonNull TextView tvQw, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.llMessage = llMessage;
    this.recyclerHw = recyclerHw;
    this.recyclerQw = recyclerQw;
    this.recyclerView = recyclerView;
    this.scrollViewPager = scrollViewPager;
    this.tvAtv = tvAtv;
    this.tvFun = tvFun;
    this.tvHw = tvHw;
    this.tvQw = tvQw;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is placed in no container and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout root, not parent; with
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_app_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppCenterBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the id that came back empty.
    int id;
    missingId: {
      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.recycler_hw;
      RecyclerView recyclerHw = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHw == null) {
        break missingId;
      }

      id = R.id.recycler_qw;
      RecyclerView recyclerQw = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQw == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollViewPager;
      ScrollViewPager scrollViewPager = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewPager == null) {
        break missingId;
      }

      id = R.id.tv_atv;
      // The found view must be an ADTextView or a subclass; any other class with this id throws
      // ClassCastException on assignment.
      ADTextView tvAtv = ViewBindings.findChildViewById(rootView, id);
      if (tvAtv == null) {
        break missingId;
      }

      id = R.id.tv_fun;
      TextView tvFun = ViewBindings.findChildViewById(rootView, id);
      if (tvFun == null) {
        break missingId;
      }

      id = R.id.tv_hw;
      TextView tvHw = ViewBindings.findChildViewById(rootView, id);
      if (tvHw == null) {
        break missingId;
      }

      id = R.id.tv_qw;
      TextView tvQw = ViewBindings.findChildViewById(rootView, id);
      if (tvQw == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // Casting the root happens only once all ten children exist; a root that is not a
      // FrameLayout throws ClassCastException.
      return new FragmentAppCenterBinding((FrameLayout) rootView, llMessage, recyclerHw, recyclerQw,
          recyclerView, scrollViewPager, tvAtv, tvFun, tvHw, tvQw, tvView);
    }
    // Turns the failing int id back into its resource name for the message, so with only tv_view
    // absent the text ends in id/tv_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
