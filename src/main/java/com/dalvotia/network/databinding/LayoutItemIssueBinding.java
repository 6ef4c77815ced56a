/*
 * Binds a layout_item_issue view, with a LinearLayout root, to fields for its title, content text
 * and two icons. inflate builds the tree from that layout and hands it to bind. bind finds the
 * four children by ID and builds the binding only when every one is present; otherwise it throws
 * NullPointerException naming the first missing ID.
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

public final class LayoutItemIssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView issueContent;

  @NonNull
  public final AppCompatImageView issueIcon;

  @NonNull
  public final AppCompatImageView issueOpIcon;

  @NonNull
  public final TextView issueTitle;

  private LayoutItemIssueBinding(@NonNull LinearLayout rootView, @NonNull TextView issueContent,
      @NonNull AppCompatImageView issueIcon, @NonNull AppCompatImageView issueOpIcon,
      @NonNull TextView issueTitle) {
    this.rootView = rootView;
    this.issueContent = issueContent;
    this.issueIcon = issueIcon;
    this.issueOpIcon = issueOpIcon;
    this.issueTitle = issueTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, so the returned root is detached and has no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the view is added to it separately below,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemIssueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order and id is overwritten at each step, so after a break it
    // names the view that was not found.
    missingId: {
      id = R.id.issue_content;
      TextView issueContent = ViewBindings.findChildViewById(rootView, id);
      if (issueContent == null) {
        break missingId;
      }

      id = R.id.issue_icon;
      AppCompatImageView issueIcon = ViewBindings.findChildViewById(rootView, id);
      if (issueIcon == null) {
        break missingId;
      }

      id = R.id.issue_op_icon;
      AppCompatImageView issueOpIcon = ViewBindings.findChildViewById(rootView, id);
      if (issueOpIcon == null) {
        break missingId;
      }

      id = R.id.issue_title;
      TextView issueTitle = ViewBindings.findChildViewById(rootView, id);
      if (issueTitle == null) {
        break missingId;
      }

      // ClassCastException results if the layout's root is not a LinearLayout.
      return new LayoutItemIssueBinding((LinearLayout) rootView, issueContent, issueIcon,
          issueOpIcon, issueTitle);
    }
    // Example: with issue_content and issue_icon present but issue_op_icon absent, issue_title is
    // never searched and the exception names issue_op_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
