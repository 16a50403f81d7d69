/*
 * Exposes the activity module's IFormManagementContract as a Factory; both get and the static
 * method defer to the module each time, and nothing is cached here.
 */
package com.selvetia.parent.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.odk.collect.android.contracts.IFormManagementContract;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideIFormManagementContractFactory implements Factory<IFormManagementContract> {
  private final ActivityModule module;

  public ActivityModule_ProvideIFormManagementContractFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public IFormManagementContract get() {
    return provideIFormManagementContract(module);
  }

  public static ActivityModule_ProvideIFormManagementContractFactory create(ActivityModule module) {
    return new ActivityModule_ProvideIFormManagementContractFactory(module);
  }

  // A null from the module raises NullPointerException here; the activity component calls this
  // directly when building each of its three presenters.
  public static IFormManagementContract provideIFormManagementContract(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIFormManagementContract());
  }
}
