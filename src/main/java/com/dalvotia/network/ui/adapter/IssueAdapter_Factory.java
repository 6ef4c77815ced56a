/*
 * Builds IssueAdapter objects for Dagger from a Context provider and a BaseFragment provider.
 * create stores both providers, get reads one value from each, and newInstance passes them to the
 * adapter constructor, so code outside Dagger can call newInstance with its own values.
 */
package com.dalvotia.network.ui.adapter;

import android.content.Context;

import com.dalvotia.network.ui.fragment.base.BaseFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssueAdapter_Factory implements Factory<IssueAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseFragment<?>> fragmentProvider;

  public IssueAdapter_Factory(Provider<Context> contextProvider,
      Provider<BaseFragment<?>> fragmentProvider) {
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IssueAdapter get() {
    // Each get returns a new IssueAdapter, not a shared one.
    return newInstance(contextProvider.get(), fragmentProvider.get());
  }

  public static IssueAdapter_Factory create(Provider<Context> contextProvider,
      Provider<BaseFragment<?>> fragmentProvider) {
    return new IssueAdapter_Factory(contextProvider, fragmentProvider);
  }

  public static IssueAdapter newInstance(Context context, BaseFragment<?> fragment) {
    return new IssueAdapter(context, fragment);
  }
}
