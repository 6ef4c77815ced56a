/*
 * The constructor finds each view under source, stores it in the dialog's fields, and gives each
 * action view a click listener that calls the matching dialog method. It keeps those views so that
 * unbind can detach them. unbind may run only once, and afterwards the dialog's fields are null
 * and the action views hold no listeners.
 */
package com.dalvotia.network.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotia.network.R;
import com.dalvotia.network.ui.widget.ADStringTextView;

/**
 * Binds the reward texts and sections as optional fields, plus the three required share actions
 * and the close button.
 */
public final class ShareBottomDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private ShareBottomDialog target;

  /**
   * The four action views are kept only so that unbind can remove their click listeners.
   */
  private View tvShareNowQqView;

  private View tvShareNowWechatView;

  private View tvShareView;

  private View topUpCloseView;

  public ShareBottomDialog_ViewBinding(ShareBottomDialog target) {
    // Uses the window's decor view as the root, so the dialog's content must already be set for
    // the views to be found.
    this(target, target.getWindow().getDecorView());
  }

  public ShareBottomDialog_ViewBinding(final ShareBottomDialog target, View source) {
    this.target = target;

    View view;
    // An optional view missing from the layout leaves its field null instead of failing, so the
    // dialog must check these fields before use.
    target.tv_share1 = Utils.findOptionalViewAsType(source, R.id.tv_share1, "field 'tv_share1'", TextView.class);
    target.tv_share2 = Utils.findOptionalViewAsType(source, R.id.tv_share2, "field 'tv_share2'", TextView.class);
    target.tv_share_Reward = Utils.findOptionalViewAsType(source, R.id.tv_share_Reward, "field 'tv_share_Reward'", TextView.class);
    target.tv_qq_Reward = Utils.findOptionalViewAsType(source, R.id.tv_qq_Reward, "field 'tv_qq_Reward'", TextView.class);
    target.tv_wechat_Reward = Utils.findOptionalViewAsType(source, R.id.tv_wechat_Reward, "field 'tv_wechat_Reward'", TextView.class);
    target.cl_share_qq = Utils.findOptionalViewAsType(source, R.id.cl_share_qq, "field 'cl_share_qq'", ConstraintLayout.class);
    target.cl_share_wechat = Utils.findOptionalViewAsType(source, R.id.cl_share_wechat, "field 'cl_share_wechat'", ConstraintLayout.class);
    target.ll_haveTime = Utils.findOptionalViewAsType(source, R.id.ll_haveTime, "field 'll_haveTime'", LinearLayout.class);
    target.ll_message = Utils.findOptionalViewAsType(source, R.id.ll_message, "field 'll_message'", LinearLayout.class);
    target.tv_atv_content = Utils.findOptionalViewAsType(source, R.id.tv_atv_content, "field 'tv_atv_content'", ADStringTextView.class);
    target.view_title = Utils.findOptionalViewAsType(source, R.id.view_title, "field 'view_title'", View.class);
    // A required view that is missing throws here, with the handler method's name in the message.
    view = Utils.findRequiredView(source, R.id.tv_share_now_qq, "method 'onShareQQClick'");
    tvShareNowQqView = view;
    // The debouncing listener drops a further click that arrives before the current one has been
    // handled, across every view using it, so a quick double tap runs onShareQQClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareQQClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_now_wechat, "method 'onShareWeChatClick'");
    tvShareNowWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareWeChatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onShareClick'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.top_up_close, "method 'onCancel'");
    topUpCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    ShareBottomDialog target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_share1 = null;
    target.tv_share2 = null;
    target.tv_share_Reward = null;
    target.tv_qq_Reward = null;
    target.tv_wechat_Reward = null;
    target.cl_share_qq = null;
    target.cl_share_wechat = null;
    target.ll_haveTime = null;
    target.ll_message = null;
    target.tv_atv_content = null;
    target.view_title = null;

    // Removing the listeners drops the views' references to the dialog through the handlers.
    tvShareNowQqView.setOnClickListener(null);
    tvShareNowQqView = null;
    tvShareNowWechatView.setOnClickListener(null);
    tvShareNowWechatView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    topUpCloseView.setOnClickListener(null);
    topUpCloseView = null;
  }
}
