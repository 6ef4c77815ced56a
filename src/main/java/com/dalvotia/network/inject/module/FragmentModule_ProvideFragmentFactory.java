/*
 * Hands the fragment held by a FragmentModule to Dagger. get() forwards to the static
 * provideFragment, which calls the module and checks the result for null.
 */
package com.dalvotia.network.inject.module;

import com.dalvotia.network.ui.fragment.base.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideFragmentFactory implements Factory<BaseFragment<?>> {
  private final FragmentModule module;

  public FragmentModule_ProvideFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public BaseFragment<?> get() {
    return provideFragment(module);
  }

  public static FragmentModule_ProvideFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideFragmentFactory(module);
  }

  public static BaseFragment<?> provideFragment(FragmentModule instance) {
    // Nothing is cached here: each call asks the module again, and a null answer throws.
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
