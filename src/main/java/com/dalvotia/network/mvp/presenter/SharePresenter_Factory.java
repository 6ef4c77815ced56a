/*
 * Builds SharePresenter objects for Dagger. get() obtains a DaoSession from the provider at call
 * time and gives it to newInstance, so each call yields a separate presenter.
 */
package com.dalvotia.network.mvp.presenter;

import com.dalvotia.network.database.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePresenter_Factory implements Factory<SharePresenter> {
  private final Provider<DaoSession> daoSessionProvider;

  public SharePresenter_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public SharePresenter get() {
    return newInstance(daoSessionProvider.get());
  }

  public static SharePresenter_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new SharePresenter_Factory(daoSessionProvider);
  }

  /**
   * Direct construction from a known session, with no provider lookup.
   */
  public static SharePresenter newInstance(DaoSession daoSession) {
    return new SharePresenter(daoSession);
  }
}
