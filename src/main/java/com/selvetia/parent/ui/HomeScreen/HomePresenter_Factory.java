/*
 * Supplies HomePresenter objects to Dagger. The constructor stores four providers. Each get()
 * reads them in a fixed order (interactor, disposable container, backend helper, form-management
 * contract) and passes the values to newInstance, which builds a new presenter. Whether those
 * dependencies are shared between presenters depends on how each provider is scoped.
 */
package com.selvetia.parent.ui.HomeScreen;

import com.selvetia.parent.helper.BackendNwHelper;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.odk.collect.android.contracts.IFormManagementContract;

public final class HomePresenter_Factory<V extends HomeMvpView, I extends HomeMvpInteractor> implements Factory<HomePresenter<V, I>> {
  /**
   * Typed by I, so the interactor handed over always matches the presenter's interactor type
   * parameter.
   */
  private final Provider<I> mvpInteractorProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BackendNwHelper> backendNwHelperProvider;

  private final Provider<IFormManagementContract> iFormManagementContractProvider;

  public HomePresenter_Factory(Provider<I> mvpInteractorProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BackendNwHelper> backendNwHelperProvider,
      Provider<IFormManagementContract> iFormManagementContractProvider) {
    this.mvpInteractorProvider = mvpInteractorProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.backendNwHelperProvider = backendNwHelperProvider;
    this.iFormManagementContractProvider = iFormManagementContractProvider;
  }

  /**
   * Every provider is asked again on each call, so an unscoped provider gives each presenter its
   * own instance, including its own CompositeDisposable.
   */
  @Override
  public HomePresenter<V, I> get() {
    return newInstance(mvpInteractorProvider.get(), compositeDisposableProvider.get(), backendNwHelperProvider.get(), iFormManagementContractProvider.get());
  }

  /**
   * Static entry point that wraps the four providers; it does nothing more than call the
   * constructor.
   */
  public static <V extends HomeMvpView, I extends HomeMvpInteractor> HomePresenter_Factory<V, I> create(
      Provider<I> mvpInteractorProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BackendNwHelper> backendNwHelperProvider,
      Provider<IFormManagementContract> iFormManagementContractProvider) {
    return new HomePresenter_Factory<>(mvpInteractorProvider, compositeDisposableProvider, backendNwHelperProvider, iFormManagementContractProvider);
  }

  /**
   * The argument order must match HomePresenter's constructor. V is fixed only by the caller's
   * type arguments, and nothing checks it at run time.
   */
  public static <V extends HomeMvpView, I extends HomeMvpInteractor> HomePresenter<V, I> newInstance(
      I mvpInteractor, CompositeDisposable compositeDisposable, BackendNwHelper backendNwHelper,
      IFormManagementContract iFormManagementContract) {
    return new HomePresenter<V, I>(mvpInteractor, compositeDisposable, backendNwHelper, iFormManagementContract);
  }
}
