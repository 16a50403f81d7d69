/*
 * Supplies the system-services module's SharedPreferences through a Factory, calling the module's
 * preference-manager method on each get.
 */
package com.selvetia.parent.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemServicesModule_ProvidePreferenceManagerFactory implements Factory<SharedPreferences> {
  private final SystemServicesModule module;

  public SystemServicesModule_ProvidePreferenceManagerFactory(SystemServicesModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return providePreferenceManager(module);
  }

  public static SystemServicesModule_ProvidePreferenceManagerFactory create(
      SystemServicesModule module) {
    return new SystemServicesModule_ProvidePreferenceManagerFactory(module);
  }

  // Throws NullPointerException if the module returns null; callers that need one shared instance
  // must wrap this factory, since it keeps none itself.
  public static SharedPreferences providePreferenceManager(SystemServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceManager());
  }
}
