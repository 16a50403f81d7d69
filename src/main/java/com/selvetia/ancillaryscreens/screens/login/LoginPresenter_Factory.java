/*
 * Creates LoginPresenter objects for any view and interactor types that satisfy the login
 * contract. The four constructor dependencies are held as providers and resolved only when get
 * runs, so each presenter receives whatever those providers return at that moment. A static path,
 * newInstance, takes already resolved values for callers that manage the dependencies themselves.
 */
package com.selvetia.ancillaryscreens.screens.login;

import com.selvetia.ancillaryscreens.data.network.BackendCallHelper;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.odk.collect.android.contracts.IFormManagementContract;

@SuppressWarnings("ALL")
public final class LoginPresenter_Factory<V extends LoginContract.View, I extends LoginContract
    .Interactor> implements Factory<LoginPresenter<V, I>> {
  /**
   * Typed by the factory's interactor parameter I, so the presenter it yields matches that exact
   * interactor type.
   */
  private final Provider<I> mvpInteractorProvider;

  private final Provider<BackendCallHelper> apiHelperProvider;


  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<IFormManagementContract> iFormManagementContractProvider;

  public LoginPresenter_Factory(
      Provider<I> mvpInteractorProviderParam,
      Provider<BackendCallHelper> apiHelperProviderParam,
      Provider<CompositeDisposable> compositeDisposableProviderParam,
      Provider<IFormManagementContract> iFormManagementContractProviderParam) {
    this.mvpInteractorProvider = mvpInteractorProviderParam;
    this.apiHelperProvider = apiHelperProviderParam;
    this.compositeDisposableProvider = compositeDisposableProviderParam;
    this.iFormManagementContractProvider = iFormManagementContractProviderParam;
  }

  @Override
  public LoginPresenter<V, I> get() {
    // Resolves all four providers on each call in constructor order, so an unscoped provider
    // yields a new interactor, API helper, disposable container or form contract for every
    // presenter.
    return newInstance(
        mvpInteractorProvider.get(),
        apiHelperProvider.get(),
        compositeDisposableProvider.get(),
        iFormManagementContractProvider.get());
  }

  public static <V extends LoginContract.View, I extends LoginContract.Interactor>
      LoginPresenter_Factory<V, I> create(
          Provider<I> mvpInteractorProvider,
          Provider<BackendCallHelper> apiHelperProvider,
          Provider<CompositeDisposable> compositeDisposableProvider,
          Provider<IFormManagementContract> iFormManagementContractProvider) {
    return new LoginPresenter_Factory<>(
        mvpInteractorProvider,
        apiHelperProvider,
        compositeDisposableProvider,
        iFormManagementContractProvider);
  }

  /**
   * Builds a presenter directly from resolved values; the component's presenter method constructs
   * one the same way, with the four arguments in the same order.
   */
  public static <V extends LoginContract.View, I extends LoginContract.Interactor>
      LoginPresenter<V, I> newInstance(
          I mvpInteractor,
          BackendCallHelper apiHelper,
          CompositeDisposable compositeDisposable,
          IFormManagementContract iFormManagementContract) {
    // Arguments must follow the LoginPresenter constructor order of interactor, API helper,
    // composite disposable and form management contract.
    return new LoginPresenter<>(
        mvpInteractor, apiHelper,  compositeDisposable, iFormManagementContract);
  }
}
