/*
 * Makes AppCenterQwAdapter objects on request. create captures a Context provider and a
 * BaseFragment provider, and get reads both and hands them to newInstance, which constructs the
 * adapter; newInstance is static so callers with the values already in hand can skip the
 * providers.
 */
package com.dalvotia.network.ui.adapter;

import android.content.Context;

import com.dalvotia.network.ui.fragment.base.BaseFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppCenterQwAdapter_Factory implements Factory<AppCenterQwAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseFragment<?>> fragmentProvider;

  public AppCenterQwAdapter_Factory(Provider<Context> contextProvider,
      Provider<BaseFragment<?>> fragmentProvider) {
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AppCenterQwAdapter get() {
    // No caching: two calls return two separate adapters.
    return newInstance(contextProvider.get(), fragmentProvider.get());
  }

  public static AppCenterQwAdapter_Factory create(Provider<Context> contextProvider,
      Provider<BaseFragment<?>> fragmentProvider) {
    return new AppCenterQwAdapter_Factory(contextProvider, fragmentProvider);
  }

  public static AppCenterQwAdapter newInstance(Context context, BaseFragment<?> fragment) {
    return new AppCenterQwAdapter(context, fragment);
  }
}
