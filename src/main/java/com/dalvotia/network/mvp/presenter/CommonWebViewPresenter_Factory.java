/*
 * Builds CommonWebViewPresenter objects for Dagger. Holding a provider rather than a session
 * defers the lookup until get(), which then constructs a new presenter through newInstance with
 * that session.
 */
package com.dalvotia.network.mvp.presenter;

import com.dalvotia.network.database.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonWebViewPresenter_Factory implements Factory<CommonWebViewPresenter> {
  private final Provider<DaoSession> daoSessionProvider;

  public CommonWebViewPresenter_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public CommonWebViewPresenter get() {
    return newInstance(daoSessionProvider.get());
  }

  public static CommonWebViewPresenter_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new CommonWebViewPresenter_Factory(daoSessionProvider);
  }

  /**
   * The single constructor call, shared by get() and by callers that already own a session.
   */
  public static CommonWebViewPresenter newInstance(DaoSession daoSession) {
    return new CommonWebViewPresenter(daoSession);
  }
}
