/*
 * Supplies the system-services module's Context through a Factory, querying the module anew on
 * every get.
 */
package com.selvetia.parent.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemServicesModule_ProvideContextFactory implements Factory<Context> {
  private final SystemServicesModule module;

  public SystemServicesModule_ProvideContextFactory(SystemServicesModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static SystemServicesModule_ProvideContextFactory create(SystemServicesModule module) {
    return new SystemServicesModule_ProvideContextFactory(module);
  }

  // Throws NullPointerException if the module's context is null, so a missing context fails at
  // injection rather than at first use.
  public static Context provideContext(SystemServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
