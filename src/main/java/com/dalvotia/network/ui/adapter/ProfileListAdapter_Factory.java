/*
 * Makes ProfileListAdapter objects for Dagger. create stores a Context provider and a BaseFragment
 * provider, get resolves them at call time, and the static newInstance passes the resulting pair
 * to the adapter constructor.
 */
package com.dalvotia.network.ui.adapter;

import android.content.Context;

import com.dalvotia.network.ui.fragment.base.BaseFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileListAdapter_Factory implements Factory<ProfileListAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseFragment<?>> fragmentProvider;

  public ProfileListAdapter_Factory(Provider<Context> contextProvider,
      Provider<BaseFragment<?>> fragmentProvider) {
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ProfileListAdapter get() {
    // No instance is kept between calls; every get constructs anew.
    return newInstance(contextProvider.get(), fragmentProvider.get());
  }

  public static ProfileListAdapter_Factory create(Provider<Context> contextProvider,
      Provider<BaseFragment<?>> fragmentProvider) {
    return new ProfileListAdapter_Factory(contextProvider, fragmentProvider);
  }

  public static ProfileListAdapter newInstance(Context context, BaseFragment<?> fragment) {
    return new ProfileListAdapter(context, fragment);
  }
}
