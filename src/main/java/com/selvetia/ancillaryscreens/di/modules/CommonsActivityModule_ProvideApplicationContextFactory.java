/*
 * Provides a Context by calling the module's provideApplicationContext on every get, so the result
 * is the application context of the module's context.
 */
package com.selvetia.ancillaryscreens.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class CommonsActivityModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final CommonsActivityModule module;

  public CommonsActivityModule_ProvideApplicationContextFactory(CommonsActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static CommonsActivityModule_ProvideApplicationContextFactory create(CommonsActivityModule module) {
    return new CommonsActivityModule_ProvideApplicationContextFactory(module);
  }

  public static Context provideApplicationContext(CommonsActivityModule instance) {
    // A null result fails here with NullPointerException instead of reaching the preference
    // helper.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext());
  }
}
