/*
 * Binds the dialog_layout_order_status_warring layout: a LinearLayout root with three TextViews
 * under the IDs cancel, msg_text and try_again. inflate builds the tree and hands the root to
 * bind. bind resolves the three IDs in that order and throws a NullPointerException naming the
 * first absent one. bind can also wrap a root inflated elsewhere.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class DialogLayoutOrderStatusWarringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three fields are TextViews, so only the IDs in the layout keep cancel and tryAgain from
   * being swapped.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView tryAgain;

  private DialogLayoutOrderStatusWarringBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView msgText, @NonNull TextView tryAgain) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.msgText = msgText;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutOrderStatusWarringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutOrderStatusWarringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root. The optional addView then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_layout_order_status_warring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutOrderStatusWarringBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout missing both cancel and try_again reports cancel.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.msg_text;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.try_again;
      TextView tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a wrong root type surfaces as ClassCastException
      // rather than the missing-ID message.
      return new DialogLayoutOrderStatusWarringBinding((LinearLayout) rootView, cancel, msgText,
          tryAgain);
    }
    // id holds the ID that broke out of the block, so a missing try_again yields a message ending
    // in :id/try_again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
