/*
 * Gives the login screen's code direct, typed references to the views in the activity_login
 * layout, so callers never look views up by ID themselves. The inflate methods build the view tree
 * from that layout, optionally attach it to a parent, and then hand the root to bind. bind looks
 * up seventeen child views in a fixed order and stops at the first one that is absent, throwing an
 * exception that names it. If all are found, it passes the root and every view to the private
 * constructor, which stores them in final fields that never change afterwards.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class ActivityLoginBinding implements ViewBinding {
   /**
    * Kept private and exposed only through getRoot. bind casts the incoming root to
    * CoordinatorLayout, so a layout whose top element is another class fails with
    * ClassCastException there.
    */
   @NonNull
   private final CoordinatorLayout rootView;

   @NonNull
   public final AppCompatEditText captchaEt;

   @NonNull
   public final AppCompatImageView close;

   @NonNull
   public final TextView forgetPassword;

   @NonNull
   public final TextView getCode;

   @NonNull
   public final ImageView ivLogo;

   @NonNull
   public final ConstraintLayout layoutCaptcha;

   @NonNull
   public final TextView layoutPass;

   @NonNull
   public final TextView layoutTitle;

   @NonNull
   public final Button login;

   @NonNull
   public final AppCompatEditText passwordAgainEt;

   @NonNull
   public final AppCompatEditText passwordEt;

   @NonNull
   public final TextView registerOrLogin;

   @NonNull
   public final Toolbar toolbar;

   @NonNull
   public final TextView toolbarTitle;

   @NonNull
   public final TextView tvCardlogin;

   @NonNull
   public final TextView tvTologin;

   @NonNull
   public final AppCompatEditText userNameEt;

   /**
    * Private, so every instance comes from bind, which has already checked that each argument is
    * non-null.
    */
   private ActivityLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatEditText captchaEt,
       @NonNull AppCompatImageView close, @NonNull TextView forgetPassword, @NonNull TextView getCode,
       @NonNull ImageView ivLogo, @NonNull ConstraintLayout layoutCaptcha, @NonNull TextView layoutPass,
       @NonNull TextView layoutTitle, @NonNull Button login, @NonNull AppCompatEditText passwordAgainEt,
       @NonNull AppCompatEditText passwordEt, @NonNull TextView registerOrLogin, @NonNull Toolbar toolbar,
       @NonNull TextView toolbarTitle, @NonNull TextView tvCardlogin, @NonNull TextView tvTologin,
       @NonNull AppCompatEditText userNameEt) {
      this.rootView = rootView;
      this.captchaEt = captchaEt;
      this.close = close;
      this.forgetPassword = forgetPassword;
      this.getCode = getCode;
      this.ivLogo = ivLogo;
      this.layoutCaptcha = layoutCaptcha;
      this.layoutPass = layoutPass;
      this.layoutTitle = layoutTitle;
      this.login = login;
      this.passwordAgainEt = passwordAgainEt;
      this.passwordEt = passwordEt;
      this.registerOrLogin = registerOrLogin;
      this.toolbar = toolbar;
      this.toolbarTitle = toolbarTitle;
      this.tvCardlogin = tvCardlogin;
      this.tvTologin = tvTologin;
      this.userNameEt = userNameEt;
   }

   @NonNull
   public CoordinatorLayout getRoot() {
      // Returns the same root that was inflated or passed to bind. Every public field refers to a
      // view inside this tree, so the fields are only meaningful while this root is the one on
      // screen.
      return this.rootView;
   }

   @NonNull
   public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root element's layout_* attributes have nothing to resolve against, so
      // the caller must attach the root somewhere itself.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
       boolean attachToParent) {
      // Inflates with attachToRoot false so the returned View is always the layout root itself,
      // never the parent, which is what bind needs.
      View root = inflater.inflate(R.layout.activity_login, parent, false);
      if (attachToParent) {
         // Attaching is done here by hand. If attachToParent is true while parent is null, this
         // line throws NullPointerException.
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityLoginBinding bind(@NonNull View rootView) {
      // Holds the ID currently being looked up, so after a break it still names the view that was
      // missing.
      int id;
      // Each failed lookup breaks out of this labelled block to the error code below, skipping the
      // return. The end of the block is reached only when all seventeen views were found. For
      // example, if get_code is absent, the first three lookups succeed, id becomes R.id.get_code,
      // the null check breaks, and the message names that ID.
      missingId: {
         id = R.id.captcha_et;
         // findChildViewById searches the views below rootView and returns a generic type. A view
         // of a different class under this ID throws ClassCastException at the assignment rather
         // than returning null.
         AppCompatEditText captchaEt = ViewBindings.findChildViewById(rootView, id);
         if (captchaEt == null) {
            break missingId;
         }

         id = R.id.close;
         AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
         if (close == null) {
            break missingId;
         }

         id = R.id.forget_password;
         TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
         if (forgetPassword == null) {
            break missingId;
         }

         id = R.id.get_code;
         TextView getCode = ViewBindings.findChildViewById(rootView, id);
         if (getCode == null) {
            break missingId;
         }

         id = R.id.iv_logo;
         ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
         if (ivLogo == null) {
            break missingId;
         }

         id = R.id.layout_captcha;
         ConstraintLayout layoutCaptcha = ViewBindings.findChildViewById(rootView, id);
         if (layoutCaptcha == null) {
            break missingId;
         }

         id = R.id.layout_pass;
         TextView layoutPass = ViewBindings.findChildViewById(rootView, id);
         if (layoutPass == null) {
            break missingId;
         }

         id = R.id.layout_title;
         TextView layoutTitle = ViewBindings.findChildViewById(rootView, id);
         if (layoutTitle == null) {
            break missingId;
         }

         id = R.id.login;
         Button login = ViewBindings.findChildViewById(rootView, id);
         if (login == null) {
            break missingId;
         }

         id = R.id.passwordAgain_et;
         AppCompatEditText passwordAgainEt = ViewBindings.findChildViewById(rootView, id);
         if (passwordAgainEt == null) {
            break missingId;
         }

         id = R.id.password_et;
         AppCompatEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
         if (passwordEt == null) {
            break missingId;
         }

         id = R.id.register_or_login;
         TextView registerOrLogin = ViewBindings.findChildViewById(rootView, id);
         if (registerOrLogin == null) {
            break missingId;
         }

         id = R.id.toolbar;
         Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
         if (toolbar == null) {
            break missingId;
         }

         id = R.id.toolbar_title;
         TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
         if (toolbarTitle == null) {
            break missingId;
         }

         id = R.id.tv_cardlogin;
         TextView tvCardlogin = ViewBindings.findChildViewById(rootView, id);
         if (tvCardlogin == null) {
            break missingId;
         }

         id = R.id.tv_tologin;
         TextView tvTologin = ViewBindings.findChildViewById(rootView, id);
         if (tvTologin == null) {
            break missingId;
         }

         id = R.id.user_name_et;
         AppCompatEditText userNameEt = ViewBindings.findChildViewById(rootView, id);
         if (userNameEt == null) {
            break missingId;
         }

         // Reached only with every local non-null. The cast requires the layout's root to be a
         // CoordinatorLayout.
         return new ActivityLoginBinding((CoordinatorLayout) rootView, captchaEt, close, forgetPassword, getCode,
             ivLogo, layoutCaptcha, layoutPass, layoutTitle, login, passwordAgainEt, passwordEt, registerOrLogin,
             toolbar, toolbarTitle, tvCardlogin, tvTologin, userNameEt);
      }
      // getResourceName turns the numeric ID into its package:type/entry name so the message is
      // readable. It throws Resources.NotFoundException if the ID is unknown.
      String missingId = rootView.getResources().getResourceName(id);
      // A missing view fails at bind time, so no caller ever receives a binding with a null field.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
