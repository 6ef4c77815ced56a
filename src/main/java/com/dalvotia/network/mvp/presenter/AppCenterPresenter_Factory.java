/*
 * Builds AppCenterPresenter objects for Dagger. The session is not fetched when the factory is
 * made but on each get(), which passes it to newInstance for a new presenter.
 */
package com.dalvotia.network.mvp.presenter;

import com.dalvotia.network.database.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppCenterPresenter_Factory implements Factory<AppCenterPresenter> {
  private final Provider<DaoSession> daoSessionProvider;

  public AppCenterPresenter_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public AppCenterPresenter get() {
    return newInstance(daoSessionProvider.get());
  }

  public static AppCenterPresenter_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new AppCenterPresenter_Factory(daoSessionProvider);
  }

  /**
   * Static path for direct construction, and the only place this factory invokes the constructor.
   */
  public static AppCenterPresenter newInstance(DaoSession daoSession) {
    return new AppCenterPresenter(daoSession);
  }
}
