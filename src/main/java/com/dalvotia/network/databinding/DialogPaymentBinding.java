/*
 * Binds dialog_payment: a LinearLayout root with a close image, a RecyclerView, a ShapeTextView
 * and a title text view. Both inflate overloads build the tree and pass its root to bind, which
 * resolves the four children by id in a fixed order and throws on the first one missing.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dalvotia.network.R;

/**
 * A view binding class for the layout dialog_payment.
 */
public final class DialogPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Only the reference is held; nothing in this class configures the list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogPaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull RecyclerView recyclerView, @NonNull ShapeTextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.dialog_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order is img_close, recycler_view, tv_confirm, tv_title, so with several views absent only
    // the earliest is named.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      // A non-ShapeTextView at tv_confirm fails this assignment with ClassCastException rather
      // than the missing-view error.
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast requires a LinearLayout top
      // element.
      return new DialogPaymentBinding((LinearLayout) rootView, imgClose, recyclerView, tvConfirm,
          tvTitle);
    }
    // Example: if recycler_view is absent, id is R.id.recycler_view here and that name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
