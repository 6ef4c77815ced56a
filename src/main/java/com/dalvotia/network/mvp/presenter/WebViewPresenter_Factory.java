/*
 * Builds WebViewPresenter objects for Dagger. get() draws a DaoSession from the provider at call
 * time and passes it to newInstance, producing a fresh presenter on every call.
 */
package com.dalvotia.network.mvp.presenter;

import com.dalvotia.network.database.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
  private final Provider<DaoSession> daoSessionProvider;

  public WebViewPresenter_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public WebViewPresenter get() {
    return newInstance(daoSessionProvider.get());
  }

  public static WebViewPresenter_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new WebViewPresenter_Factory(daoSessionProvider);
  }

  /**
   * The one constructor call, reached from get() or directly with a session already in hand.
   */
  public static WebViewPresenter newInstance(DaoSession daoSession) {
    return new WebViewPresenter(daoSession);
  }
}
