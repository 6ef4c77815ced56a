/*
 * Binds an AdvancedFragment to its layout using Butterknife. A radio group and two switches are
 * looked up as optional fields, and two layout views get debounced click listeners that call
 * onUdpLayoutClick and onAppLayoutClick. The clickable views are remembered here so unbind can
 * detach their listeners, and unbind also nulls the three fragment fields.
 */
package com.dalvotia.network.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

public final class AdvancedFragment_ViewBinding implements Unbinder {
  private AdvancedFragment target;

  private View udpLayoutView;

  private View appLayoutView;

  public AdvancedFragment_ViewBinding(final AdvancedFragment target, View source) {
    this.target = target;

    View view;
    // Each of these three stays null when the layout lacks its id, but Butterknife throws if a
    // view is found and is not a RadioGroup or Switch.
    target.radioGroup = Utils.findOptionalViewAsType(source, R.id.proxy_mode_radio, "field 'radioGroup'", RadioGroup.class);
    target.udpSwitchView = Utils.findOptionalViewAsType(source, R.id.switch_udp, "field 'udpSwitchView'", Switch.class);
    target.appsSwitchView = Utils.findOptionalViewAsType(source, R.id.switch_apps, "field 'appsSwitchView'", Switch.class);
    // The click handler goes on the udp_layout view, not on the switch field bound above.
    view = Utils.findRequiredView(source, R.id.udp_layout, "method 'onUdpLayoutClick'");
    udpLayoutView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUdpLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_layout, "method 'onAppLayoutClick'");
    appLayoutView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAppLayoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    AdvancedFragment target = this.target;
    // A second call throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.udpSwitchView = null;
    target.appsSwitchView = null;

    udpLayoutView.setOnClickListener(null);
    udpLayoutView = null;
    appLayoutView.setOnClickListener(null);
    appLayoutView = null;
  }
}
