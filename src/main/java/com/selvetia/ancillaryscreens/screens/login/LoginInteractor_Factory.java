/*
 * Creates LoginInteractor objects, each built around a preference helper pulled from the supplied
 * provider at the moment of creation.
 */
package com.selvetia.ancillaryscreens.screens.login;

import com.selvetia.ancillaryscreens.data.prefs.CommonsPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class LoginInteractor_Factory implements Factory<LoginInteractor> {
  private final Provider<CommonsPreferenceHelper> preferenceHelperProvider;

  public LoginInteractor_Factory(
      Provider<CommonsPreferenceHelper> preferenceHelperProviderParam) {
    this.preferenceHelperProvider = preferenceHelperProviderParam;
  }

  @Override
  public LoginInteractor get() {
    // Asks the provider again on every call, so whether interactors share a helper depends on how
    // that provider scopes its values.
    return newInstance(
        preferenceHelperProvider.get());
  }

  public static LoginInteractor_Factory create(
      Provider<CommonsPreferenceHelper> preferenceHelperProvider) {
    return new LoginInteractor_Factory(preferenceHelperProvider);
  }

  /**
   * Lets a caller that already holds a helper build an interactor without going through any
   * provider.
   */
  public static LoginInteractor newInstance(CommonsPreferenceHelper preferenceHelper) {
    return new LoginInteractor(preferenceHelper);
  }
}
