/*
 * Binds a PhoneBillActivityDialog to its layout. Six optional views, one LinearLayout and five
 * TextViews, are written onto the dialog. The tv_goToActivityWeb and top_up_close views send
 * debounced clicks to onGoToActivityWebClick1 and onCancel. unbind nulls the six dialog fields
 * first and then detaches both listeners.
 */
package com.dalvotia.network.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

public final class PhoneBillActivityDialog_ViewBinding implements Unbinder {
  private PhoneBillActivityDialog target;

  private View tvGoToActivityWeb;

  private View topUpClose;

  /**
   * Uses the dialog window's decor view as the search root, so the content view must be set before
   * this runs.
   */
  public PhoneBillActivityDialog_ViewBinding(PhoneBillActivityDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneBillActivityDialog_ViewBinding(final PhoneBillActivityDialog target, View source) {
    this.target = target;

    View view;
    // Optional lookups leave a field null when its id is absent, so dialog code reading these six
    // fields must check for null.
    target.ll_phone_bill_activity = Utils.findOptionalViewAsType(source, R.id.ll_phone_bill_activity, "field 'll_phone_bill_activity'", LinearLayout.class);
    target.tv_haveTimeDay = Utils.findOptionalViewAsType(source, R.id.tv_haveTimeDay, "field 'tv_haveTimeDay'", TextView.class);
    target.tv_haveTimeHour = Utils.findOptionalViewAsType(source, R.id.tv_haveTimeHour, "field 'tv_haveTimeHour'", TextView.class);
    target.tv_haveTimeMinutes = Utils.findOptionalViewAsType(source, R.id.tv_haveTimeMinutes, "field 'tv_haveTimeMinutes'", TextView.class);
    target.tv_haveTimeSecond = Utils.findOptionalViewAsType(source, R.id.tv_haveTimeSecond, "field 'tv_haveTimeSecond'", TextView.class);
    target.tv_reward_amount = Utils.findOptionalViewAsType(source, R.id.tv_reward_amount, "field 'tv_reward_amount'", TextView.class);
    // Required: binding throws an IllegalStateException if tv_goToActivityWeb or top_up_close is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_goToActivityWeb, "method 'onGoToActivityWebClick1'");
    tvGoToActivityWeb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToActivityWebClick1();
      }
    });
    view = Utils.findRequiredView(source, R.id.top_up_close, "method 'onCancel'");
    topUpClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneBillActivityDialog target = this.target;
    // A second call throws. The local copy lets the fields be cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_phone_bill_activity = null;
    target.tv_haveTimeDay = null;
    target.tv_haveTimeHour = null;
    target.tv_haveTimeMinutes = null;
    target.tv_haveTimeSecond = null;
    target.tv_reward_amount = null;

    // The listeners captured the dialog, so they are removed to let it be collected.
    tvGoToActivityWeb.setOnClickListener(null);
    tvGoToActivityWeb = null;
    topUpClose.setOnClickListener(null);
    topUpClose = null;
  }
}
