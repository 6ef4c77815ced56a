/*
 * Hands the DaoSession from an AppModule to Dagger. Each get() asks the module again through the
 * static provideDaoSession and rejects a null answer.
 */
package com.dalvotia.network.inject.module;

import com.dalvotia.network.database.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDaoSessionFactory implements Factory<DaoSession> {
  private final AppModule module;

  public AppModule_ProvideDaoSessionFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DaoSession get() {
    return provideDaoSession(module);
  }

  public static AppModule_ProvideDaoSessionFactory create(AppModule module) {
    return new AppModule_ProvideDaoSessionFactory(module);
  }

  public static DaoSession provideDaoSession(AppModule instance) {
    // This factory keeps no copy, so whether calls share one session rests on the module.
    return Preconditions.checkNotNullFromProvides(instance.provideDaoSession());
  }
}
