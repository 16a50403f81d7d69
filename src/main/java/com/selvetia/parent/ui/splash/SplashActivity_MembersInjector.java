/*
 * Dagger injector for SplashActivity: each injectMembers call takes a new get() from the presenter
 * provider and stores it in splashPresenter through the static injectSplashPresenter, which writes
 * the field directly and so needs it visible in this package.
 */
package com.selvetia.parent.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter<SplashContract.View, SplashContract.Interactor>> splashPresenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter<SplashContract.View, SplashContract.Interactor>> splashPresenterProvider) {
    this.splashPresenterProvider = splashPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashPresenter<SplashContract.View, SplashContract.Interactor>> splashPresenterProvider) {
    return new SplashActivity_MembersInjector(splashPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The provider is resolved here, at injection time, not when the injector is created.
    injectSplashPresenter(instance, splashPresenterProvider.get());
  }

  public static void injectSplashPresenter(SplashActivity instance, SplashPresenter<SplashContract.View, SplashContract.Interactor> splashPresenter) {
    instance.splashPresenter = splashPresenter;
  }
}
