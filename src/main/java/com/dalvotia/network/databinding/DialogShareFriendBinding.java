/*
 * Binds dialog_share_friend: a LinearLayout root with a background image, a close image, a
 * ShapeImageView and a text view. Both inflate overloads build the tree and pass its root to bind,
 * which resolves the four children by id and throws on the first one missing, so a built instance
 * has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.dalvotia.network.R;

/**
 * A view binding class for the layout dialog_share_friend.
 */
public final class DialogShareFriendBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  /**
   * Typed as ShapeImageView, so the view at img_qr must be that class or a subclass.
   */
  @NonNull
  public final ShapeImageView imgQr;

  @NonNull
  public final TextView tvShareContent;

  private DialogShareFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgClose, @NonNull ShapeImageView imgQr,
      @NonNull TextView tvShareContent) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.imgQr = imgQr;
    this.tvShareContent = tvShareContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the explicit addView attaches the root if requested.
    View root = inflater.inflate(R.layout.dialog_share_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareFriendBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order is img_bg, img_close, img_qr, tv_share_content; the earliest absent id is the one
    // reported.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_qr;
      // A plain ImageView at img_qr fails this assignment with ClassCastException, not with the
      // missing-view error.
      ShapeImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.tv_share_content;
      TextView tvShareContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContent == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views.
      return new DialogShareFriendBinding((LinearLayout) rootView, imgBg, imgClose, imgQr,
          tvShareContent);
    }
    // getResourceName gives package:type/entry text, so a missing img_bg yields a message ending
    // in com.dalvotia.network:id/img_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
