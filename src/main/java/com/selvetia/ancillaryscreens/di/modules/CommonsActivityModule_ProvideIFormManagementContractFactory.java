/*
 * Provides the form engine's contract by reading the static holder through the module on each get,
 * so a contract replaced later is seen by later requests.
 */
package com.selvetia.ancillaryscreens.di.modules;

import org.odk.collect.android.contracts.IFormManagementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class CommonsActivityModule_ProvideIFormManagementContractFactory implements Factory<IFormManagementContract> {
  private final CommonsActivityModule module;

  public CommonsActivityModule_ProvideIFormManagementContractFactory(CommonsActivityModule module) {
    this.module = module;
  }

  @Override
  public IFormManagementContract get() {
    return provideIFormManagementContract(module);
  }

  public static CommonsActivityModule_ProvideIFormManagementContractFactory create(CommonsActivityModule module) {
    return new CommonsActivityModule_ProvideIFormManagementContractFactory(module);
  }

  public static IFormManagementContract provideIFormManagementContract(CommonsActivityModule instance) {
    // Before MainApplication sets the contract the holder returns null, and this throws
    // NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideIFormManagementContract());
  }
}
