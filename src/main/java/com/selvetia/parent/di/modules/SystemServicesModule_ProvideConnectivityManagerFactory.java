/*
 * Supplies the system-services module's ConnectivityManager as a Factory, calling the module
 * method on each get without caching.
 */
package com.selvetia.parent.di.modules;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemServicesModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final SystemServicesModule module;

  public SystemServicesModule_ProvideConnectivityManagerFactory(SystemServicesModule module) {
    this.module = module;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(module);
  }

  public static SystemServicesModule_ProvideConnectivityManagerFactory create(SystemServicesModule module) {
    return new SystemServicesModule_ProvideConnectivityManagerFactory(module);
  }

  // Throws NullPointerException when the module returns null, so callers of get never see a null
  // ConnectivityManager.
  public static ConnectivityManager provideConnectivityManager(SystemServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager());
  }
}
