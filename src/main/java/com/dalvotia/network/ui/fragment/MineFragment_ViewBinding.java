/*
 * Wires a MineFragment to the views inflated for it. The constructor looks up each view by
 * resource id under the given root and stores six of them in the fragment's fields. It also
 * attaches a debouncing click listener to eighteen of them, each forwarding to one no-argument
 * fragment method. The clicked views are kept here so that unbind can later detach those listeners
 * and null the fragment's fields. The binding is one-shot: build it once per inflated view tree,
 * then call unbind once.
 */
package com.dalvotia.network.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

/**
 * Holds the only references to the click-bound views besides the view tree itself, so this object
 * must be kept to undo the binding.
 */
public final class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its "already cleared" marker.
   */
  private MineFragment target;

  /**
   * Each view field exists only so unbind can remove the listener set on that view; none is
   * exposed to the fragment.
   */
  private View loginView;

  private View userIdView;

  private View getFreeFlowView;

  private View mineShareView;

  private View backgroundRunningView;

  private View couponsView;

  private View topUpView;

  private View topUpRecordView;

  private View aboutView;

  private View connectUsView;

  private View faqView;

  private View advancedView;

  private View gwAddressView;

  private View messageLayoutView;

  private View activityLayoutView;

  private View appLayoutView;

  private View telegLayoutView;

  private View dhmView;

  /**
   * Binding runs top to bottom. If a required view is missing or has the wrong type, the exception
   * leaves listeners attached to earlier views, no binding is returned, and unbind can never run
   * for them.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with IllegalStateException naming the id and the description string
    // when the view is absent; castView fails the same way if the found view is not a TextView.
    view = Utils.findRequiredView(source, R.id.mine_login, "method 'onLoginOnClick'");
    target.loginTextView = Utils.castView(view, R.id.mine_login, "field 'loginTextView'", TextView.class);
    loginView = view;
    // The listener captures the target parameter, not the field, so it keeps calling the fragment
    // until unbind removes it. The debouncing base class drops a further click that arrives before
    // its re-enable, posted to the main thread, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginOnClick();
      }
    });
    // Optional lookups return null instead of throwing when the layout has no such id, so the
    // fragment must null-check expiredTimeTextView and accountMailTextView.
    target.expiredTimeTextView = Utils.findOptionalViewAsType(source, R.id.mine_expired, "field 'expiredTimeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_id, "method 'onUserIdOnClick'");
    target.userIdTextView = Utils.castView(view, R.id.user_id, "field 'userIdTextView'", TextView.class);
    userIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserIdOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.get_free_flow, "method 'onGetFreeFlowOnClick'");
    target.getFreeTextView = Utils.castView(view, R.id.get_free_flow, "field 'getFreeTextView'", TextView.class);
    getFreeFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetFreeFlowOnClick();
      }
    });
    target.accountMailTextView = Utils.findOptionalViewAsType(source, R.id.mine_account_mail, "field 'accountMailTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_share, "method 'onShareOnClick'");
    // mineShareLayout is stored as a TextView, so the view under mine_share must be a TextView or
    // a subclass.
    target.mineShareLayout = Utils.castView(view, R.id.mine_share, "field 'mineShareLayout'", TextView.class);
    mineShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareOnClick();
      }
    });
    // From here on the views only take clicks and nothing is written to the fragment, so only the
    // private field keeps the reference for unbind.
    view = Utils.findRequiredView(source, R.id.background_running, "method 'onBackgroundSettingOnClick'");
    backgroundRunningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackgroundSettingOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_coupons, "method 'onCouponOnClick'");
    couponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCouponOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_top_up, "method 'onTopUpOnClick'");
    topUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopUpOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_top_up_record, "method 'onTopUpRecordOnClick'");
    topUpRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopUpRecordOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_about, "method 'onAboutOnClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_connectus, "method 'onConnectUsOnClick'");
    connectUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectUsOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_faq, "method 'onFaqOnClick'");
    faqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_advanced, "method 'onAdvancedClick'");
    advancedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdvancedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_gw_address, "method 'onGwClick'");
    gwAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGwClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.message_layout, "method 'onMessageOnClick'");
    messageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessageOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_layout, "method 'onActivityOnClick'");
    activityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivityOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_layout, "method 'onAppOnClick'");
    appLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAppOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.teleg_layout, "method 'onTelegOnClick'");
    telegLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTelegOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_dhm, "method 'onDHMOnClick'");
    dhmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDHMOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before anything else, so a second
    // call throws at once instead of repeating part of the teardown.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, including the two optional ones that may already be
    // null, so the fragment stops holding views of a discarded tree.
    target.loginTextView = null;
    target.expiredTimeTextView = null;
    target.userIdTextView = null;
    target.getFreeTextView = null;
    target.accountMailTextView = null;
    target.mineShareLayout = null;

    // Removing each listener takes the anonymous listener, and the fragment it captured, off the
    // view; nulling the field then lets this binding release the view too.
    loginView.setOnClickListener(null);
    loginView = null;
    userIdView.setOnClickListener(null);
    userIdView = null;
    getFreeFlowView.setOnClickListener(null);
    getFreeFlowView = null;
    mineShareView.setOnClickListener(null);
    mineShareView = null;
    backgroundRunningView.setOnClickListener(null);
    backgroundRunningView = null;
    couponsView.setOnClickListener(null);
    couponsView = null;
    topUpView.setOnClickListener(null);
    topUpView = null;
    topUpRecordView.setOnClickListener(null);
    topUpRecordView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    connectUsView.setOnClickListener(null);
    connectUsView = null;
    faqView.setOnClickListener(null);
    faqView = null;
    advancedView.setOnClickListener(null);
    advancedView = null;
    gwAddressView.setOnClickListener(null);
    gwAddressView = null;
    messageLayoutView.setOnClickListener(null);
    messageLayoutView = null;
    activityLayoutView.setOnClickListener(null);
    activityLayoutView = null;
    appLayoutView.setOnClickListener(null);
    appLayoutView = null;
    telegLayoutView.setOnClickListener(null);
    telegLayoutView = null;
    dhmView.setOnClickListener(null);
    dhmView = null;
  }
}
