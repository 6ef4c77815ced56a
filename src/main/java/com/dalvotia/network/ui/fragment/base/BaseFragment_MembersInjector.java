/*
 * Injects a presenter into a BaseFragment's mPresenter field through Dagger's MembersInjector,
 * taking the value from a Provider on each injectMembers call.
 */
package com.dalvotia.network.ui.fragment.base;

import com.dalvotia.network.mvp.contract.base.IBaseContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<P extends IBaseContract.Presenter<?>>
    implements MembersInjector<BaseFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IBaseContract.Presenter<?>> MembersInjector<BaseFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so the grid and list injectors can set the inherited presenter field without creating
   * this injector.
   */
  public static <P extends IBaseContract.Presenter<?>> void injectMPresenter(
      BaseFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
