/*
 * Wraps the root of the R.layout.item_equipment_list layout, which exposes no child views. The
 * inflate overloads build the tree and pass its root to bind. bind checks the root for null, casts
 * it to ConstraintLayout and builds the binding.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotia.network.R;

public final class ItemEquipmentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemEquipmentListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns this layout's root rather than the parent; a
    // true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_equipment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentListBinding bind(@NonNull View rootView) {
    // There are no child ids to look up, so this null check on the root is the only failure that
    // bind reports by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any class other than ConstraintLayout throws ClassCastException here.
    return new ItemEquipmentListBinding((ConstraintLayout) rootView);
  }
}
