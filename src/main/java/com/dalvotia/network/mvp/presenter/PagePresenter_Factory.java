/*
 * Builds PagePresenter objects for Dagger. get() fetches a DaoSession from the provider at call
 * time and passes it to newInstance, creating a new presenter per call.
 */
package com.dalvotia.network.mvp.presenter;

import com.dalvotia.network.database.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagePresenter_Factory implements Factory<PagePresenter> {
  private final Provider<DaoSession> daoSessionProvider;

  public PagePresenter_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public PagePresenter get() {
    return newInstance(daoSessionProvider.get());
  }

  public static PagePresenter_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new PagePresenter_Factory(daoSessionProvider);
  }

  /**
   * Static construction path that takes the session directly and skips the provider.
   */
  public static PagePresenter newInstance(DaoSession daoSession) {
    return new PagePresenter(daoSession);
  }
}
