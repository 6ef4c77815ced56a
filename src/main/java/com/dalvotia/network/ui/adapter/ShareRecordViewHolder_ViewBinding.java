/*
 * Fills a ShareRecordViewHolder's message and time text fields from the share_msg and share_time
 * views under the given item view, and clears both on unbind.
 */
package com.dalvotia.network.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

public final class ShareRecordViewHolder_ViewBinding implements Unbinder {
  private ShareRecordViewHolder target;

  public ShareRecordViewHolder_ViewBinding(ShareRecordViewHolder target, View source) {
    this.target = target;

    // An optional lookup, so a layout without these ids leaves the fields null.
    target.msgTextView = Utils.findOptionalViewAsType(source, R.id.share_msg, "field 'msgTextView'", TextView.class);
    target.timeTextView = Utils.findOptionalViewAsType(source, R.id.share_time, "field 'timeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgTextView = null;
    target.timeTextView = null;
  }
}
