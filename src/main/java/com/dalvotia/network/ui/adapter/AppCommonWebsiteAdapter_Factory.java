/*
 * Creates AppCommonWebsiteAdapter objects through Dagger. The factory holds a Context provider and
 * a BaseFragment provider from create, and get resolves them and forwards the results to
 * newInstance, the single static spot that invokes the adapter constructor with a context and
 * fragment.
 */
package com.dalvotia.network.ui.adapter;

import android.content.Context;

import com.dalvotia.network.ui.fragment.base.BaseFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppCommonWebsiteAdapter_Factory implements Factory<AppCommonWebsiteAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseFragment<?>> fragmentProvider;

  public AppCommonWebsiteAdapter_Factory(Provider<Context> contextProvider,
      Provider<BaseFragment<?>> fragmentProvider) {
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AppCommonWebsiteAdapter get() {
    // A new adapter per call; the factory holds no instance of its own.
    return newInstance(contextProvider.get(), fragmentProvider.get());
  }

  public static AppCommonWebsiteAdapter_Factory create(Provider<Context> contextProvider,
      Provider<BaseFragment<?>> fragmentProvider) {
    return new AppCommonWebsiteAdapter_Factory(contextProvider, fragmentProvider);
  }

  public static AppCommonWebsiteAdapter newInstance(Context context, BaseFragment<?> fragment) {
    return new AppCommonWebsiteAdapter(context, fragment);
  }
}
