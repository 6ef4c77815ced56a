/*
 * Gives typed access to the fragment_setting layout: three LinearLayout rows, a Button, four
 * AppCompatTextView labels, and a LinearLayout root. Either inflate overload builds the tree and
 * passes it to bind, which looks up each of the eight children by id and only then calls the
 * private constructor. If any child is missing, bind throws an exception naming it. The instance
 * keeps no other state, so it holds these references for as long as the caller keeps it.
 */
package com.dalvotia.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotia.network.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBindEmail;

  @NonNull
  public final LinearLayout llLanguageSettings;

  @NonNull
  public final LinearLayout llZhk;

  @NonNull
  public final Button switchAccounts;

  @NonNull
  public final AppCompatTextView tvBindEmail;

  @NonNull
  public final AppCompatTextView tvHttps;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvLanguageSettings;

  /**
   * Private, so instances come only from bind after all eight views were found.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBindEmail, @NonNull LinearLayout llLanguageSettings,
      @NonNull LinearLayout llZhk, @NonNull Button switchAccounts,
      @NonNull AppCompatTextView tvBindEmail, @NonNull AppCompatTextView tvHttps,
      @NonNull AppCompatTextView tvId, @NonNull AppCompatTextView tvLanguageSettings) {
    this.rootView = rootView;
    this.llBindEmail = llBindEmail;
    this.llLanguageSettings = llLanguageSettings;
    this.llZhk = llZhk;
    this.switchAccounts = switchAccounts;
    this.tvBindEmail = tvBindEmail;
    this.tvHttps = tvHttps;
    this.tvId = tvId;
    this.tvLanguageSettings = tvLanguageSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is returned unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation, so parent is used for layout params only;
    // passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the ids in alphabetical order and stop at the first null with id still set to
    // it. For example, a tree lacking tv_https and tv_id fails on tv_https, and tv_id is never
    // looked up.
    missingId: {
      id = R.id.ll_bindEmail;
      LinearLayout llBindEmail = ViewBindings.findChildViewById(rootView, id);
      if (llBindEmail == null) {
        break missingId;
      }

      id = R.id.ll_languageSettings;
      LinearLayout llLanguageSettings = ViewBindings.findChildViewById(rootView, id);
      if (llLanguageSettings == null) {
        break missingId;
      }

      id = R.id.ll_zhk;
      LinearLayout llZhk = ViewBindings.findChildViewById(rootView, id);
      if (llZhk == null) {
        break missingId;
      }

      id = R.id.switchAccounts;
      // Unlike the other ids here, this one has no ll_ or tv_ prefix, so the layout must use
      // exactly switchAccounts.
      Button switchAccounts = ViewBindings.findChildViewById(rootView, id);
      if (switchAccounts == null) {
        break missingId;
      }

      id = R.id.tv_bindEmail;
      AppCompatTextView tvBindEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvBindEmail == null) {
        break missingId;
      }

      id = R.id.tv_https;
      AppCompatTextView tvHttps = ViewBindings.findChildViewById(rootView, id);
      if (tvHttps == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_languageSettings;
      AppCompatTextView tvLanguageSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageSettings == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentSettingBinding((LinearLayout) rootView, llBindEmail, llLanguageSettings,
          llZhk, switchAccounts, tvBindEmail, tvHttps, tvId, tvLanguageSettings);
    }
    // Turns the remembered id into a package:id/entry name so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
