/*
 * Supplies TopUpRecordAdapter objects to Dagger. create keeps a Context provider and a
 * BaseFragment provider, get pulls one value from each, and newInstance forwards them to the
 * adapter constructor, which can also be reached directly through the static method.
 */
package com.dalvotia.network.ui.adapter;

import android.content.Context;

import com.dalvotia.network.ui.fragment.base.BaseFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpRecordAdapter_Factory implements Factory<TopUpRecordAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseFragment<?>> fragmentProvider;

  public TopUpRecordAdapter_Factory(Provider<Context> contextProvider,
      Provider<BaseFragment<?>> fragmentProvider) {
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TopUpRecordAdapter get() {
    // Every call yields a separate adapter; nothing is reused.
    return newInstance(contextProvider.get(), fragmentProvider.get());
  }

  public static TopUpRecordAdapter_Factory create(Provider<Context> contextProvider,
      Provider<BaseFragment<?>> fragmentProvider) {
    return new TopUpRecordAdapter_Factory(contextProvider, fragmentProvider);
  }

  public static TopUpRecordAdapter newInstance(Context context, BaseFragment<?> fragment) {
    return new TopUpRecordAdapter(context, fragment);
  }
}
