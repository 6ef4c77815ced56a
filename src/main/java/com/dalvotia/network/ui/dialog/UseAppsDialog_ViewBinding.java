/*
 * Wires UseAppsDialog for ButterKnife. The constructor stores three looked-up views in the
 * dialog's fields and sends debounced taps on the close view to onCancel. unbind nulls those
 * fields and detaches the listener, so the dialog must not use them afterwards.
 */
package com.dalvotia.network.ui.dialog;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

/**
 * Binds the app list, the enable switch and the loading image as optional fields, plus the
 * required close button.
 */
public final class UseAppsDialog_ViewBinding implements Unbinder {
  private UseAppsDialog target;

  private View warringCloseView;

  public UseAppsDialog_ViewBinding(UseAppsDialog target) {
    // Searches the dialog window's decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UseAppsDialog_ViewBinding(final UseAppsDialog target, View source) {
    this.target = target;

    View view;
    // An id missing from the layout leaves its field null rather than throwing.
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.appsSwitch = Utils.findOptionalViewAsType(source, R.id.switch_enable, "field 'appsSwitch'", Switch.class);
    target.loadingAppCompatImageView = Utils.findOptionalViewAsType(source, R.id.loading_apps, "field 'loadingAppCompatImageView'", AppCompatImageView.class);
    // Unlike the fields above, a missing close view throws, and the string names onCancel in the
    // message.
    view = Utils.findRequiredView(source, R.id.warring_close, "method 'onCancel'");
    warringCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    UseAppsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw.
    this.target = null;

    target.recyclerView = null;
    target.appsSwitch = null;
    target.loadingAppCompatImageView = null;

    // Detaching the listener stops a late tap from calling onCancel on an unbound dialog.
    warringCloseView.setOnClickListener(null);
    warringCloseView = null;
  }
}
