/*
 * Builds MainPresenter objects for Dagger. get() obtains a DaoSession from the stored provider on
 * each call and passes it to newInstance for a new presenter.
 */
package com.dalvotia.network.mvp.presenter;

import com.dalvotia.network.database.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<DaoSession> daoSessionProvider;

  public MainPresenter_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public MainPresenter get() {
    return newInstance(daoSessionProvider.get());
  }

  public static MainPresenter_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new MainPresenter_Factory(daoSessionProvider);
  }

  /**
   * Static construction path that needs only the session, with no provider involved.
   */
  public static MainPresenter newInstance(DaoSession daoSession) {
    return new MainPresenter(daoSession);
  }
}
