/*
 * Builds LoginPresenter objects for Dagger. Each get() fetches the DaoSession from the provider
 * and passes it to newInstance, so this factory never hands out the same presenter twice.
 */
package com.dalvotia.network.mvp.presenter;

import com.dalvotia.network.database.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<DaoSession> daoSessionProvider;

  public LoginPresenter_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public LoginPresenter get() {
    return newInstance(daoSessionProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new LoginPresenter_Factory(daoSessionProvider);
  }

  /**
   * Constructs the presenter from a session the caller supplies, without the provider.
   */
  public static LoginPresenter newInstance(DaoSession daoSession) {
    return new LoginPresenter(daoSession);
  }
}
