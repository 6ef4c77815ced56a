/*
 * Builds MinePresenter objects for Dagger. Each get() draws a DaoSession from the provider and
 * hands it to newInstance, yielding a fresh presenter every time.
 */
package com.dalvotia.network.mvp.presenter;

import com.dalvotia.network.database.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<DaoSession> daoSessionProvider;

  public MinePresenter_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public MinePresenter get() {
    return newInstance(daoSessionProvider.get());
  }

  public static MinePresenter_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new MinePresenter_Factory(daoSessionProvider);
  }

  /**
   * The one constructor call, reached from get() or directly with an existing session.
   */
  public static MinePresenter newInstance(DaoSession daoSession) {
    return new MinePresenter(daoSession);
  }
}
