/*
 * Dagger factory for BaseInteractor: each get() pulls a CommonsPreferenceHelper from its provider
 * and builds a fresh BaseInteractor through newInstance, so no instance is cached here.
 */
package com.selvetia.ancillaryscreens.base;

import com.selvetia.ancillaryscreens.data.prefs.CommonsPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseInteractor_Factory implements Factory<BaseInteractor> {
  private final Provider<CommonsPreferenceHelper> preferenceHelperProvider;

  public BaseInteractor_Factory(Provider<CommonsPreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public BaseInteractor get() {
    return newInstance(preferenceHelperProvider.get());
  }

  public static BaseInteractor_Factory create(
      Provider<CommonsPreferenceHelper> preferenceHelperProvider) {
    return new BaseInteractor_Factory(preferenceHelperProvider);
  }

  /**
   * Lets callers build an interactor directly from a helper they already hold, without going
   * through a provider.
   */
  public static BaseInteractor newInstance(CommonsPreferenceHelper preferenceHelper) {
    return new BaseInteractor(preferenceHelper);
  }
}
