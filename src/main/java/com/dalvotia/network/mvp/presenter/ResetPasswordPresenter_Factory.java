/*
 * Builds ResetPasswordPresenter objects for Dagger. The session is looked up lazily: each get()
 * fetches it from the provider and passes it to newInstance, producing a new presenter every time.
 */
package com.dalvotia.network.mvp.presenter;

import com.dalvotia.network.database.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final Provider<DaoSession> daoSessionProvider;

  public ResetPasswordPresenter_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    return newInstance(daoSessionProvider.get());
  }

  public static ResetPasswordPresenter_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new ResetPasswordPresenter_Factory(daoSessionProvider);
  }

  /**
   * The only constructor call here, shared by get() and by direct callers holding a session.
   */
  public static ResetPasswordPresenter newInstance(DaoSession daoSession) {
    return new ResetPasswordPresenter(daoSession);
  }
}
