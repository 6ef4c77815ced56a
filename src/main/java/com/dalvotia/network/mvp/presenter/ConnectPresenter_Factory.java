/*
 * Builds ConnectPresenter objects for Dagger. Each get() reads a DaoSession from the provider and
 * passes it to newInstance, which creates a new presenter each time.
 */
package com.dalvotia.network.mvp.presenter;

import com.dalvotia.network.database.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectPresenter_Factory implements Factory<ConnectPresenter> {
  private final Provider<DaoSession> daoSessionProvider;

  public ConnectPresenter_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public ConnectPresenter get() {
    return newInstance(daoSessionProvider.get());
  }

  public static ConnectPresenter_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new ConnectPresenter_Factory(daoSessionProvider);
  }

  /**
   * Direct entry for building the presenter from a known session without going through the
   * provider.
   */
  public static ConnectPresenter newInstance(DaoSession daoSession) {
    return new ConnectPresenter(daoSession);
  }
}
