/*
 * Fills a CardRecordAdapterViewHolder's name, tips and two time text fields from views found under
 * the given item view, and clears them on unbind. There is only the two-argument constructor, so
 * the caller always passes the root view to search.
 */
package com.dalvotia.network.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotia.network.R;

public final class CardRecordAdapterViewHolder_ViewBinding implements Unbinder {
  private CardRecordAdapterViewHolder target;

  public CardRecordAdapterViewHolder_ViewBinding(CardRecordAdapterViewHolder target, View source) {
    this.target = target;

    // Optional lookups: an id missing from the item layout leaves that field null rather than
    // throwing.
    target.itemName = Utils.findOptionalViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemTips = Utils.findOptionalViewAsType(source, R.id.item_tips, "field 'itemTips'", TextView.class);
    target.itemTime1 = Utils.findOptionalViewAsType(source, R.id.item_time1, "field 'itemTime1'", TextView.class);
    target.itemTime2 = Utils.findOptionalViewAsType(source, R.id.item_time2, "field 'itemTime2'", TextView.class);
  }

  @Override
  public void unbind() {
    CardRecordAdapterViewHolder target = this.target;
    // The binding holds its holder until unbind; calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemName = null;
    target.itemTips = null;
    target.itemTime1 = null;
    target.itemTime2 = null;
  }
}
