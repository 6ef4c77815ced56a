/*
 * Builds OnlineFeedbackWebViewPresenter objects for Dagger. Storing a provider instead of a
 * session delays the lookup to get(), which passes the fetched DaoSession to newInstance so that
 * each call constructs a new presenter.
 */
package com.dalvotia.network.mvp.presenter;

import com.dalvotia.network.database.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineFeedbackWebViewPresenter_Factory implements Factory<OnlineFeedbackWebViewPresenter> {
  private final Provider<DaoSession> daoSessionProvider;

  public OnlineFeedbackWebViewPresenter_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public OnlineFeedbackWebViewPresenter get() {
    return newInstance(daoSessionProvider.get());
  }

  public static OnlineFeedbackWebViewPresenter_Factory create(
      Provider<DaoSession> daoSessionProvider) {
    return new OnlineFeedbackWebViewPresenter_Factory(daoSessionProvider);
  }

  /**
   * Callers holding a session can build the presenter here directly, without the provider.
   */
  public static OnlineFeedbackWebViewPresenter newInstance(DaoSession daoSession) {
    return new OnlineFeedbackWebViewPresenter(daoSession);
  }
}
