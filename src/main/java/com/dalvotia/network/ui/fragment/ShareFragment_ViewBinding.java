/*
 * Binds a ShareFragment to its layout in two phases. First, seventeen optional lookups fill the
 * fragment's view fields, leaving null where the layout lacks an id. Then seven required views
 * each get a debouncing click listener that calls one no-argument fragment method. Only the
 * click-bound views are kept here, because unbind needs them to detach listeners; unbind also
 * nulls all seventeen fields and throws if called a second time.
 */
package com.dalvotia.network.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.dalvotia.network.R;
import com.dalvotia.network.ui.widget.ClearableEditText;

public final class ShareFragment_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared only by unbind; the listeners do not read it but use
   * the captured constructor parameter.
   */
  private ShareFragment target;

  private View downloadView;

  private View copyView;

  private View shareNowView;

  private View shareAppView;

  private View commitShareView;

  private View myShareView;

  private View shareCloseView;

  public ShareFragment_ViewBinding(final ShareFragment target, View source) {
    this.target = target;

    View view;
    // All seventeen lookups are optional, so a layout may omit any of them and every use of these
    // fields in the fragment needs a null check.
    target.tvInviteAddTime = Utils.findOptionalViewAsType(source, R.id.tv_inviteAddTime, "field 'tvInviteAddTime'", TextView.class);
    target.userName = Utils.findOptionalViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userId = Utils.findOptionalViewAsType(source, R.id.user_id, "field 'userId'", TextView.class);
    target.ivShareTitle = Utils.findOptionalViewAsType(source, R.id.ivShareTitle, "field 'ivShareTitle'", ImageView.class);
    target.inviteCode = Utils.findOptionalViewAsType(source, R.id.invite_code, "field 'inviteCode'", TextView.class);
    // A view found under an id but of the wrong class still fails with IllegalStateException; for
    // example, invite_url_qrcode must be an AppCompatImageView.
    target.inviteQrCode = Utils.findOptionalViewAsType(source, R.id.invite_url_qrcode, "field 'inviteQrCode'", AppCompatImageView.class);
    target.shareBindLayout = Utils.findOptionalViewAsType(source, R.id.layout_share_bind, "field 'shareBindLayout'", LinearLayout.class);
    // inviteCodeEt must be a ClearableEditText or a subclass, or the lookup fails.
    target.inviteCodeEt = Utils.findOptionalViewAsType(source, R.id.invite_code_et, "field 'inviteCodeEt'", ClearableEditText.class);
    target.inviteCodeLayout = Utils.findOptionalViewAsType(source, R.id.invite_code_layout, "field 'inviteCodeLayout'", TextInputLayout.class);
    target.tv_invitationsReward = Utils.findOptionalViewAsType(source, R.id.tv_invitationsReward, "field 'tv_invitationsReward'", TextView.class);
    target.tv_stepText5 = Utils.findOptionalViewAsType(source, R.id.tv_stepText5, "field 'tv_stepText5'", TextView.class);
    target.inviteEditLayout = Utils.findOptionalViewAsType(source, R.id.invite_edit_layout, "field 'inviteEditLayout'", LinearLayout.class);
    // bindAlwaysTextView is typed TextView, so the view under bind_always_layout must be a
    // TextView.
    target.bindAlwaysTextView = Utils.findOptionalViewAsType(source, R.id.bind_always_layout, "field 'bindAlwaysTextView'", TextView.class);
    target.rlShare = Utils.findOptionalViewAsType(source, R.id.rl_share, "field 'rlShare'", LinearLayout.class);
    target.tvTotalNum = Utils.findOptionalViewAsType(source, R.id.tv_totalNum, "field 'tvTotalNum'", TextView.class);
    target.tvTotalGetTime = Utils.findOptionalViewAsType(source, R.id.tv_totalGetTime, "field 'tvTotalGetTime'", TextView.class);
    target.ll_share_save = Utils.findOptionalViewAsType(source, R.id.ll_share_save, "field 'll_share_save'", LinearLayout.class);
    // The seven click views are required. A missing one aborts the constructor after earlier
    // listeners were already attached, and no binding is returned to undo them.
    view = Utils.findRequiredView(source, R.id.download, "method 'onDownloadClick'");
    downloadView = view;
    // The debouncing base drops a click that arrives before its re-enable, posted to the main
    // thread, has run, so onDownloadClick is not entered twice for clicks in that window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.copy, "method 'onCopyClick'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_now, "method 'onShareNowClick'");
    shareNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareNowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareApp, "method 'onShareAppClick'");
    shareAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareAppClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_share, "method 'onCommitShareClick'");
    commitShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitShareClick();
      }
    });
    // The id and the handler name differ; the id is what the layout must contain.
    view = Utils.findRequiredView(source, R.id.my_chengjiu, "method 'onMyShareClick'");
    myShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_close, "method 'onShareCloseClick'");
    shareCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading into a local before clearing lets the rest of the method use the fragment while
    // this.target already marks the binding as cleared.
    ShareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInviteAddTime = null;
    target.userName = null;
    target.userId = null;
    target.ivShareTitle = null;
    target.inviteCode = null;
    target.inviteQrCode = null;
    target.shareBindLayout = null;
    target.inviteCodeEt = null;
    target.inviteCodeLayout = null;
    target.tv_invitationsReward = null;
    target.tv_stepText5 = null;
    target.inviteEditLayout = null;
    target.bindAlwaysTextView = null;
    target.rlShare = null;
    target.tvTotalNum = null;
    target.tvTotalGetTime = null;
    target.ll_share_save = null;

    // Each listener is removed before its field is nulled, because the field is this object's only
    // handle on the view.
    downloadView.setOnClickListener(null);
    downloadView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    shareNowView.setOnClickListener(null);
    shareNowView = null;
    shareAppView.setOnClickListener(null);
    shareAppView = null;
    commitShareView.setOnClickListener(null);
    commitShareView = null;
    myShareView.setOnClickListener(null);
    myShareView = null;
    shareCloseView.setOnClickListener(null);
    shareCloseView = null;
  }
}
