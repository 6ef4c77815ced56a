/*
 * Binds the dialog_layout_pay layout to typed view fields. inflate builds the tree from that
 * layout and passes its root to bind, which looks up four required descendants by ID and hands
 * them, with the LinearLayout root, to the private constructor; bind can also be called directly
 * on a tree inflated elsewhere. Every field is final and set once, so a binding stays tied to one
 * tree.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;
import com.dalvotia.network.ui.widget.ContextMenuRecyclerView;

public final class DialogLayoutPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeAction;

  @NonNull
  public final AppCompatEditText etActiveCoupon;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final ContextMenuRecyclerView recyclerView;

  private DialogLayoutPayBinding(@NonNull LinearLayout rootView, @NonNull TextView activeAction,
      @NonNull AppCompatEditText etActiveCoupon, @NonNull TextView msgText,
      @NonNull ContextMenuRecyclerView recyclerView) {
    this.rootView = rootView;
    this.activeAction = activeAction;
    this.etActiveCoupon = etActiveCoupon;
    this.msgText = msgText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself and only borrows parent to
    // build its layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_layout_pay, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutPayBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching, so a break leaves id naming the first view
    // not found and skips the rest; for example, a missing msg_text ends the block before
    // recycler_view is searched.
    missingId: {
      id = R.id.active_action;
      TextView activeAction = ViewBindings.findChildViewById(rootView, id);
      if (activeAction == null) {
        break missingId;
      }

      id = R.id.et_activeCoupon;
      AppCompatEditText etActiveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (etActiveCoupon == null) {
        break missingId;
      }

      id = R.id.msg_text;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ContextMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogLayoutPayBinding((LinearLayout) rootView, activeAction, etActiveCoupon,
          msgText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
