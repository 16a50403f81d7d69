/*
 * Builds HomeInteractor objects for Dagger. The factory keeps one PreferenceHelper provider, and
 * each get() asks that provider for a helper and returns a new interactor built around it.
 */
package com.selvetia.parent.ui.HomeScreen;

import com.selvetia.parent.data.prefs.PreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeInteractor_Factory implements Factory<HomeInteractor> {
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public HomeInteractor_Factory(Provider<PreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public HomeInteractor get() {
    return newInstance(preferenceHelperProvider.get());
  }

  public static HomeInteractor_Factory create(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new HomeInteractor_Factory(preferenceHelperProvider);
  }

  /**
   * Static, so code that already holds a helper can build the interactor without going through a
   * provider.
   */
  public static HomeInteractor newInstance(PreferenceHelper preferenceHelper) {
    return new HomeInteractor(preferenceHelper);
  }
}
