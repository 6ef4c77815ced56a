/*
 * Produces MessageListAdapter objects for Dagger. The Context and BaseFragment providers given to
 * create are read only when get runs, and the values go to newInstance, the one place the adapter
 * constructor is invoked.
 */
package com.dalvotia.network.ui.adapter;

import android.content.Context;

import com.dalvotia.network.ui.fragment.base.BaseFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageListAdapter_Factory implements Factory<MessageListAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseFragment<?>> fragmentProvider;

  public MessageListAdapter_Factory(Provider<Context> contextProvider,
      Provider<BaseFragment<?>> fragmentProvider) {
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MessageListAdapter get() {
    // Two calls give two distinct adapters, each with values read at that moment.
    return newInstance(contextProvider.get(), fragmentProvider.get());
  }

  public static MessageListAdapter_Factory create(Provider<Context> contextProvider,
      Provider<BaseFragment<?>> fragmentProvider) {
    return new MessageListAdapter_Factory(contextProvider, fragmentProvider);
  }

  public static MessageListAdapter newInstance(Context context, BaseFragment<?> fragment) {
    return new MessageListAdapter(context, fragment);
  }
}
