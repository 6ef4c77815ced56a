/*
 * Gives typed field access to the views of the home screen layout, so callers read them directly
 * instead of looking each one up. Either inflate overload builds the layout from
 * R.layout.activity_home_main and hands its root to bind. bind resolves twenty-five child ids in a
 * fixed order and passes the results to the private constructor, which stores them. If any id is
 * absent, bind throws a NullPointerException naming that id, so a binding that is returned has
 * every field filled. The root ConstraintLayout is reachable both through getRoot and through the
 * public rootView field, and both hold the same object.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeView;
import com.dalvotia.network.R;

public final class ActivityHomeMainBinding implements ViewBinding {
  /**
   * Backs getRoot. The trailing underscore keeps it apart from the public rootView field, which
   * bind fills with the same view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView imgAnimation;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgNotice;

  @NonNull
  public final ImageView imgSelectDown;

  @NonNull
  public final ImageView imgStatus;

  /**
   * Held as the plain ConstraintLayout found by id. bind builds no nested binding for it, so the
   * views inside the included toolbar are not resolved into fields of this class.
   */
  @NonNull
  public final ConstraintLayout includeToolbar;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutPayment;

  @NonNull
  public final ShapeConstraintLayout layoutSelectLine;

  @NonNull
  public final ConstraintLayout layoutStatus;

  @NonNull
  public final ShapeLinearLayout layoutTopUp;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LottieAnimationView lottieBg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Public alias of the layout root. bind passes the same cast view here and to rootView_, so both
   * names reach one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvImgCountry;

  @NonNull
  public final TextView tvImgStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTx;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final ShapeView viewRead;

  @NonNull
  public final View viewToolbarLine;

  /**
   * Only bind calls this, after every lookup has succeeded. The first parameter and rootView2
   * receive the same object, and each argument is stored as given.
   */
  private ActivityHomeMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull ImageView imgAnimation,
      @NonNull ImageView imgCountry, @NonNull ImageView imgMenu, @NonNull ImageView imgNotice,
      @NonNull ImageView imgSelectDown, @NonNull ImageView imgStatus,
      @NonNull ConstraintLayout includeToolbar, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutCenter, @NonNull LinearLayout layoutPayment,
      @NonNull ShapeConstraintLayout layoutSelectLine, @NonNull ConstraintLayout layoutStatus,
      @NonNull ShapeLinearLayout layoutTopUp, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull LottieAnimationView lottieBg, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootView2, @NonNull TextView tvImgCountry,
      @NonNull TextView tvImgStatus, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvTx, @NonNull TextView tvVip, @NonNull ShapeView viewRead,
      @NonNull View viewToolbarLine) {
    this.rootView_ = rootView;
    this.bannerContainer = bannerContainer;
    this.imgAnimation = imgAnimation;
    this.imgCountry = imgCountry;
    this.imgMenu = imgMenu;
    this.imgNotice = imgNotice;
    this.imgSelectDown = imgSelectDown;
    this.imgStatus = imgStatus;
    this.includeToolbar = includeToolbar;
    this.layoutBottom = layoutBottom;
    this.layoutCenter = layoutCenter;
    this.layoutPayment = layoutPayment;
    this.layoutSelectLine = layoutSelectLine;
    this.layoutStatus = layoutStatus;
    this.layoutTopUp = layoutTopUp;
    this.lottieAnimationView = lottieAnimationView;
    this.lottieBg = lottieBg;
    this.recyclerView = recyclerView;
    this.rootView = rootView2;
    this.tvImgCountry = tvImgCountry;
    this.tvImgStatus = tvImgStatus;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTx = tvTx;
    this.tvVip = tvVip;
    this.viewRead = viewRead;
    this.viewToolbarLine = viewToolbarLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that the public rootView field holds.
    return rootView_;
  }

  @NonNull
  public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. Without a parent, the root's layout attributes in the XML are not
    // turned into LayoutParams, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A non-null parent still supplies LayoutParams, and attaching is done by hand on the
    // next lines.
    View root = inflater.inflate(R.layout.activity_home_main, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMainBinding bind(@NonNull View rootView) {
    // id always holds the id tried most recently. After a break it names the view that was not
    // found, and the code after the block uses it for the message.
    int id;
    // The lookups run in order, and the first one that returns null breaks out of this labeled
    // block to the throw below, skipping the remaining lookups and the constructor. For example,
    // if banner_container is found but img_animation is not, the break happens at img_animation
    // and the exception names img_animation.
    missingId: {
      id = R.id.banner_container;
      // findChildViewById is generic, so the cast to FrameLayout happens at this assignment. A
      // view with this id but of another class throws ClassCastException instead of taking the
      // missing-id path.
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.img_animation;
      ImageView imgAnimation = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimation == null) {
        break missingId;
      }

      id = R.id.img_country;
      ImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.img_notice;
      ImageView imgNotice = ViewBindings.findChildViewById(rootView, id);
      if (imgNotice == null) {
        break missingId;
      }

      id = R.id.img_select_down;
      ImageView imgSelectDown = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectDown == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Looked up as a ConstraintLayout. If the included layout's root is another class, the
      // assignment throws ClassCastException.
      ConstraintLayout includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_center;
      ConstraintLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layout_payment;
      LinearLayout layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.layout_select_line;
      ShapeConstraintLayout layoutSelectLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectLine == null) {
        break missingId;
      }

      id = R.id.layout_status;
      ConstraintLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layout_top_up;
      ShapeLinearLayout layoutTopUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopUp == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.lottie_bg;
      LottieAnimationView lottieBg = ViewBindings.findChildViewById(rootView, id);
      if (lottieBg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast once here, after the first seventeen lookups have succeeded. A root that
      // is not a ConstraintLayout throws ClassCastException at this point, while a missing id
      // earlier exits before the cast is reached.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_img_country;
      TextView tvImgCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvImgCountry == null) {
        break missingId;
      }

      id = R.id.tv_img_status;
      TextView tvImgStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvImgStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tx;
      TextView tvTx = ViewBindings.findChildViewById(rootView, id);
      if (tvTx == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.view_read;
      ShapeView viewRead = ViewBindings.findChildViewById(rootView, id);
      if (viewRead == null) {
        break missingId;
      }

      id = R.id.view_toolbar_line;
      View viewToolbarLine = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarLine == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null. The root is cast again for
      // the first argument, which gives rootView_ and rootView the same object.
      return new ActivityHomeMainBinding((ConstraintLayout) rootView, bannerContainer, imgAnimation,
          imgCountry, imgMenu, imgNotice, imgSelectDown, imgStatus, includeToolbar, layoutBottom,
          layoutCenter, layoutPayment, layoutSelectLine, layoutStatus, layoutTopUp,
          lottieAnimationView, lottieBg, recyclerView, rootView2, tvImgCountry, tvImgStatus,
          tvStatus, tvTitle, tvTx, tvVip, viewRead, viewToolbarLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // If the id is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting the missing view here makes the layout mismatch fail at bind time rather than
    // later, at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
