/*
 * Binds the layout_item_top_up_record layout, a CardView root holding an icon and four TextViews
 * for date, name, order ID and price. inflate creates the card detached and adds it to a parent
 * only when asked, then hands it to bind. bind resolves the five children in a fixed order into
 * final fields, and the first one it cannot find ends the lookup with a NullPointerException
 * naming that resource.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class LayoutItemTopUpRecordBinding implements ViewBinding {
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final TextView recordDate;

  @NonNull
  public final TextView recordName;

  @NonNull
  public final TextView recordOrderId;

  @NonNull
  public final TextView recordPrice;

  private LayoutItemTopUpRecordBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView itemIcon, @NonNull TextView recordDate,
      @NonNull TextView recordName, @NonNull TextView recordOrderId, @NonNull TextView recordPrice) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.recordDate = recordDate;
    this.recordName = recordName;
    this.recordOrderId = recordOrderId;
    this.recordPrice = recordPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTopUpRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTopUpRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_top_up_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTopUpRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block before construction; id is set just
    // ahead of each lookup so the error path knows which one failed.
    missingId: {
      id = R.id.item_icon;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.record_date;
      TextView recordDate = ViewBindings.findChildViewById(rootView, id);
      if (recordDate == null) {
        break missingId;
      }

      id = R.id.record_name;
      TextView recordName = ViewBindings.findChildViewById(rootView, id);
      if (recordName == null) {
        break missingId;
      }

      // The resource ID keeps its mixed-case name record_orderId while the field is recordOrderId.
      id = R.id.record_orderId;
      TextView recordOrderId = ViewBindings.findChildViewById(rootView, id);
      if (recordOrderId == null) {
        break missingId;
      }

      id = R.id.record_price;
      TextView recordPrice = ViewBindings.findChildViewById(rootView, id);
      if (recordPrice == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast assumes the layout's top
      // element is a CardView.
      return new LayoutItemTopUpRecordBinding((CardView) rootView, itemIcon, recordDate, recordName,
          recordOrderId, recordPrice);
    }
    // For a missing record_price this yields a name ending in id/record_price, after the first
    // four views were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
