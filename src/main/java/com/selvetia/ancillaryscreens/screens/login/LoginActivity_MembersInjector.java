/*
 * Fills LoginActivity's injected field from a presenter provider. injectMembers takes one
 * presenter from the provider and assigns it, while the static injectLoginPresenter does the
 * assignment alone for callers that already hold a presenter.
 */
package com.selvetia.ancillaryscreens.screens.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter<LoginContract.View, LoginContract.Interactor>> loginPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter<LoginContract.View, LoginContract.Interactor>> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter<LoginContract.View, LoginContract.Interactor>> loginPresenterProvider) {
    return new LoginActivity_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each call asks the provider again, so injecting twice can assign a different presenter than
    // the first time.
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  public static void injectLoginPresenter(LoginActivity instance, LoginPresenter<LoginContract.View, LoginContract.Interactor> loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}
