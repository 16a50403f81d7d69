/*
 * Wraps the application module's preference file name as a Factory of String, asking the module
 * again on each get.
 */
package com.selvetia.parent.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ApplicationModule_ProvidePreferenceFileNameFactory implements Factory<String> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidePreferenceFileNameFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return providePreferenceFileName(module);
    }

    public static ApplicationModule_ProvidePreferenceFileNameFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvidePreferenceFileNameFactory(module);
    }

    // Throws NullPointerException on a null name, so AppPreferenceHelper never receives one; the
    // application component reads it once, on the first AppPreferenceHelper creation.
    public static String providePreferenceFileName(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providePreferenceFileName());
    }
}
