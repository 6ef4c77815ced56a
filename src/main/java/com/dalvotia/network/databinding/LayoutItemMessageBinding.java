/*
 * Exposes the unread marker image, time text and title text of a layout_item_message view with a
 * LinearLayout root. inflate builds the tree from that layout, then bind finds the three children
 * by ID. The private constructor runs only when all three were found; otherwise bind throws a
 * NullPointerException naming the missing ID.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class LayoutItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView messageNoRead;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageTitle;

  /**
   * Instances come only from bind, which guarantees the three views passed here are non-null.
   */
  private LayoutItemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView messageNoRead, @NonNull TextView messageTime,
      @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.messageNoRead = messageNoRead;
    this.messageTime = messageTime;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root has no parent layout parameters and must
    // be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the LinearLayout itself for bind; the optional attach is done
    // separately below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored before its search so that, after a break, id identifies the missing view.
    missingId: {
      id = R.id.message_no_read;
      AppCompatImageView messageNoRead = ViewBindings.findChildViewById(rootView, id);
      if (messageNoRead == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      // ClassCastException results if the root view is not a LinearLayout.
      return new LayoutItemMessageBinding((LinearLayout) rootView, messageNoRead, messageTime,
          messageTitle);
    }
    // Example: with message_no_read present and message_time missing, message_title is not
    // searched and the message names message_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
