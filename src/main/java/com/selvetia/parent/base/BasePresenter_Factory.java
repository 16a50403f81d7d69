/*
 * Builds BasePresenter instances for dependency injection from four providers: the interactor, a
 * CompositeDisposable, a BackendNwHelper and the form-management contract. The factory is generic
 * over the view and interactor types, so the same class serves any pairing of the two. Providers
 * are stored at construction and are read only when get() is called, so nothing is resolved early.
 */
package com.selvetia.parent.base;

import com.selvetia.parent.helper.BackendNwHelper;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.odk.collect.android.contracts.IFormManagementContract;

public final class BasePresenter_Factory<V extends MvpView, I extends MvpInteractor> implements Factory<BasePresenter<V, I>> {
  private final Provider<I> mvpInteractorProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BackendNwHelper> backendNwHelperProvider;

  private final Provider<IFormManagementContract> iFormManagementContractProvider;

  public BasePresenter_Factory(Provider<I> mvpInteractorProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BackendNwHelper> backendNwHelperProvider,
      Provider<IFormManagementContract> iFormManagementContractProvider) {
    this.mvpInteractorProvider = mvpInteractorProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.backendNwHelperProvider = backendNwHelperProvider;
    this.iFormManagementContractProvider = iFormManagementContractProvider;
  }

  @Override
  public BasePresenter<V, I> get() {
    // Each call reads every provider once, in constructor order, and builds a new presenter.
    // Whether two presenters share a disposable or helper depends only on how those providers are
    // scoped.
    return newInstance(mvpInteractorProvider.get(), compositeDisposableProvider.get(), backendNwHelperProvider.get(), iFormManagementContractProvider.get());
  }

  public static <V extends MvpView, I extends MvpInteractor> BasePresenter_Factory<V, I> create(
      Provider<I> mvpInteractorProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BackendNwHelper> backendNwHelperProvider,
      Provider<IFormManagementContract> iFormManagementContractProvider) {
    return new BasePresenter_Factory<V, I>(mvpInteractorProvider, compositeDisposableProvider, backendNwHelperProvider, iFormManagementContractProvider);
  }

  /**
   * Builds a presenter directly from given values without any provider. get() delegates here, so
   * both routes construct presenters the same way.
   */
  public static <V extends MvpView, I extends MvpInteractor> BasePresenter<V, I> newInstance(
      I mvpInteractor, CompositeDisposable compositeDisposable, BackendNwHelper backendNwHelper,
      IFormManagementContract iFormManagementContract) {
    return new BasePresenter<V, I>(mvpInteractor, compositeDisposable, backendNwHelper, iFormManagementContract);
  }
}
