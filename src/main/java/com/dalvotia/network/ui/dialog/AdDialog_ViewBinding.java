/*
 * Binds the ad image view of an AdDialog through ButterKnife. The constructor looks up the view,
 * stores it in the dialog's adView field and sends its debounced clicks to onClick. unbind later
 * clears both, so the dialog and the view can be released.
 */
package com.dalvotia.network.ui.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

public final class AdDialog_ViewBinding implements Unbinder {
  private AdDialog target;

  private View adPicView;

  /**
   * Searches the dialog window's decor view, so the layout must already be set when this runs.
   */
  public AdDialog_ViewBinding(AdDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdDialog_ViewBinding(final AdDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ad_pic, "method 'onClick'");
    target.adView = Utils.castView(view, R.id.ad_pic, "field 'adView'", AppCompatImageView.class);
    adPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AdDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;

    adPicView.setOnClickListener(null);
    adPicView = null;
  }
}
