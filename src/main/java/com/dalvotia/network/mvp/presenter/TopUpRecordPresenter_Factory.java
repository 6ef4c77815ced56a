/*
 * Builds TopUpRecordPresenter objects for Dagger. Each get() asks the provider for a DaoSession
 * and forwards it to newInstance, which creates a separate presenter for each request.
 */
package com.dalvotia.network.mvp.presenter;

import com.dalvotia.network.database.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpRecordPresenter_Factory implements Factory<TopUpRecordPresenter> {
  private final Provider<DaoSession> daoSessionProvider;

  public TopUpRecordPresenter_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public TopUpRecordPresenter get() {
    return newInstance(daoSessionProvider.get());
  }

  public static TopUpRecordPresenter_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new TopUpRecordPresenter_Factory(daoSessionProvider);
  }

  /**
   * Callers holding a session can construct the presenter here directly, and each call returns a
   * new object.
   */
  public static TopUpRecordPresenter newInstance(DaoSession daoSession) {
    return new TopUpRecordPresenter(daoSession);
  }
}
