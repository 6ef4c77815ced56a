/*
 * Builds AboutPresenter objects for Dagger. get() takes a DaoSession from the provider at call
 * time and passes it to newInstance, which constructs a fresh presenter.
 */
package com.dalvotia.network.mvp.presenter;

import com.dalvotia.network.database.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final Provider<DaoSession> daoSessionProvider;

  public AboutPresenter_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public AboutPresenter get() {
    return newInstance(daoSessionProvider.get());
  }

  public static AboutPresenter_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new AboutPresenter_Factory(daoSessionProvider);
  }

  /**
   * Usable without a provider when a session is already at hand, and each call returns a new
   * object.
   */
  public static AboutPresenter newInstance(DaoSession daoSession) {
    return new AboutPresenter(daoSession);
  }
}
