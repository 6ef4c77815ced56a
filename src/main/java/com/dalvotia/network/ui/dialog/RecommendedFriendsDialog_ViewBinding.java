/*
 * Binds a RecommendedFriendsDialog. Five optional views, a LinearLayout, an ImageView and three
 * TextViews, are written onto the dialog. Four required views each send debounced clicks to one
 * method: tv_saveImage to onClick1, tv_copyPromotionLink to onClick2, tv_share_now to onClick3 and
 * top_up_close to onCancel. Each clickable view is kept in a field here so unbind can detach its
 * listener after clearing the dialog's five fields.
 */
package com.dalvotia.network.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

public final class RecommendedFriendsDialog_ViewBinding implements Unbinder {
  private RecommendedFriendsDialog target;

  private View tvSaveImage;

  private View tvCopyPromotionLink;

  private View tvShareNow;

  private View topUpClose;

  /**
   * Searches the dialog window's decor view, so the content must already be set.
   */
  public RecommendedFriendsDialog_ViewBinding(RecommendedFriendsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendedFriendsDialog_ViewBinding(final RecommendedFriendsDialog target, View source) {
    this.target = target;

    View view;
    // Optional lookups: any of these five fields is null when its id is absent from the layout.
    target.ll_recommended_friends = Utils.findOptionalViewAsType(source, R.id.ll_recommended_friends, "field 'll_recommended_friends'", LinearLayout.class);
    target.invite_url_qrcode = Utils.findOptionalViewAsType(source, R.id.invite_url_qrcode, "field 'invite_url_qrcode'", ImageView.class);
    target.tv_userId = Utils.findOptionalViewAsType(source, R.id.tv_userId, "field 'tv_userId'", TextView.class);
    target.tv_userName = Utils.findOptionalViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_invite_content = Utils.findOptionalViewAsType(source, R.id.tv_invite_content, "field 'tv_invite_content'", TextView.class);
    // From here each lookup is required and throws an IllegalStateException naming the method, so
    // all four ids must be present.
    view = Utils.findRequiredView(source, R.id.tv_saveImage, "method 'onClick1'");
    tvSaveImage = view;
    // The debouncing listener drops further clicks, on any debounced view, until a runnable it
    // posts to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copyPromotionLink, "method 'onClick2'");
    tvCopyPromotionLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_now, "method 'onClick3'");
    tvShareNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick3();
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
    // Copied locally so the five fields can be cleared after this.target is nulled. A repeat call
    // throws.
    RecommendedFriendsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_recommended_friends = null;
    target.invite_url_qrcode = null;
    target.tv_userId = null;
    target.tv_userName = null;
    target.tv_invite_content = null;

    // Each listener captured the dialog, so all four must be removed for the dialog to be
    // released.
    tvSaveImage.setOnClickListener(null);
    tvSaveImage = null;
    tvCopyPromotionLink.setOnClickListener(null);
    tvCopyPromotionLink = null;
    tvShareNow.setOnClickListener(null);
    tvShareNow = null;
    topUpClose.setOnClickListener(null);
    topUpClose = null;
  }
}
