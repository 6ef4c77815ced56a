/*
 * Wraps the feedback layout, whose root is a LinearLayout holding a text entry field and a submit
 * button, into one object with a typed field for each view. Callers get an instance in one of two
 * ways: by inflating the layout through one of the inflate overloads, or by passing an already
 * inflated root to bind. Both paths end in bind, which looks up each required child and throws at
 * once if one is absent.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentText;

  @NonNull
  public final Button submit;

  private FragmentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText contentText,
      @NonNull Button submit) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the parent only supplies layout parameters.
    // Attaching happens in the next step, and if attachToParent is true with a null parent, the
    // call fails there.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_text;
      EditText contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new FragmentFeedbackBinding((LinearLayout) rootView, contentText, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
