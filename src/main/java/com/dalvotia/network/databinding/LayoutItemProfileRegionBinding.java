/*
 * Binds the layout_item_profile_region layout, a LinearLayout root holding the iv_vip image, the
 * ll_profile block with name text and a RoundImageView picture, and a nested RecyclerView. inflate
 * builds the tree detached, adds it to the parent only on request, and passes it to bind. bind
 * looks up the five children in a fixed order and stores them in final fields, so callers avoid
 * repeated lookups; the first missing child aborts with its resource name.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;
import com.dalvotia.network.ui.widget.RoundImageView;

public final class LayoutItemProfileRegionBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final RoundImageView profilePic;

  @NonNull
  public final RecyclerView recyclerViewChild;

  private LayoutItemProfileRegionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVip,
      @NonNull LinearLayout llProfile, @NonNull TextView profileName,
      @NonNull RoundImageView profilePic, @NonNull RecyclerView recyclerViewChild) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.llProfile = llProfile;
    this.profileName = profileName;
    this.profilePic = profilePic;
    this.recyclerViewChild = recyclerViewChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemProfileRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemProfileRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_profile_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemProfileRegionBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so when a lookup fails the code after the block
    // reports exactly that view.
    int id;
    // Any break leaves this labeled block for the error path; only a run that finds all five views
    // reaches the return.
    missingId: {
      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      RoundImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.recyclerViewChild;
      RecyclerView recyclerViewChild = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChild == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other root type
      // fails with ClassCastException.
      return new LayoutItemProfileRegionBinding((LinearLayout) rootView, ivVip, llProfile,
          profileName, profilePic, recyclerViewChild);
    }
    // getResourceName turns the numeric ID into a readable name such as
    // com.dalvotia.network:id/profile_pic for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
