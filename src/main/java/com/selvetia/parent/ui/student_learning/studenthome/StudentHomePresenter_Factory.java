/*
 * Builds StudentHomePresenter objects from four dependency providers. The constructor only stores
 * the Provider handles. Each get() call then asks every provider for a value and passes the four
 * values to the presenter constructor through newInstance.
 */
package com.selvetia.parent.ui.student_learning.studenthome;

import com.selvetia.parent.helper.BackendNwHelper;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.odk.collect.android.contracts.IFormManagementContract;

public final class StudentHomePresenter_Factory<V extends StudentHomeMvpView, I extends StudentHomeMvpInteractor> implements Factory<StudentHomePresenter<V, I>> {
  private final Provider<I> mvpInteractorProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BackendNwHelper> backendNwHelperProvider;

  private final Provider<IFormManagementContract> iFormManagementContractProvider;

  public StudentHomePresenter_Factory(Provider<I> mvpInteractorProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BackendNwHelper> backendNwHelperProvider,
      Provider<IFormManagementContract> iFormManagementContractProvider) {
    this.mvpInteractorProvider = mvpInteractorProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.backendNwHelperProvider = backendNwHelperProvider;
    this.iFormManagementContractProvider = iFormManagementContractProvider;
  }

  @Override
  public StudentHomePresenter<V, I> get() {
    // Every call queries all four providers again, so whether presenters share an interactor or
    // disposable depends on what those providers return.
    return newInstance(mvpInteractorProvider.get(), compositeDisposableProvider.get(), backendNwHelperProvider.get(), iFormManagementContractProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved until get() runs.
   */
  public static <V extends StudentHomeMvpView, I extends StudentHomeMvpInteractor> StudentHomePresenter_Factory<V, I> create(
      Provider<I> mvpInteractorProvider, Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BackendNwHelper> backendNwHelperProvider,
      Provider<IFormManagementContract> iFormManagementContractProvider) {
    return new StudentHomePresenter_Factory<V, I>(mvpInteractorProvider, compositeDisposableProvider, backendNwHelperProvider, iFormManagementContractProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build a presenter without any
   * providers.
   */
  public static <V extends StudentHomeMvpView, I extends StudentHomeMvpInteractor> StudentHomePresenter<V, I> newInstance(
      I mvpInteractor, CompositeDisposable compositeDisposable, BackendNwHelper backendNwHelper,
      IFormManagementContract iFormManagementContract) {
    return new StudentHomePresenter<V, I>(mvpInteractor, compositeDisposable, backendNwHelper, iFormManagementContract);
  }
}
