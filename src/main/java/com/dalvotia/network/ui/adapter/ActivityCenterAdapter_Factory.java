/*
 * Builds an ActivityCenterAdapter for Dagger from a Context provider and a BaseFragment provider.
 * create stores both providers, and get takes one value from each and passes them to newInstance,
 * which calls the adapter constructor directly and can also be used without Dagger.
 */
package com.dalvotia.network.ui.adapter;

import android.content.Context;

import com.dalvotia.network.ui.fragment.base.BaseFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityCenterAdapter_Factory implements Factory<ActivityCenterAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseFragment<?>> fragmentProvider;

  public ActivityCenterAdapter_Factory(Provider<Context> contextProvider,
      Provider<BaseFragment<?>> fragmentProvider) {
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ActivityCenterAdapter get() {
    // Every get makes a fresh adapter; nothing is cached in this factory.
    return newInstance(contextProvider.get(), fragmentProvider.get());
  }

  public static ActivityCenterAdapter_Factory create(Provider<Context> contextProvider,
      Provider<BaseFragment<?>> fragmentProvider) {
    return new ActivityCenterAdapter_Factory(contextProvider, fragmentProvider);
  }

  public static ActivityCenterAdapter newInstance(Context context, BaseFragment<?> fragment) {
    return new ActivityCenterAdapter(context, fragment);
  }
}
