/*
 * Builds ProfileListPresenter objects for Dagger. Every get() asks the provider for a DaoSession
 * and forwards it to newInstance, so each request gets its own presenter object.
 */
package com.dalvotia.network.mvp.presenter;

import com.dalvotia.network.database.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileListPresenter_Factory implements Factory<ProfileListPresenter> {
  private final Provider<DaoSession> daoSessionProvider;

  public ProfileListPresenter_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public ProfileListPresenter get() {
    return newInstance(daoSessionProvider.get());
  }

  public static ProfileListPresenter_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new ProfileListPresenter_Factory(daoSessionProvider);
  }

  /**
   * Also callable directly with an existing session, and each call constructs a new presenter.
   */
  public static ProfileListPresenter newInstance(DaoSession daoSession) {
    return new ProfileListPresenter(daoSession);
  }
}
