/*
 * Supplies AppNewCenterAdapter objects built from a Context alone. create stores the Context
 * provider, get reads it and calls newInstance, and newInstance runs the one-argument adapter
 * constructor.
 */
package com.dalvotia.network.ui.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppNewCenterAdapter_Factory implements Factory<AppNewCenterAdapter> {
  private final Provider<Context> contextProvider;

  public AppNewCenterAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppNewCenterAdapter get() {
    // Unlike the other adapter factories, no fragment is needed here.
    return newInstance(contextProvider.get());
  }

  public static AppNewCenterAdapter_Factory create(Provider<Context> contextProvider) {
    return new AppNewCenterAdapter_Factory(contextProvider);
  }

  public static AppNewCenterAdapter newInstance(Context context) {
    return new AppNewCenterAdapter(context);
  }
}
