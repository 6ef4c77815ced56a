/*
 * Wraps the layout_item_profile_mode layout, whose root is one TextView, so getRoot() and text1
 * hand back the same view.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalvotia.network.R;

public final class LayoutItemProfileModeBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView text1;

  private LayoutItemProfileModeBinding(TextView rootView, TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static LayoutItemProfileModeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutItemProfileModeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent is passed only so the inflater can size the root with its layout params; attaching
    // happens below and only when asked, so true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_item_profile_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemProfileModeBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException.
    TextView text1 = (TextView) rootView;

    return new LayoutItemProfileModeBinding((TextView) rootView, text1);
  }
}
