/*
 * Dagger factory for the generic BasePresenter. It stores four providers, and each get() asks
 * every one of them for a dependency, then passes the four results to newInstance, which calls the
 * presenter's constructor. Nothing is cached here, so each get() yields a new presenter. Whether
 * the interactor, backend helper, CompositeDisposable or form contract is shared between
 * presenters depends on the providers given. The view and interactor type parameters only carry
 * typing through, and create() and the constructor build the same factory.
 */
package com.selvetia.ancillaryscreens.base;

import com.selvetia.ancillaryscreens.data.network.BackendCallHelper;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.odk.collect.android.contracts.IFormManagementContract;

public final class BasePresenter_Factory<V extends MvpView, I extends MvpInteractor>
    implements Factory<BasePresenter<V, I>> {
  /**
   * Typed by I, so the factory supplies whichever interactor subtype the presenter is
   * parameterized with.
   */
  private final Provider<I> mvpInteractorProvider;

  private final Provider<BackendCallHelper> apiHelperProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<IFormManagementContract> iFormManagementContractProvider;

  public BasePresenter_Factory(
      Provider<I> mvpInteractorProvider,
      Provider<BackendCallHelper> apiHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<IFormManagementContract> iFormManagementContractProvider) {
    this.mvpInteractorProvider = mvpInteractorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.iFormManagementContractProvider = iFormManagementContractProvider;
  }

  @Override
  public BasePresenter<V, I> get() {
    // The four providers are queried again on every call, in the order of the constructor's
    // arguments.
    return newInstance(
        mvpInteractorProvider.get(),
        apiHelperProvider.get(),
        compositeDisposableProvider.get(),
        iFormManagementContractProvider.get());
  }

  public static <V extends MvpView, I extends MvpInteractor>
      BasePresenter_Factory<V, I> create(
          Provider<I> mvpInteractorProvider,
          Provider<BackendCallHelper> apiHelperProvider,
          Provider<CompositeDisposable> compositeDisposableProvider,
          Provider<IFormManagementContract> iFormManagementContractProvider) {
    return new BasePresenter_Factory<V, I>(
        mvpInteractorProvider,
        apiHelperProvider,
        compositeDisposableProvider,
        iFormManagementContractProvider);
  }

  public static <V extends MvpView, I extends MvpInteractor> BasePresenter<V, I> newInstance(
      I mvpInteractor,
      BackendCallHelper apiHelper,
      CompositeDisposable compositeDisposable,
      IFormManagementContract iFormManagementContract) {
    return new BasePresenter<V, I>(
        mvpInteractor, apiHelper, compositeDisposable, iFormManagementContract);
  }
}
