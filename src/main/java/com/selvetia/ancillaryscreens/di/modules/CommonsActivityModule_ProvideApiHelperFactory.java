/*
 * Provides a BackendCallHelper by calling the module's provideApiHelper on each get. The static
 * provideApiHelper lets callers use the module without a factory instance, and create is the
 * factory's construction entry.
 */
package com.selvetia.ancillaryscreens.di.modules;

import com.selvetia.ancillaryscreens.data.network.BackendCallHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class CommonsActivityModule_ProvideApiHelperFactory implements Factory<BackendCallHelper> {
  private final CommonsActivityModule module;

  public CommonsActivityModule_ProvideApiHelperFactory(CommonsActivityModule module) {
    this.module = module;
  }

  @Override
  public BackendCallHelper get() {
    return provideApiHelper(module);
  }

  public static CommonsActivityModule_ProvideApiHelperFactory create(CommonsActivityModule module) {
    return new CommonsActivityModule_ProvideApiHelperFactory(module);
  }

  public static BackendCallHelper provideApiHelper(CommonsActivityModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiHelper());
  }
}
