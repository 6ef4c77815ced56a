/*
 * Hands the FragmentManager exposed by an ActivityModule to Dagger. Both get() and the static
 * provideFragmentManager end in one call to the module, and that result is checked for null.
 */
package com.dalvotia.network.inject.module;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final ActivityModule module;

  public ActivityModule_ProvideFragmentManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(module);
  }

  public static ActivityModule_ProvideFragmentManagerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideFragmentManagerFactory(module);
  }

  public static FragmentManager provideFragmentManager(ActivityModule instance) {
    // If the module returns null, Dagger's check throws here, so consumers never receive a null
    // manager.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager());
  }
}
