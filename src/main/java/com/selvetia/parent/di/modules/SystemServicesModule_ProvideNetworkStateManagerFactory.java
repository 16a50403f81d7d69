/*
 * Builds a NetworkStateManager from a ConnectivityManager: get resolves the supplied provider,
 * then passes that manager to the system-services module, whose result is null-checked. Nothing is
 * cached, so each get makes one provider call and one module call.
 */
package com.selvetia.parent.di.modules;

import android.net.ConnectivityManager;

import com.selvetia.parent.helper.NetworkStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemServicesModule_ProvideNetworkStateManagerFactory implements Factory<NetworkStateManager> {
  private final SystemServicesModule module;

  // Any Provider of ConnectivityManager fits here; if it is memoized, the same manager reaches
  // every NetworkStateManager built.
  private final Provider<ConnectivityManager> connectivityManagerCompatProvider;

  public SystemServicesModule_ProvideNetworkStateManagerFactory(SystemServicesModule module,
      Provider<ConnectivityManager> connectivityManagerCompatProvider) {
    this.module = module;
    this.connectivityManagerCompatProvider = connectivityManagerCompatProvider;
  }

  @Override
  public NetworkStateManager get() {
    return provideNetworkStateManager(module, connectivityManagerCompatProvider.get());
  }

  public static SystemServicesModule_ProvideNetworkStateManagerFactory create(
      SystemServicesModule module,
      Provider<ConnectivityManager> connectivityManagerCompatProvider) {
    return new SystemServicesModule_ProvideNetworkStateManagerFactory(module, connectivityManagerCompatProvider);
  }

  public static NetworkStateManager provideNetworkStateManager(SystemServicesModule instance,
      ConnectivityManager connectivityManagerCompat) {
    // Throws NullPointerException if the module returns null; the ConnectivityManager argument
    // itself is passed through without a check here.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkStateManager(connectivityManagerCompat));
  }
}
