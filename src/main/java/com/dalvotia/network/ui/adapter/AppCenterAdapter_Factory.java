/*
 * Supplies AppCenterAdapter instances to Dagger. The two providers kept by create are read on each
 * get, and the resulting Context and BaseFragment go to the static newInstance, which is the only
 * place the adapter constructor is called and can be used directly in tests.
 */
package com.dalvotia.network.ui.adapter;

import android.content.Context;

import com.dalvotia.network.ui.fragment.base.BaseFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppCenterAdapter_Factory implements Factory<AppCenterAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseFragment<?>> fragmentProvider;

  public AppCenterAdapter_Factory(Provider<Context> contextProvider,
      Provider<BaseFragment<?>> fragmentProvider) {
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AppCenterAdapter get() {
    // The Context is read before the fragment, and each call yields a new adapter.
    return newInstance(contextProvider.get(), fragmentProvider.get());
  }

  public static AppCenterAdapter_Factory create(Provider<Context> contextProvider,
      Provider<BaseFragment<?>> fragmentProvider) {
    return new AppCenterAdapter_Factory(contextProvider, fragmentProvider);
  }

  public static AppCenterAdapter newInstance(Context context, BaseFragment<?> fragment) {
    return new AppCenterAdapter(context, fragment);
  }
}
