/*
 * Builds ProfileExpandableListAdapter objects for Dagger. create keeps a Context provider and a
 * BaseFragment provider, get reads one value from each when called, and newInstance hands them to
 * the adapter constructor; newInstance can be used without providers when both values are already
 * known.
 */
package com.dalvotia.network.ui.adapter;

import android.content.Context;

import com.dalvotia.network.ui.fragment.base.BaseFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileExpandableListAdapter_Factory implements Factory<ProfileExpandableListAdapter> {
  private final Provider<Context>contextProvider;

  private final Provider<BaseFragment<?>> fragmentProvider;

  public ProfileExpandableListAdapter_Factory(Provider<Context>contextProvider,
      Provider<BaseFragment<?>> fragmentProvider) {
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ProfileExpandableListAdapter get() {
    // Each get yields a new adapter built from fresh provider values.
    return newInstance(contextProvider.get(), fragmentProvider.get());
  }

  public static ProfileExpandableListAdapter_Factory create(Provider<Context>contextProvider,
      Provider<BaseFragment<?>> fragmentProvider) {
    return new ProfileExpandableListAdapter_Factory(contextProvider, fragmentProvider);
  }

  public static ProfileExpandableListAdapter newInstance(Context context, BaseFragment<?> fragment) {
    return new ProfileExpandableListAdapter(context, fragment);
  }
}
