/*
 * Builds AdvancedPresenter objects for Dagger. Each get() fetches a DaoSession from the stored
 * provider and hands it to newInstance, so every call yields a separate presenter.
 */
package com.dalvotia.network.mvp.presenter;

import com.dalvotia.network.database.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedPresenter_Factory implements Factory<AdvancedPresenter> {
  private final Provider<DaoSession> daoSessionProvider;

  public AdvancedPresenter_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public AdvancedPresenter get() {
    return newInstance(daoSessionProvider.get());
  }

  public static AdvancedPresenter_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new AdvancedPresenter_Factory(daoSessionProvider);
  }

  /**
   * Lets callers build the presenter straight from a session they already hold, bypassing the
   * provider.
   */
  public static AdvancedPresenter newInstance(DaoSession daoSession) {
    return new AdvancedPresenter(daoSession);
  }
}
