/*
 * Builds MessagePresenter objects for Dagger. The provider is consulted on every get(), and the
 * session it returns goes to newInstance, which creates a separate presenter per call.
 */
package com.dalvotia.network.mvp.presenter;

import com.dalvotia.network.database.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final Provider<DaoSession> daoSessionProvider;

  public MessagePresenter_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public MessagePresenter get() {
    return newInstance(daoSessionProvider.get());
  }

  public static MessagePresenter_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new MessagePresenter_Factory(daoSessionProvider);
  }

  /**
   * Also usable directly with a session already in hand, bypassing the provider.
   */
  public static MessagePresenter newInstance(DaoSession daoSession) {
    return new MessagePresenter(daoSession);
  }
}
