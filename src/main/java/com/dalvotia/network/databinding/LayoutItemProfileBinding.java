/*
 * Binds a layout_item_profile view with a LinearLayout root, exposing an ImageView, an inner
 * LinearLayout, two text views, a RoundImageView and a SignalView from this app's widget package.
 * inflate builds the tree from that layout and calls bind. bind looks up the six children in a
 * fixed order and creates the binding only when all of them exist. The first missing ID ends the
 * search and becomes a NullPointerException message.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;
import com.dalvotia.network.ui.widget.RoundImageView;
import com.dalvotia.network.ui.widget.SignalView;

public final class LayoutItemProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final TextView profileElapsed;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final RoundImageView profilePic;

  @NonNull
  public final SignalView signalView;

  /**
   * Private so instances come only from bind, which passes six views already checked against null.
   */
  private LayoutItemProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVip,
      @NonNull LinearLayout llProfile, @NonNull TextView profileElapsed,
      @NonNull TextView profileName, @NonNull RoundImageView profilePic,
      @NonNull SignalView signalView) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.llProfile = llProfile;
    this.profileElapsed = profileElapsed;
    this.profileName = profileName;
    this.profilePic = profilePic;
    this.signalView = signalView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, leaving the returned root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the LinearLayout root as the return value; the attach step below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id changes before every lookup, so after a break it names the first missing view and later
    // IDs are not searched.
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

      id = R.id.profile_elapsed;
      TextView profileElapsed = ViewBindings.findChildViewById(rootView, id);
      if (profileElapsed == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      // findChildViewById is generic, so assigning its result to RoundImageView casts it; a view
      // with this ID of another type throws ClassCastException instead of returning null.
      RoundImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.signal_view;
      // The same applies here: a view with the ID signal_view that is not a SignalView causes
      // ClassCastException.
      SignalView signalView = ViewBindings.findChildViewById(rootView, id);
      if (signalView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutItemProfileBinding((LinearLayout) rootView, ivVip, llProfile, profileElapsed,
          profileName, profilePic, signalView);
    }
    // Example: if iv_vip through profile_name are found but profile_pic is missing, id is
    // R.id.profile_pic and signal_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
