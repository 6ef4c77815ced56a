/*
 * Produces AppCenterQwItemAdapter objects for Dagger. create keeps a Context provider and a
 * BaseFragment provider, get asks each for a value at call time, and newInstance passes the pair
 * to the adapter constructor; the providers are only read inside get, never in the constructor.
 */
package com.dalvotia.network.ui.adapter;

import android.content.Context;

import com.dalvotia.network.ui.fragment.base.BaseFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppCenterQwItemAdapter_Factory implements Factory<AppCenterQwItemAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseFragment<?>> fragmentProvider;

  public AppCenterQwItemAdapter_Factory(Provider<Context> contextProvider,
      Provider<BaseFragment<?>> fragmentProvider) {
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AppCenterQwItemAdapter get() {
    // Each call pulls fresh values from both providers and builds a new adapter.
    return newInstance(contextProvider.get(), fragmentProvider.get());
  }

  public static AppCenterQwItemAdapter_Factory create(Provider<Context> contextProvider,
      Provider<BaseFragment<?>> fragmentProvider) {
    return new AppCenterQwItemAdapter_Factory(contextProvider, fragmentProvider);
  }

  public static AppCenterQwItemAdapter newInstance(Context context, BaseFragment<?> fragment) {
    return new AppCenterQwItemAdapter(context, fragment);
  }
}
