/*
 * Builds BaseInteractor instances for dependency injection. A PreferenceHelper is pulled from the
 * held provider at the moment of each request.
 */
package com.selvetia.parent.base;

import com.selvetia.parent.data.prefs.PreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseInteractor_Factory implements Factory<BaseInteractor> {
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public BaseInteractor_Factory(Provider<PreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public BaseInteractor get() {
    // Every get() builds a new BaseInteractor, and the provider alone decides whether the
    // PreferenceHelper is shared between them.
    return newInstance(preferenceHelperProvider.get());
  }

  public static BaseInteractor_Factory create(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new BaseInteractor_Factory(preferenceHelperProvider);
  }

  public static BaseInteractor newInstance(PreferenceHelper preferenceHelper) {
    return new BaseInteractor(preferenceHelper);
  }
}
