/*
 * Provides a CompositeDisposable through the module on each get; since the module creates one per
 * call, every presenter gets its own set, and disposing one on detach leaves the others untouched.
 */
package com.selvetia.ancillaryscreens.di.modules;

import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class CommonsActivityModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final CommonsActivityModule module;

  public CommonsActivityModule_ProvideCompositeDisposableFactory(CommonsActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static CommonsActivityModule_ProvideCompositeDisposableFactory create(CommonsActivityModule module) {
    return new CommonsActivityModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(CommonsActivityModule instance) {
    // The module returns a newly constructed object, so this check always passes.
    return Preconditions.checkNotNullFromProvides(instance.provideCompositeDisposable());
  }
}
