/*
 * Connects an AboutFragment to its inflated layout through Butterknife. The constructor looks up
 * views under the given source view, puts the optional version text view into the fragment, and
 * attaches debounced click listeners that forward to four fragment handler methods. The four
 * clickable views are kept in private fields so unbind can later detach their listeners. unbind
 * may run only once per instance.
 */
package com.dalvotia.network.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

public final class AboutFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks this binding as already released.
   */
  private AboutFragment target;

  private View toGwAddressView;

  private View toEmailView;

  private View fftkView;

  private View yszzView;

  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // Optional lookup: if the layout has no soft_version view, softVersion is set to null instead
    // of failing, so the fragment must tolerate a null field.
    target.softVersion = Utils.findOptionalViewAsType(source, R.id.soft_version, "field 'softVersion'", TextView.class);
    // Required lookup: a layout without to_gwAddress makes Butterknife throw, and the message
    // names the handler method.
    view = Utils.findRequiredView(source, R.id.to_gwAddress, "method 'onToGWAddressClick'");
    toGwAddressView = view;
    // The listener captures the final target parameter, so the view keeps the fragment reachable
    // until unbind removes the listener.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToGWAddressClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_email, "method 'onToEmailClick'");
    toEmailView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToEmailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fftk, "method 'onFftkClick'");
    fftkView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFftkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yszz, "method 'onYszzClick'");
    yszzView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYszzClick();
      }
    });
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    // Target is read and cleared before anything else, so a second call fails here instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.softVersion = null;

    // Detaching each listener drops the view's reference to the anonymous listener and, through
    // it, to the fragment.
    toGwAddressView.setOnClickListener(null);
    toGwAddressView = null;
    toEmailView.setOnClickListener(null);
    toEmailView = null;
    fftkView.setOnClickListener(null);
    fftkView = null;
    yszzView.setOnClickListener(null);
    yszzView = null;
  }
}
