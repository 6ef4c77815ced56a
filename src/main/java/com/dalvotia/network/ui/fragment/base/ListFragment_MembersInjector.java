/*
 * Sets a ListFragment's presenter and adapter from two Providers each time Dagger calls
 * injectMembers. The presenter goes through BaseFragment_MembersInjector.injectMPresenter because
 * that field belongs to the base fragment. The adapter goes through injectAdapter here, which is
 * static so it can also be called with an instance and an adapter supplied directly.
 */
package com.dalvotia.network.ui.fragment.base;

import com.dalvotia.network.mvp.contract.base.IBaseContract;
import com.dalvotia.network.ui.adapter.base.BaseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListFragment_MembersInjector<
        P extends IBaseContract.Presenter<?>, A extends BaseAdapter<?, ?>>
    implements MembersInjector<ListFragment<P, A>> {
  private final Provider<P> mPresenterProvider;

  private final Provider<A> adapterProvider;

  public ListFragment_MembersInjector(Provider<P> mPresenterProvider, Provider<A> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static <P extends IBaseContract.Presenter<?>, A extends BaseAdapter<?, ?>>
      MembersInjector<ListFragment<P, A>> create(
          Provider<P> mPresenterProvider, Provider<A> adapterProvider) {
    return new ListFragment_MembersInjector<P, A>(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ListFragment<P, A> instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static <P extends IBaseContract.Presenter<?>, A extends BaseAdapter<?, ?>>
      void injectAdapter(ListFragment<P, A> instance, A adapter) {
    // A plain field write; the value is stored without any check.
    instance.adapter = adapter;
  }
}
