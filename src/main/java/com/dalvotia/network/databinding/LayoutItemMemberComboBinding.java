/*
 * Holds the views of one layout_item_member_combo card: a clickable-looking chooseItem
 * LinearLayout and text views for name, price, time, type and unit price, under a CardView root.
 * Both inflate overloads create the tree from that layout and end in bind. bind checks the six
 * children in a fixed order and returns a binding only when all six exist; the first absent ID is
 * turned into a NullPointerException message.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class LayoutItemMemberComboBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout chooseItem;

  @NonNull
  public final TextView comboName;

  @NonNull
  public final TextView comboPrice;

  @NonNull
  public final TextView comboTime;

  @NonNull
  public final TextView comboType;

  @NonNull
  public final TextView unitPrice;

  /**
   * Private so that instances come only from bind, which passes six views already checked against
   * null; all fields are final.
   */
  private LayoutItemMemberComboBinding(@NonNull CardView rootView,
      @NonNull LinearLayout chooseItem, @NonNull TextView comboName,
      @NonNull TextView comboPrice, @NonNull TextView comboTime, @NonNull TextView comboType,
      @NonNull TextView unitPrice) {
    this.rootView = rootView;
    this.chooseItem = chooseItem;
    this.comboName = comboName;
    this.comboPrice = comboPrice;
    this.comboTime = comboTime;
    this.comboType = comboType;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMemberComboBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: no parent is given, so no parent layout parameters apply and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMemberComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the inflated CardView comes back as root and can be
    // passed to bind; attaching is done manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_member_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMemberComboBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which ID is reported when several are missing: only the
    // earliest one in this sequence is named.
    missingId: {
      id = R.id.choose_item;
      LinearLayout chooseItem = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this ID exists under rootView.
      if (chooseItem == null) {
        break missingId;
      }

      id = R.id.combo_name;
      TextView comboName = ViewBindings.findChildViewById(rootView, id);
      if (comboName == null) {
        break missingId;
      }

      id = R.id.combo_price;
      TextView comboPrice = ViewBindings.findChildViewById(rootView, id);
      if (comboPrice == null) {
        break missingId;
      }

      id = R.id.combo_time;
      TextView comboTime = ViewBindings.findChildViewById(rootView, id);
      if (comboTime == null) {
        break missingId;
      }

      id = R.id.combo_type;
      TextView comboType = ViewBindings.findChildViewById(rootView, id);
      if (comboType == null) {
        break missingId;
      }

      id = R.id.unit_price;
      TextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new LayoutItemMemberComboBinding((CardView) rootView, chooseItem, comboName, comboPrice,
          comboTime, comboType, unitPrice);
    }
    // Example: if choose_item through combo_time are found but combo_type is missing, id is
    // R.id.combo_type here and unit_price is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
