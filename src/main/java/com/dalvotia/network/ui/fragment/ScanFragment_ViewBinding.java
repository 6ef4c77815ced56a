/*
 * Binds a ScanFragment to its layout. The scanner view field is optional and may stay null, while
 * img_light and img_file are required and each get a debouncing click listener calling the
 * matching fragment method. unbind clears all three and throws on a second call.
 */
package com.dalvotia.network.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.dalvotia.network.R;

public final class ScanFragment_ViewBinding implements Unbinder {
  private ScanFragment target;

  private View lightView;

  private View fileView;

  public ScanFragment_ViewBinding(final ScanFragment target, View source) {
    this.target = target;

    View view;
    // mZXingView is null when the layout lacks zxingview, so the fragment must check it before
    // use.
    target.mZXingView = Utils.findOptionalViewAsType(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);
    view = Utils.findRequiredView(source, R.id.img_light, "method 'onLightClick'");
    lightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_file, "method 'onFileClick'");
    fileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFileClick();
      }
    });
  }

  @Override
  public void unbind() {
    ScanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZXingView = null;

    lightView.setOnClickListener(null);
    lightView = null;
    fileView.setOnClickListener(null);
    fileView = null;
  }
}
