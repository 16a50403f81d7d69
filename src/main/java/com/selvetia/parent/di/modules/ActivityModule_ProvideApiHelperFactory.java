/*
 * Supplies the activity module's BackendNwHelper, calling the module method afresh on every get
 * with no caching.
 */
package com.selvetia.parent.di.modules;

import com.selvetia.parent.helper.BackendNwHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideApiHelperFactory implements Factory<BackendNwHelper> {
  private final ActivityModule module;

  public ActivityModule_ProvideApiHelperFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BackendNwHelper get() {
    return provideApiHelper(module);
  }

  public static ActivityModule_ProvideApiHelperFactory create(ActivityModule module) {
    return new ActivityModule_ProvideApiHelperFactory(module);
  }

  // Throws NullPointerException if the module returns null; the activity component calls this
  // static form directly for each presenter it builds.
  public static BackendNwHelper provideApiHelper(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiHelper());
  }
}
