/*
 * Builds AppNewCenterPresenter objects for Dagger. get() pulls a DaoSession from the provider on
 * every call and feeds it to newInstance, so no presenter instance is reused by this factory.
 */
package com.dalvotia.network.mvp.presenter;

import com.dalvotia.network.database.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppNewCenterPresenter_Factory implements Factory<AppNewCenterPresenter> {
  private final Provider<DaoSession> daoSessionProvider;

  public AppNewCenterPresenter_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public AppNewCenterPresenter get() {
    return newInstance(daoSessionProvider.get());
  }

  public static AppNewCenterPresenter_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new AppNewCenterPresenter_Factory(daoSessionProvider);
  }

  /**
   * Can also be called on its own with an existing session, skipping the provider entirely.
   */
  public static AppNewCenterPresenter newInstance(DaoSession daoSession) {
    return new AppNewCenterPresenter(daoSession);
  }
}
