/*
 * Gives typed access to the twelve required child views of the fragment_product_list layout and to
 * its LinearLayout root, so callers skip repeated id lookups. Both inflate overloads build the
 * view tree and pass it to bind, which finds each child by id and builds the instance through the
 * private constructor. bind can also be called alone on a tree that already exists. If any child
 * is missing, bind throws before an instance exists. All fields are final and set once, so an
 * instance stays tied to the one tree it was bound to.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;
import com.dalvotia.network.ui.widget.ContextMenuRecyclerView;

public final class FragmentProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final Button buyMember;

  @NonNull
  public final TextView comboFlow;

  @NonNull
  public final TextView comboName;

  @NonNull
  public final TextView comboTime;

  @NonNull
  public final AppCompatImageView errorImage;

  @NonNull
  public final LinearLayout layTip;

  @NonNull
  public final TextView memberPrice;

  @NonNull
  public final ContextMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so bind is the only way to build an instance and every argument has already passed
   * its null check.
   */
  private FragmentProductListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull Button buyMember,
      @NonNull TextView comboFlow, @NonNull TextView comboName, @NonNull TextView comboTime,
      @NonNull AppCompatImageView errorImage, @NonNull LinearLayout layTip,
      @NonNull TextView memberPrice, @NonNull ContextMenuRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView title, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.buyMember = buyMember;
    this.comboFlow = comboFlow;
    this.comboName = comboName;
    this.comboTime = comboTime;
    this.errorImage = errorImage;
    this.layTip = layTip;
    this.memberPrice = memberPrice;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand lets parent supply layout params while attachment
    // stays under this method's control; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a null result that breaks out leaves id naming
    // the first missing view, and later lookups are skipped.
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // that id.
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.buy_member;
      Button buyMember = ViewBindings.findChildViewById(rootView, id);
      if (buyMember == null) {
        break missingId;
      }

      id = R.id.combo_flow;
      TextView comboFlow = ViewBindings.findChildViewById(rootView, id);
      if (comboFlow == null) {
        break missingId;
      }

      id = R.id.combo_name;
      TextView comboName = ViewBindings.findChildViewById(rootView, id);
      if (comboName == null) {
        break missingId;
      }

      id = R.id.combo_time;
      TextView comboTime = ViewBindings.findChildViewById(rootView, id);
      if (comboTime == null) {
        break missingId;
      }

      id = R.id.error_image;
      AppCompatImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.lay_tip;
      LinearLayout layTip = ViewBindings.findChildViewById(rootView, id);
      if (layTip == null) {
        break missingId;
      }

      id = R.id.member_price;
      TextView memberPrice = ViewBindings.findChildViewById(rootView, id);
      if (memberPrice == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast means the layout's root must be a
      // LinearLayout.
      return new FragmentProductListBinding((LinearLayout) rootView, bottomLayout, buyMember,
          comboFlow, comboName, comboTime, errorImage, layTip, memberPrice, recyclerView,
          refreshLayout, title, tvTip);
    }
    // Turns the failing id into its full resource name; for example, a tree without tv_tip leaves
    // id at R.id.tv_tip, and the message ends with a name of the form package:id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
