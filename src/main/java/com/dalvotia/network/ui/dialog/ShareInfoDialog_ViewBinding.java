/*
 * Wires ShareInfoDialog's views for ButterKnife. The constructor fills three dialog fields from
 * the source view and attaches a debounced listener to the close view that calls onCancel. unbind
 * reverses both steps and can run only once per binding.
 */
package com.dalvotia.network.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

/**
 * Binds the two totals and the record list as optional fields, plus the required close button.
 */
public final class ShareInfoDialog_ViewBinding implements Unbinder {
  private ShareInfoDialog target;

  private View chengjiuCloseView;

  public ShareInfoDialog_ViewBinding(ShareInfoDialog target) {
    // Searches the dialog window's decor view, so the dialog's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShareInfoDialog_ViewBinding(final ShareInfoDialog target, View source) {
    this.target = target;

    View view;
    // These optional lookups leave a field null when this layout lacks the id, so the dialog must
    // null-check all three.
    target.yaoqingrenshu = Utils.findOptionalViewAsType(source, R.id.yaoqingrenshu, "field 'yaoqingrenshu'", TextView.class);
    target.houzhengshichang = Utils.findOptionalViewAsType(source, R.id.houzhengshichang, "field 'houzhengshichang'", TextView.class);
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView throws when the close view is missing, and the string names onCancel in
    // that error.
    view = Utils.findRequiredView(source, R.id.chengjiu_close, "method 'onCancel'");
    chengjiuCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    ShareInfoDialog target = this.target;
    // A second unbind fails loudly here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yaoqingrenshu = null;
    target.houzhengshichang = null;
    target.recyclerView = null;

    chengjiuCloseView.setOnClickListener(null);
    chengjiuCloseView = null;
  }
}
