/*
 * Gives typed access to the views of the activity_router_mode layout: the root LinearLayout, an
 * included toolbar with its own binding, a RadioGroup and two RadioButtons. Both inflate overloads
 * build the view tree and pass it to bind, and bind alone creates instances, so every field of an
 * existing object is non-null. bind looks up each required id in turn and stops at the first one
 * that is absent, throwing with that id's resource name.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class ActivityRouterModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final RadioGroup proxyModeRadio;

  @NonNull
  public final RadioButton radioButtonAll;

  @NonNull
  public final RadioButton radioButtonDefault;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ActivityRouterModeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull RadioGroup proxyModeRadio,
      @NonNull RadioButton radioButtonAll, @NonNull RadioButton radioButtonDefault) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.proxyModeRadio = proxyModeRadio;
    this.radioButtonAll = radioButtonAll;
    this.radioButtonDefault = radioButtonDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouterModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouterModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a parent, when given, only supplies layout
    // params. Because attaching happens afterwards through parent.addView, attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_router_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouterModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup leaves this block with id still set to the id just searched, so the
    // message below names the first missing view.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityRouterModeBinding((LinearLayout) rootView, binding_includeToolbar,
          proxyModeRadio, radioButtonAll, radioButtonDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
