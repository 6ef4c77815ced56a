/*
 * Hands the activity held by an ActivityModule to Dagger. get() delegates to the static
 * provideActivity, which calls the module and rejects a null result.
 */
package com.dalvotia.network.inject.module;

import com.dalvotia.network.ui.activity.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityFactory implements Factory<BaseActivity<?>> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BaseActivity<?> get() {
    return provideActivity(module);
  }

  public static ActivityModule_ProvideActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  public static BaseActivity<?> provideActivity(ActivityModule instance) {
    // A null from the module's provideActivity makes this throw, so no injected class ever
    // receives a null activity.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
