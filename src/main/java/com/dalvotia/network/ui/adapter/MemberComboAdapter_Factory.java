/*
 * Gives Dagger a way to make MemberComboAdapter objects. create records a Context provider and a
 * BaseFragment provider, get resolves them on every call, and newInstance builds the adapter from
 * the two values; newInstance is static and can be called directly.
 */
package com.dalvotia.network.ui.adapter;

import android.content.Context;

import com.dalvotia.network.ui.fragment.base.BaseFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberComboAdapter_Factory implements Factory<MemberComboAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseFragment<?>> fragmentProvider;

  public MemberComboAdapter_Factory(Provider<Context> contextProvider,
      Provider<BaseFragment<?>> fragmentProvider) {
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MemberComboAdapter get() {
    // No caching here: scoping, if any, comes from whoever wraps this factory.
    return newInstance(contextProvider.get(), fragmentProvider.get());
  }

  public static MemberComboAdapter_Factory create(Provider<Context> contextProvider,
      Provider<BaseFragment<?>> fragmentProvider) {
    return new MemberComboAdapter_Factory(contextProvider, fragmentProvider);
  }

  public static MemberComboAdapter newInstance(Context context, BaseFragment<?> fragment) {
    return new MemberComboAdapter(context, fragment);
  }
}
