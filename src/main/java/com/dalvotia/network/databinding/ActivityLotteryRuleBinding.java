/*
 * Binds the activity_lottery_rule layout, which holds a toolbar include, a text view for the rule
 * text and a divider line. inflate creates the tree from that layout, attaches it only on request,
 * and calls bind. bind resolves the include into a nested LayoutToolbarBinding, then finds tv_rule
 * and view_toolbar_line in that order. The first absent view makes bind throw with that view's
 * resource name.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class ActivityLotteryRuleBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Nested binding for the included toolbar, built by LayoutToolbarBinding.bind from the
    * include's root view.
    */
   @NonNull
   public final LayoutToolbarBinding includeToolbar;

   @NonNull
   public final TextView tvRule;

   @NonNull
   public final View viewToolbarLine;

   private ActivityLotteryRuleBinding(@NonNull ConstraintLayout rootView,
       @NonNull LayoutToolbarBinding includeToolbar, @NonNull TextView tvRule,
       @NonNull View viewToolbarLine) {
      this.rootView = rootView;
      this.includeToolbar = includeToolbar;
      this.tvRule = tvRule;
      this.viewToolbarLine = viewToolbarLine;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ActivityLotteryRuleBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityLotteryRuleBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_lottery_rule, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityLotteryRuleBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.include_toolbar;
        View includeToolbar = ViewBindings.findChildViewById(rootView, id);
        // If the include is missing, execution drops out of the labelled block with id =
        // R.id.include_toolbar, which becomes the reported ID.
        if (includeToolbar != null) {
          LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);
          // Looked up only after the toolbar binding succeeded, so a missing include is always
          // reported before a missing tv_rule.
          id = R.id.tv_rule;
          TextView tvRule = ViewBindings.findChildViewById(rootView, id);
          if (tvRule == null) {
            break missingId;
          }

          id = R.id.view_toolbar_line;
          View viewToolbarLine = ViewBindings.findChildViewById(rootView, id);
          if (viewToolbarLine == null) {
            break missingId;
          }

          // Requires the layout's root element to be a ConstraintLayout, or this cast throws.
          return new ActivityLotteryRuleBinding((ConstraintLayout) rootView, binding_includeToolbar,
              tvRule, viewToolbarLine);
        }
      }
      // id still holds whichever of the three IDs failed last.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
