/*
 * Builds CouponPresenter objects for Dagger. get() asks the provider for a DaoSession at call time
 * and hands it to newInstance, giving a fresh presenter per call.
 */
package com.dalvotia.network.mvp.presenter;

import com.dalvotia.network.database.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  private final Provider<DaoSession> daoSessionProvider;

  public CouponPresenter_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public CouponPresenter get() {
    return newInstance(daoSessionProvider.get());
  }

  public static CouponPresenter_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new CouponPresenter_Factory(daoSessionProvider);
  }

  /**
   * Also callable on its own, and every call yields a distinct presenter object.
   */
  public static CouponPresenter newInstance(DaoSession daoSession) {
    return new CouponPresenter(daoSession);
  }
}
