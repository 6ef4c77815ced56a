/*
 * Builds SplashPresenter objects for Dagger. Each get() pulls a DaoSession from the stored
 * provider and passes it to newInstance, which constructs a new presenter per call.
 */
package com.dalvotia.network.mvp.presenter;

import com.dalvotia.network.database.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<DaoSession> daoSessionProvider;

  public SplashPresenter_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public SplashPresenter get() {
    return newInstance(daoSessionProvider.get());
  }

  public static SplashPresenter_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new SplashPresenter_Factory(daoSessionProvider);
  }

  /**
   * Also usable on its own when a session is already available, skipping the provider.
   */
  public static SplashPresenter newInstance(DaoSession daoSession) {
    return new SplashPresenter(daoSession);
  }
}
