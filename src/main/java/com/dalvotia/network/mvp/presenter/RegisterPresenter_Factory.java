/*
 * Builds RegisterPresenter objects for Dagger. get() reads a DaoSession from the provider on each
 * call and hands it to newInstance, which returns a freshly constructed presenter.
 */
package com.dalvotia.network.mvp.presenter;

import com.dalvotia.network.database.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<DaoSession> daoSessionProvider;

  public RegisterPresenter_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public RegisterPresenter get() {
    return newInstance(daoSessionProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new RegisterPresenter_Factory(daoSessionProvider);
  }

  /**
   * Lets a caller with a session in hand build the presenter without the provider.
   */
  public static RegisterPresenter newInstance(DaoSession daoSession) {
    return new RegisterPresenter(daoSession);
  }
}
