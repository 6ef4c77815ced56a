/*
 * Binds a MainFragment to its layout through Butterknife and also loads a string array resource
 * into it. The constructor fills twenty view fields, most of them optional and null when their id
 * is absent, and registers debounced click listeners on seven required views, each forwarding to
 * one fragment handler. Three of those views also back fragment fields via castView; the other
 * four are held only in this class. unbind clears every view field and listener but leaves
 * routeValues in place, and may run once.
 */
package com.dalvotia.network.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.dalvotia.network.R;
import com.dalvotia.network.ui.widget.ADTextView;

public final class MainFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null target means the bindings were already released.
   */
  private MainFragment target;

  /**
   * This field and the six below hold each clicked view, so unbind can remove its listener even
   * after the matching fragment field, where one exists, has been set to null.
   */
  private View turnOffNavigationTipsView;

  private View commonNavigationView;

  private View imgStatusView;

  private View profileLineView;

  private View clAppLayoutView;

  private View tvShareView;

  private View tvOpenShareView;

  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerViewView = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'recyclerViewView'", RecyclerView.class);
    target.llMessage = Utils.findOptionalViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    // Required because it carries a handler; the same view is then cast into the fragment's
    // TextView field, and a tap calls toShowConnectUsOnClick.
    view = Utils.findRequiredView(source, R.id.tv_turnOffNavigationTips, "method 'toShowConnectUsOnClick'");
    target.tv_turnOffNavigationTips = Utils.castView(view, R.id.tv_turnOffNavigationTips, "field 'tv_turnOffNavigationTips'", TextView.class);
    turnOffNavigationTipsView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShowConnectUsOnClick();
      }
    });
    target.atv = Utils.findOptionalViewAsType(source, R.id.tv_atv, "field 'atv'", ADTextView.class);
    target.iv_gif_share = Utils.findOptionalViewAsType(source, R.id.iv_gif_share, "field 'iv_gif_share'", ImageView.class);
    // Each of the four tv_haveTime views may be null on its own if the layout omits that id.
    target.tv_haveTimeDay = Utils.findOptionalViewAsType(source, R.id.tv_haveTimeDay, "field 'tv_haveTimeDay'", TextView.class);
    target.tv_haveTimeHour = Utils.findOptionalViewAsType(source, R.id.tv_haveTimeHour, "field 'tv_haveTimeHour'", TextView.class);
    target.tv_haveTimeMinutes = Utils.findOptionalViewAsType(source, R.id.tv_haveTimeMinutes, "field 'tv_haveTimeMinutes'", TextView.class);
    target.tv_haveTimeSecond = Utils.findOptionalViewAsType(source, R.id.tv_haveTimeSecond, "field 'tv_haveTimeSecond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commonNavigation, "method 'onCommonNavigationOnClick'");
    target.tv_commonNavigation = Utils.castView(view, R.id.tv_commonNavigation, "field 'tv_commonNavigation'", TextView.class);
    commonNavigationView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommonNavigationOnClick();
      }
    });
    target.ll_commonNavigation = Utils.findOptionalViewAsType(source, R.id.ll_commonNavigation, "field 'll_commonNavigation'", LinearLayout.class);
    target.ll_main = Utils.findOptionalViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.linePic = Utils.findOptionalViewAsType(source, R.id.line_pic, "field 'linePic'", AppCompatImageView.class);
    target.lineText = Utils.findOptionalViewAsType(source, R.id.line_text, "field 'lineText'", TextView.class);
    // castView throws if img_status is not an SVGAImageView, and a tap on it calls
    // onConnectOnClick.
    view = Utils.findRequiredView(source, R.id.img_status, "method 'onConnectOnClick'");
    target.svgaImage = Utils.castView(view, R.id.img_status, "field 'svgaImage'", SVGAImageView.class);
    imgStatusView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectOnClick();
      }
    });
    target.connectStatusTextView = Utils.findOptionalViewAsType(source, R.id.connect_status, "field 'connectStatusTextView'", TextView.class);
    target.connectNameTextView = Utils.findOptionalViewAsType(source, R.id.connect_name, "field 'connectNameTextView'", TextView.class);
    target.connectBalance = Utils.findOptionalViewAsType(source, R.id.connect_balance, "field 'connectBalance'", TextView.class);
    target.ivConnectIng = Utils.findOptionalViewAsType(source, R.id.iv_connect_ing, "field 'ivConnectIng'", AppCompatImageView.class);
    // connectTime is typed as a Chronometer, so a connect_time view of another class makes this
    // lookup throw instead of returning null.
    target.connectTime = Utils.findOptionalViewAsType(source, R.id.connect_time, "field 'connectTime'", Chronometer.class);
    view = Utils.findRequiredView(source, R.id.profile_line, "method 'onProfileOnClick'");
    profileLineView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileOnClick();
      }
    });
    // Views bound only for clicks, such as profile_line, cl_app_layout, tv_share and
    // tv_open_share, get no fragment field here.
    view = Utils.findRequiredView(source, R.id.cl_app_layout, "method 'toAppCenterOnClick'");
    clAppLayoutView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAppCenterOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'toShareOnClick'");
    tvShareView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShareOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_share, "method 'onOpenShareClick'");
    tvOpenShareView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenShareClick();
      }
    });
    // Resources come from the source view's context, so the array is resolved for that context's
    // current configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Assigned after all view lookups, so it stays unset if a required view is missing; unbind
    // does not clear it.
    target.routeValues = res.getStringArray(R.array.route_value);
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.recyclerViewView = null;
    target.llMessage = null;
    target.tv_turnOffNavigationTips = null;
    target.atv = null;
    target.iv_gif_share = null;
    target.tv_haveTimeDay = null;
    target.tv_haveTimeHour = null;
    target.tv_haveTimeMinutes = null;
    target.tv_haveTimeSecond = null;
    target.tv_commonNavigation = null;
    target.ll_commonNavigation = null;
    target.ll_main = null;
    target.linePic = null;
    target.lineText = null;
    target.svgaImage = null;
    target.connectStatusTextView = null;
    target.connectNameTextView = null;
    target.connectBalance = null;
    target.ivConnectIng = null;
    target.connectTime = null;

    // Every listener captures the final target, so removing them breaks the chain from view to
    // listener to fragment that the constructor created.
    turnOffNavigationTipsView.setOnClickListener(null);
    turnOffNavigationTipsView = null;
    commonNavigationView.setOnClickListener(null);
    commonNavigationView = null;
    imgStatusView.setOnClickListener(null);
    imgStatusView = null;
    profileLineView.setOnClickListener(null);
    profileLineView = null;
    clAppLayoutView.setOnClickListener(null);
    clAppLayoutView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvOpenShareView.setOnClickListener(null);
    tvOpenShareView = null;
  }
}
