/*
 * Binds TopUpFragment's views and click handlers from an inflated layout by chaining onto
 * ListFragment_ViewBinding, which binds the shared list views first, and releases them all again
 * in unbind. The constructor fills the fragment's view fields and attaches debounced listeners
 * that forward clicks to four fragment methods. unbind nulls those fields, detaches the listeners,
 * then hands off to the superclass. A binding can be unbound once; a second call throws.
 */
package com.dalvotia.network.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotia.network.R;
import com.dalvotia.network.ui.fragment.base.ListFragment_ViewBinding;

public final class TopUpFragment_ViewBinding extends ListFragment_ViewBinding {
  /**
   * Held until unbind so it can null the fragment's fields; a null value afterwards marks this
   * binding as cleared.
   */
  private TopUpFragment target;

  private View tvDayVipView;

  private View tvShareView;

  private View ivTodayvipView;

  private View buyMemberView;

  public TopUpFragment_ViewBinding(final TopUpFragment target, View source) {
    // The superclass binds refreshLayout, recyclerView, the tip views and the retry image before
    // any of this class's views.
    super(target, source);

    this.target = target;

    // Optional lookups leave the field null when the layout has no such id, so the fragment must
    // null-check these fields before use.
    target.memberPrice = Utils.findOptionalViewAsType(source, R.id.member_price, "field 'memberPrice'", TextView.class);
    target.llJoinVip = Utils.findOptionalViewAsType(source, R.id.ll_joinVip, "field 'llJoinVip'", LinearLayout.class);
    target.ivJoinVipLogo = Utils.findOptionalViewAsType(source, R.id.iv_joinVipLogo, "field 'ivJoinVipLogo'", ImageView.class);
    View view;
    // A required lookup throws if the id is missing; the quoted text only names the consumer in
    // that error message.
    view = Utils.findRequiredView(source, R.id.tv_dayVip, "method 'onDayVipClick'");
    target.tvDayVip = Utils.castView(view, R.id.tv_dayVip, "field 'tvDayVip'", TextView.class);
    tvDayVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDayVipClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onShareClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    target.msgText = Utils.findOptionalViewAsType(source, R.id.msg_text, "field 'msgText'", TextView.class);
    target.vipEndTime = Utils.findOptionalViewAsType(source, R.id.vip_endTime, "field 'vipEndTime'", TextView.class);
    target.llHaveTime = Utils.findOptionalViewAsType(source, R.id.ll_haveTime, "field 'llHaveTime'", LinearLayout.class);
    target.tvHaveTime = Utils.findOptionalViewAsType(source, R.id.tv_haveTime, "field 'tvHaveTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_todayvip, "method 'toDayVipClick'");
    target.ivTodayvip = Utils.castView(view, R.id.iv_todayvip, "field 'ivTodayvip'", ImageView.class);
    ivTodayvipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDayVipClick();
      }
    });
    // This view only carries a click handler, so it is kept here rather than on the fragment,
    // letting unbind detach it.
    view = Utils.findRequiredView(source, R.id.buy_member, "method 'onBuyMemberOnClick'");
    buyMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyMemberOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    TopUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberPrice = null;
    target.llJoinVip = null;
    target.ivJoinVipLogo = null;
    target.tvDayVip = null;
    target.tvShare = null;
    target.msgText = null;
    target.vipEndTime = null;
    target.llHaveTime = null;
    target.tvHaveTime = null;
    target.ivTodayvip = null;

    tvDayVipView.setOnClickListener(null);
    tvDayVipView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    ivTodayvipView.setOnClickListener(null);
    ivTodayvipView = null;
    buyMemberView.setOnClickListener(null);
    buyMemberView = null;

    // Called last so the base binding clears its own target and list views; it throws in turn if
    // the base was already cleared.
    super.unbind();
  }
}
