/*
 * Binds the activity_member_buy layout, a form of four text fields with their TextInputLayout
 * wrappers plus one button. inflate creates the tree from the layout and passes its root to bind.
 * bind looks up nine views in a fixed order, starting with the button and then moving through the
 * password, user code and user name fields. The first lookup that returns null stops the search
 * and causes an exception naming that ID. Otherwise bind returns an instance whose fields all hold
 * non-null views.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dalvotia.network.R;

public final class ActivityMemberBuyBinding implements ViewBinding {
   @NonNull
   private final CoordinatorLayout rootView;

   /**
    * Found under the ID login even though this layout is a purchase form. The same ID also appears
    * in ActivityLoginBinding, but each binding searches only its own tree.
    */
   @NonNull
   public final Button login;

   @NonNull
   public final AppCompatEditText passwordEt;

   /**
    * Separate field from passwordEt, so code can read both entries and compare them.
    */
   @NonNull
   public final AppCompatEditText passwordEtConfirm;

   /**
    * The TextInputLayout wrapping a field is bound separately from the edit text, so error hints
    * go on the layout and the text is read from the edit text.
    */
   @NonNull
   public final TextInputLayout passwordLayout;

   @NonNull
   public final TextInputLayout passwordLayoutConfirm;

   @NonNull
   public final AppCompatEditText userCodeEt;

   @NonNull
   public final TextInputLayout userCodeLayout;

   @NonNull
   public final AppCompatEditText userNameEt;

   @NonNull
   public final TextInputLayout userNameLayout;

   private ActivityMemberBuyBinding(@NonNull CoordinatorLayout rootView, @NonNull Button login,
       @NonNull AppCompatEditText passwordEt, @NonNull AppCompatEditText passwordEtConfirm,
       @NonNull TextInputLayout passwordLayout, @NonNull TextInputLayout passwordLayoutConfirm,
       @NonNull AppCompatEditText userCodeEt, @NonNull TextInputLayout userCodeLayout,
       @NonNull AppCompatEditText userNameEt, @NonNull TextInputLayout userNameLayout) {
      this.rootView = rootView;
      this.login = login;
      this.passwordEt = passwordEt;
      this.passwordEtConfirm = passwordEtConfirm;
      this.passwordLayout = passwordLayout;
      this.passwordLayoutConfirm = passwordLayoutConfirm;
      this.userCodeEt = userCodeEt;
      this.userCodeLayout = userCodeLayout;
      this.userNameEt = userNameEt;
      this.userNameLayout = userNameLayout;
   }

   @NonNull
   public CoordinatorLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityMemberBuyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityMemberBuyBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_member_buy, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityMemberBuyBinding bind(@NonNull View rootView) {
      // Set before each lookup so the ID of the view that failed is still available after the
      // break.
      int id;
      // The nine lookups run in the order of the statements below. For example, if
      // password_layout_confirm is absent, the first four succeed, id becomes
      // R.id.password_layout_confirm, and the exception names that ID; the later views are never
      // searched.
      missingId: {
        id = R.id.login;
        // findChildViewById searches below rootView and casts to Button. A non-Button view under
        // this ID throws ClassCastException instead of breaking.
        Button login = ViewBindings.findChildViewById(rootView, id);
        if (login == null) {
          break missingId;
        }

        id = R.id.password_et;
        AppCompatEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
        if (passwordEt == null) {
          break missingId;
        }

        id = R.id.password_et_confirm;
        AppCompatEditText passwordEtConfirm = ViewBindings.findChildViewById(rootView, id);
        if (passwordEtConfirm == null) {
          break missingId;
        }

        id = R.id.password_layout;
        TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
        if (passwordLayout == null) {
          break missingId;
        }

        id = R.id.password_layout_confirm;
        TextInputLayout passwordLayoutConfirm = ViewBindings.findChildViewById(rootView, id);
        if (passwordLayoutConfirm == null) {
          break missingId;
        }

        id = R.id.user_code_et;
        AppCompatEditText userCodeEt = ViewBindings.findChildViewById(rootView, id);
        if (userCodeEt == null) {
          break missingId;
        }

        id = R.id.user_code_layout;
        TextInputLayout userCodeLayout = ViewBindings.findChildViewById(rootView, id);
        if (userCodeLayout == null) {
          break missingId;
        }

        id = R.id.user_name_et;
        AppCompatEditText userNameEt = ViewBindings.findChildViewById(rootView, id);
        if (userNameEt == null) {
          break missingId;
        }

        id = R.id.user_name_layout;
        TextInputLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
        if (userNameLayout == null) {
          break missingId;
        }

        // Reached only after all nine checks pass. The cast requires the layout's root to be a
        // CoordinatorLayout.
        return new ActivityMemberBuyBinding((CoordinatorLayout) rootView, login, passwordEt,
            passwordEtConfirm, passwordLayout, passwordLayoutConfirm, userCodeEt, userCodeLayout,
            userNameEt, userNameLayout);
      }
      // Translates the failing numeric ID into its resource name. An ID unknown to these resources
      // makes getResourceName throw instead.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
