/*
 * Dagger injector that fills HomeActivity's homePresenter field with a fresh get() from the
 * provider on each injectMembers call; the static injectHomePresenter writes the field directly,
 * so the field must stay visible within this package rather than private.
 */
package com.selvetia.parent.ui.HomeScreen;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomePresenter<HomeMvpView, HomeMvpInteractor>> homePresenterProvider;

  public HomeActivity_MembersInjector(Provider<HomePresenter<HomeMvpView, HomeMvpInteractor>> homePresenterProvider) {
    this.homePresenterProvider = homePresenterProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<HomePresenter<HomeMvpView, HomeMvpInteractor>> homePresenterProvider) {
    return new HomeActivity_MembersInjector(homePresenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectHomePresenter(instance, homePresenterProvider.get());
  }

  public static void injectHomePresenter(HomeActivity instance, HomePresenter<HomeMvpView, HomeMvpInteractor> homePresenter) {
    instance.homePresenter = homePresenter;
  }
}
