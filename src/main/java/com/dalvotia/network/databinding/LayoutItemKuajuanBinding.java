/*
 * Wraps a layout_item_kuajuan view whose root is a CardView, exposing the discountName and
 * discountTime text views and the discountUse LinearLayout. inflate creates the views from that
 * layout, then bind locates the three children by ID and passes them to the private constructor.
 * If any child is missing, bind throws instead of returning a partial binding.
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

public final class LayoutItemKuajuanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView discountName;

  @NonNull
  public final TextView discountTime;

  @NonNull
  public final LinearLayout discountUse;

  /**
   * Only bind calls this, and only with three non-null views, so the fields never hold null.
   */
  private LayoutItemKuajuanBinding(@NonNull CardView rootView, @NonNull TextView discountName,
      @NonNull TextView discountTime, @NonNull LinearLayout discountUse) {
    this.rootView = rootView;
    this.discountName = discountName;
    this.discountTime = discountTime;
    this.discountUse = discountUse;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemKuajuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the caller must add
    // the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemKuajuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is hard-coded to false here so that the returned root is the CardView itself;
    // the flag is applied by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_kuajuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemKuajuanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block by break skips the constructor and falls through to the
    // exception; id then holds the ID whose lookup returned null.
    missingId: {
      id = R.id.discount_name;
      TextView discountName = ViewBindings.findChildViewById(rootView, id);
      if (discountName == null) {
        break missingId;
      }

      id = R.id.discount_time;
      TextView discountTime = ViewBindings.findChildViewById(rootView, id);
      if (discountTime == null) {
        break missingId;
      }

      id = R.id.discount_use;
      LinearLayout discountUse = ViewBindings.findChildViewById(rootView, id);
      if (discountUse == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a CardView.
      return new LayoutItemKuajuanBinding((CardView) rootView, discountName, discountTime,
          discountUse);
    }
    // Example: if discount_name is found but discount_time is not, the message ends with the
    // resource name for discount_time and discount_use is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
