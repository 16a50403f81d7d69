/*
 * Provides the preferences file name from the module on each get; the result is always the
 * context's package name followed by "_preferences".
 */
package com.selvetia.ancillaryscreens.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class CommonsActivityModule_ProvidePreferenceFileNameFactory implements Factory<String> {
  private final CommonsActivityModule module;

  public CommonsActivityModule_ProvidePreferenceFileNameFactory(CommonsActivityModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providePreferenceFileName(module);
  }

  public static CommonsActivityModule_ProvidePreferenceFileNameFactory create(CommonsActivityModule module) {
    return new CommonsActivityModule_ProvidePreferenceFileNameFactory(module);
  }

  public static String providePreferenceFileName(CommonsActivityModule instance) {
    // String concatenation never yields null, so this check does not fail.
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceFileName());
  }
}
