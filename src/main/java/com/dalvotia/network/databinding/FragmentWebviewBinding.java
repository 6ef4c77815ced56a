/*
 * Gives typed access to the web view, message text and two buttons of the
 * R.layout.fragment_webview layout. The inflate overloads build the tree and pass the root to
 * bind. bind finds five ids in a fixed order and builds the binding only if all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cancelPlay;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final Button payCancel;

  @NonNull
  public final Button paySure;

  /**
   * The WebView is only referenced here; nothing in this class configures it or loads content into
   * it.
   */
  @NonNull
  public final WebView webviewPay;

  private FragmentWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cancelPlay, @NonNull TextView msgText, @NonNull Button payCancel,
      @NonNull Button paySure, @NonNull WebView webviewPay) {
    this.rootView = rootView;
    this.cancelPlay = cancelPlay;
    this.msgText = msgText;
    this.payCancel = payCancel;
    this.paySure = paySure;
    this.webviewPay = webviewPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout's root for bind rather than the
    // parent; attaching happens afterwards, and true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here with id still set to the failing id, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.cancel_play;
      LinearLayout cancelPlay = ViewBindings.findChildViewById(rootView, id);
      if (cancelPlay == null) {
        break missingId;
      }

      id = R.id.msg_text;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.pay_cancel;
      Button payCancel = ViewBindings.findChildViewById(rootView, id);
      if (payCancel == null) {
        break missingId;
      }

      id = R.id.pay_sure;
      Button paySure = ViewBindings.findChildViewById(rootView, id);
      if (paySure == null) {
        break missingId;
      }

      id = R.id.webview_pay;
      WebView webviewPay = ViewBindings.findChildViewById(rootView, id);
      if (webviewPay == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a root of any other class throws
      // ClassCastException here.
      return new FragmentWebviewBinding((RelativeLayout) rootView, cancelPlay, msgText, payCancel,
          paySure, webviewPay);
    }
    // If R.id.msg_text were missing, the message would end with the package followed by
    // ":id/msg_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
