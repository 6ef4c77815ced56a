/*
 * Builds TopUpPresenter objects for Dagger. get() fetches the DaoSession from the provider on
 * every call and hands it to newInstance, so this factory reuses no presenter.
 */
package com.dalvotia.network.mvp.presenter;

import com.dalvotia.network.database.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpPresenter_Factory implements Factory<TopUpPresenter> {
  private final Provider<DaoSession> daoSessionProvider;

  public TopUpPresenter_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public TopUpPresenter get() {
    return newInstance(daoSessionProvider.get());
  }

  public static TopUpPresenter_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new TopUpPresenter_Factory(daoSessionProvider);
  }

  /**
   * Static construction path that takes the session directly instead of through the provider.
   */
  public static TopUpPresenter newInstance(DaoSession daoSession) {
    return new TopUpPresenter(daoSession);
  }
}
