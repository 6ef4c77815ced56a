/*
 * Binds the scan screen. The ZXing scanner view and back icon are optional fields, while the light
 * and file icons are required click targets whose debounced listeners call the activity's
 * onLightClick and onFileClick. Unbind clears the fields and detaches both listeners, and may run
 * only once.
 */
package com.dalvotia.network.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.dalvotia.network.R;

public final class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View lightClickView;

  private View fileClickView;

  /**
   * Looks up views in the decor view, so the content view must already be set.
   */
  public ScanActivity_ViewBinding(ScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    target.mZXingView = Utils.findOptionalViewAsType(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);
    target.ivBack = Utils.findOptionalViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // A missing light or file icon id throws at bind time; these two views get no activity field,
    // only listeners.
    view = Utils.findRequiredView(source, R.id.img_light, "method 'onLightClick'");
    lightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_file, "method 'onFileClick'");
    fileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFileClick();
      }
    });
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZXingView = null;
    target.ivBack = null;

    // Listeners are removed so the icons stop calling into the released activity.
    lightClickView.setOnClickListener(null);
    lightClickView = null;
    fileClickView.setOnClickListener(null);
    fileClickView = null;
  }
}
