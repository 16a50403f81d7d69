/*
 * Turns an AppPreferenceHelper into the PreferenceHelper binding by passing it through the
 * application module. get first pulls the AppPreferenceHelper from the supplied provider, then
 * hands it to the static method, which calls the module and null-checks the result.
 */
package com.selvetia.parent.di.modules;

import com.selvetia.parent.data.prefs.AppPreferenceHelper;
import com.selvetia.parent.data.prefs.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ApplicationModule_ProvidePreferenceHelperFactory implements Factory<PreferenceHelper> {
    private final ApplicationModule module;

    // Resolved on every get, so whether the same AppPreferenceHelper is reused depends on this
    // provider; the application component supplies a memoized one.
    private final Provider<AppPreferenceHelper> appPreferenceHelperProvider;

    public ApplicationModule_ProvidePreferenceHelperFactory(ApplicationModule module,
                                                            Provider<AppPreferenceHelper> appPreferenceHelperProvider) {
        this.module = module;
        this.appPreferenceHelperProvider = appPreferenceHelperProvider;
    }

    @Override
    public PreferenceHelper get() {
        return providePreferenceHelper(module, appPreferenceHelperProvider.get());
    }

    public static ApplicationModule_ProvidePreferenceHelperFactory create(ApplicationModule module,
                                                                          Provider<AppPreferenceHelper> appPreferenceHelperProvider) {
        return new ApplicationModule_ProvidePreferenceHelperFactory(module, appPreferenceHelperProvider);
    }

    public static PreferenceHelper providePreferenceHelper(ApplicationModule instance,
                                                           AppPreferenceHelper appPreferenceHelper) {
        // Throws NullPointerException if the module returns null for the given helper.
        return Preconditions.checkNotNullFromProvides(instance.providePreferenceHelper(appPreferenceHelper));
    }
}
