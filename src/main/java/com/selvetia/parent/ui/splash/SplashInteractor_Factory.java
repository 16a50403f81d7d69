/*
 * Builds SplashInteractor objects for Dagger. The factory holds one PreferenceHelper provider, and
 * each get() takes a helper from it and returns a new interactor built around that helper.
 */
package com.selvetia.parent.ui.splash;

import com.selvetia.parent.data.prefs.PreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashInteractor_Factory implements Factory<SplashInteractor> {
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public SplashInteractor_Factory(Provider<PreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public SplashInteractor get() {
    return newInstance(preferenceHelperProvider.get());
  }

  public static SplashInteractor_Factory create(Provider<PreferenceHelper> preferenceHelperProvider) {
    return new SplashInteractor_Factory(preferenceHelperProvider);
  }

  /**
   * Static, so a helper already in hand can be turned into an interactor without a provider.
   */
  public static SplashInteractor newInstance(PreferenceHelper preferenceHelper) {
    return new SplashInteractor(preferenceHelper);
  }
}
