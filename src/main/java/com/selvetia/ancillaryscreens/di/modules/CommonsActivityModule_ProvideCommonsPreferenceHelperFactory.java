/*
 * Provides the CommonsPreferenceHelper binding by taking a CommonsPrefsHelperImpl from its
 * provider and passing it through the module, which returns it as the interface type. Every get
 * asks the provider again, and since CommonsPrefsHelperImpl carries no scope annotation, each
 * request yields a new helper that reopens the same preferences file.
 */
package com.selvetia.ancillaryscreens.di.modules;

import com.selvetia.ancillaryscreens.data.prefs.CommonsPreferenceHelper;
import com.selvetia.ancillaryscreens.data.prefs.CommonsPrefsHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CommonsActivityModule_ProvideCommonsPreferenceHelperFactory implements Factory<CommonsPreferenceHelper> {
  private final CommonsActivityModule module;

  private final Provider<CommonsPrefsHelperImpl> commonsPrefsHelperProvider;

  public CommonsActivityModule_ProvideCommonsPreferenceHelperFactory(CommonsActivityModule module,
      Provider<CommonsPrefsHelperImpl> commonsPrefsHelperProvider) {
    this.module = module;
    this.commonsPrefsHelperProvider = commonsPrefsHelperProvider;
  }

  @Override
  public CommonsPreferenceHelper get() {
    return provideCommonsPreferenceHelper(module, commonsPrefsHelperProvider.get());
  }

  public static CommonsActivityModule_ProvideCommonsPreferenceHelperFactory create(
      CommonsActivityModule module, Provider<CommonsPrefsHelperImpl> commonsPrefsHelperProvider) {
    return new CommonsActivityModule_ProvideCommonsPreferenceHelperFactory(module, commonsPrefsHelperProvider);
  }

  public static CommonsPreferenceHelper provideCommonsPreferenceHelper(CommonsActivityModule instance,
      CommonsPrefsHelperImpl commonsPrefsHelper) {
    // The module returns its argument unchanged, so this null check only fails if the provider
    // itself yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonsPreferenceHelper(commonsPrefsHelper));
  }
}
