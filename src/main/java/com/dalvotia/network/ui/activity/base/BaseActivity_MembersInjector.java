/*
 * Gives a BaseActivity its presenter from a Dagger provider. create wraps the provider, and
 * injectMembers takes one presenter from it per call and passes it to the static injectMPresenter,
 * which does the plain field assignment.
 */
package com.dalvotia.network.ui.activity.base;

import com.dalvotia.network.mvp.contract.base.IBaseContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<P extends IBaseContract.Presenter<?>> implements MembersInjector<BaseActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IBaseContract.Presenter<?>> MembersInjector<BaseActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    // get is called on every injection, so whether two activities share one presenter depends on
    // how the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IBaseContract.Presenter<?>> void injectMPresenter(
      BaseActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
