/*
 * Fills a GridFragment's presenter and adapter fields from two Providers when Dagger calls
 * injectMembers. The presenter is set through BaseFragment_MembersInjector's static helper,
 * because mPresenter lives on the base class. The adapter is set through this class's own static
 * helper.
 */
package com.dalvotia.network.ui.fragment.base;

import com.dalvotia.network.mvp.contract.base.IBaseContract;
import com.dalvotia.network.ui.adapter.base.BaseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GridFragment_MembersInjector<
        P extends IBaseContract.Presenter<?>, A extends BaseAdapter<?, ?>>
    implements MembersInjector<GridFragment<P, A>> {
  private final Provider<P> mPresenterProvider;

  private final Provider<A> adapterProvider;

  public GridFragment_MembersInjector(Provider<P> mPresenterProvider, Provider<A> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static <P extends IBaseContract.Presenter<?>, A extends BaseAdapter<?, ?>>
      MembersInjector<GridFragment<P, A>> create(
          Provider<P> mPresenterProvider, Provider<A> adapterProvider) {
    return new GridFragment_MembersInjector<P, A>(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(GridFragment<P, A> instance) {
    // Presenter first, then adapter; each Provider is queried once per injectMembers call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static <P extends IBaseContract.Presenter<?>, A extends BaseAdapter<?, ?>>
      void injectAdapter(GridFragment<P, A> instance, A adapter) {
    instance.adapter = adapter;
  }
}
