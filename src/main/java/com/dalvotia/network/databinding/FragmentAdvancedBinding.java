/*
 * Binds the fragment_advanced layout: inflate produces the view tree, bind fetches eight required
 * children in a fixed order, and the private constructor stores them beside the LinearLayout root
 * that getRoot returns. The lookups stop at the first absent view, so one missing id hides any
 * later ones, and the thrown NullPointerException names only that first id. The fields are final
 * and set once, so a binding stays tied to the view tree it was built from.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class FragmentAdvancedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type is guaranteed by the
   * cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appLayout;

  @NonNull
  public final LinearLayout proxyMode;

  @NonNull
  public final RadioGroup proxyModeRadio;

  @NonNull
  public final RadioButton radioButtonAll;

  @NonNull
  public final RadioButton radioButtonDefault;

  @NonNull
  public final Switch switchApps;

  @NonNull
  public final Switch switchUdp;

  @NonNull
  public final RelativeLayout udpLayout;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked non-null there.
   */
  private FragmentAdvancedBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appLayout, @NonNull LinearLayout proxyMode,
      @NonNull RadioGroup proxyModeRadio, @NonNull RadioButton radioButtonAll,
      @NonNull RadioButton radioButtonDefault, @NonNull Switch switchApps,
      @NonNull Switch switchUdp, @NonNull RelativeLayout udpLayout) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.proxyMode = proxyMode;
    this.proxyModeRadio = proxyModeRadio;
    this.radioButtonAll = radioButtonAll;
    this.radioButtonDefault = radioButtonDefault;
    this.switchApps = switchApps;
    this.switchUdp = switchUdp;
    this.udpLayout = udpLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root; a parent passed here
    // still shapes its layout params, and attaching by hand afterwards needs that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_advanced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvancedBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after it can still read which lookup failed.
    int id;
    missingId: {
      id = R.id.app_layout;
      RelativeLayout appLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.proxy_mode;
      LinearLayout proxyMode = ViewBindings.findChildViewById(rootView, id);
      if (proxyMode == null) {
        break missingId;
      }

      id = R.id.proxy_mode_radio;
      RadioGroup proxyModeRadio = ViewBindings.findChildViewById(rootView, id);
      if (proxyModeRadio == null) {
        break missingId;
      }

      id = R.id.radioButton_all;
      RadioButton radioButtonAll = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAll == null) {
        break missingId;
      }

      id = R.id.radioButton_default;
      RadioButton radioButtonDefault = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDefault == null) {
        break missingId;
      }

      id = R.id.switch_apps;
      // Each lookup's assignment casts the found view to the declared type, so a view with this id
      // but of another class throws ClassCastException instead of yielding null.
      Switch switchApps = ViewBindings.findChildViewById(rootView, id);
      if (switchApps == null) {
        break missingId;
      }

      id = R.id.switch_udp;
      Switch switchUdp = ViewBindings.findChildViewById(rootView, id);
      if (switchUdp == null) {
        break missingId;
      }

      id = R.id.udp_layout;
      RelativeLayout udpLayout = ViewBindings.findChildViewById(rootView, id);
      if (udpLayout == null) {
        break missingId;
      }

      // The root cast comes last, after all eight children are present; a root that is not a
      // LinearLayout throws ClassCastException.
      return new FragmentAdvancedBinding((LinearLayout) rootView, appLayout, proxyMode,
          proxyModeRadio, radioButtonAll, radioButtonDefault, switchApps, switchUdp, udpLayout);
    }
    // getResourceName gives "package:type/entry", e.g. "com.dalvotia.network:id/udp_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
