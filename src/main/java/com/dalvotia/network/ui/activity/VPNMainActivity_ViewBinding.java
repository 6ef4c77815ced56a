/*
 * Binds the main screen's content frame, bottom navigation and a set of toolbar title, icon and
 * text views into VPNMainActivity's fields, and nulls them all on unbind. No click listeners are
 * attached here, so unbind only clears fields. The binding keeps a reference to the activity until
 * unbind, which throws if called twice.
 */
package com.dalvotia.network.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalvotia.network.R;

public final class VPNMainActivity_ViewBinding implements Unbinder {
  private VPNMainActivity target;

  /**
   * Searches the window's decor view, which holds the views only once the activity has set its
   * content view.
   */
  public VPNMainActivity_ViewBinding(VPNMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VPNMainActivity_ViewBinding(VPNMainActivity target, View source) {
    this.target = target;

    // Every lookup is optional: ids absent from the current layout leave the field null, so code
    // using, say, toolbarInviteTitle must check for null. A view of a different class than
    // requested makes the cast fail instead.
    target.frameLayoutContent = Utils.findOptionalViewAsType(source, R.id.frame_layout_content, "field 'frameLayoutContent'", FrameLayout.class);
    target.navView = Utils.findOptionalViewAsType(source, R.id.nav_view, "field 'navView'", BottomNavigationView.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvTitle = Utils.findOptionalViewAsType(source, R.id.toolbar_ivTitle, "field 'toolbarIvTitle'", ImageView.class);
    target.toolbarMsgTitle = Utils.findOptionalViewAsType(source, R.id.toolbar_msg_title, "field 'toolbarMsgTitle'", TextView.class);
    target.toolbarInviteTitle = Utils.findOptionalViewAsType(source, R.id.toolbar_invite_title, "field 'toolbarInviteTitle'", TextView.class);
    target.toolbarIcon = Utils.findOptionalViewAsType(source, R.id.toolbar_icon, "field 'toolbarIcon'", AppCompatImageView.class);
    target.toolbarActionTest = Utils.findOptionalViewAsType(source, R.id.toolbar_action_full_test, "field 'toolbarActionTest'", TextView.class);
    target.toolbarRightTv = Utils.findOptionalViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
  }

  @Override
  public void unbind() {
    VPNMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields after dropping the target lets the views be released with the activity.
    target.frameLayoutContent = null;
    target.navView = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarIvTitle = null;
    target.toolbarMsgTitle = null;
    target.toolbarInviteTitle = null;
    target.toolbarIcon = null;
    target.toolbarActionTest = null;
    target.toolbarRightTv = null;
  }
}
