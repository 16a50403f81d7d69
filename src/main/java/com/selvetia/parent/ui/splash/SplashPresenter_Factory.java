/*
 * Supplies SplashPresenter objects to Dagger. The constructor keeps four providers. Each get()
 * reads them in turn (interactor, disposable container, backend helper, form-management contract)
 * and passes the results to newInstance, which always builds a new presenter. Whether the
 * dependencies are shared between presenters is decided by each provider's scope.
 */
package com.selvetia.parent.ui.splash;

import com.selvetia.parent.helper.BackendNwHelper;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.odk.collect.android.contracts.IFormManagementContract;

public final class SplashPresenter_Factory<V extends SplashContract.View, I extends SplashContract.Interactor> implements Factory<SplashPresenter<V, I>> {
  /**
   * Typed by I, so the interactor handed over agrees with the presenter's interactor type
   * parameter.
   */
  private final Provider<I> mvpInteractorProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BackendNwHelper> backendNwHelperProvider;

  private final Provider<IFormManagementContract> iFormManagementContractProvider;

  public SplashPresenter_Factory(Provider<I> mvpInteractorProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BackendNwHelper> backendNwHelperProvider,
      Provider<IFormManagementContract> iFormManagementContractProvider) {
    this.mvpInteractorProvider = mvpInteractorProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.backendNwHelperProvider = backendNwHelperProvider;
    this.iFormManagementContractProvider = iFormManagementContractProvider;
  }

  /**
   * Every provider is asked again on each call. Unscoped providers therefore give each presenter
   * fresh dependencies, including its own CompositeDisposable.
   */
  @Override
  public SplashPresenter<V, I> get() {
    return newInstance(mvpInteractorProvider.get(), compositeDisposableProvider.get(), backendNwHelperProvider.get(), iFormManagementContractProvider.get());
  }

  /**
   * Static wrapper over the constructor, taking the same four providers in the same order.
   */
  public static <V extends SplashContract.View, I extends SplashContract.Interactor> SplashPresenter_Factory<V, I> create(
      Provider<I> mvpInteractorProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BackendNwHelper> backendNwHelperProvider,
      Provider<IFormManagementContract> iFormManagementContractProvider) {
    return new SplashPresenter_Factory<>(mvpInteractorProvider, compositeDisposableProvider, backendNwHelperProvider, iFormManagementContractProvider);
  }

  /**
   * The parameter order must stay aligned with SplashPresenter's constructor. V comes only from
   * the caller's type arguments and is not checked at run time.
   */
  public static <V extends SplashContract.View, I extends SplashContract.Interactor> SplashPresenter<V, I> newInstance(
      I mvpInteractor, CompositeDisposable compositeDisposable, BackendNwHelper backendNwHelper,
      IFormManagementContract iFormManagementContract) {
    return new SplashPresenter<V, I>(mvpInteractor, compositeDisposable, backendNwHelper, iFormManagementContract);
  }
}
