/*
 * Builds the application-level graph from one ApplicationModule and hands out its context,
 * application object and preference helper. initialize chains the context and the preference file
 * name into a single cached AppPreferenceHelper, which the module then turns into a cached
 * PreferenceHelper. The context and application lookups bypass those providers and call the module
 * directly each time.
 */
package com.selvetia.parent.di.component;

import android.content.Context;

import com.selvetia.commons.MainApplication;
import com.selvetia.parent.data.prefs.AppPreferenceHelper;
import com.selvetia.parent.data.prefs.AppPreferenceHelper_Factory;
import com.selvetia.parent.data.prefs.PreferenceHelper;
import com.selvetia.parent.di.modules.ApplicationModule;
import com.selvetia.parent.di.modules.ApplicationModule_ProvideApplicationFactory;
import com.selvetia.parent.di.modules.ApplicationModule_ProvideContextFactory;
import com.selvetia.parent.di.modules.ApplicationModule_ProvidePreferenceFileNameFactory;
import com.selvetia.parent.di.modules.ApplicationModule_ProvidePreferenceHelperFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
    private final ApplicationModule applicationModule;

    private Provider<Context> provideContextProvider;

    private Provider<String> providePreferenceFileNameProvider;

    private Provider<AppPreferenceHelper> appPreferenceHelperProvider;

    private Provider<PreferenceHelper> providePreferenceHelperProvider;

    private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {
        this.applicationModule = applicationModuleParam;
        initialize(applicationModuleParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    // Order matters: the context and file-name providers must exist before
    // AppPreferenceHelper_Factory.create captures them, and that cached helper provider must exist
    // before the PreferenceHelper factory takes it.
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationModule applicationModuleParam) {
        this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(applicationModuleParam);
        this.providePreferenceFileNameProvider = ApplicationModule_ProvidePreferenceFileNameFactory
                .create(applicationModuleParam);
        // With DoubleCheck, the context and file name are read only on the first get; later gets
        // return the same AppPreferenceHelper.
        this.appPreferenceHelperProvider = DoubleCheck.provider(AppPreferenceHelper_Factory.create(
                provideContextProvider, providePreferenceFileNameProvider));
        // Wrapped again so the module's preference-helper method runs once per component, and
        // every preferenceHelper caller, including each activity component, shares one object.
        this.providePreferenceHelperProvider = DoubleCheck.provider(
                ApplicationModule_ProvidePreferenceHelperFactory .create(applicationModuleParam, appPreferenceHelperProvider));
    }

    @Override
    public Context getContext() {
        // Calls the module on every call; no instance is cached here.
        return ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
    }

    @Override
    public MainApplication getApplication() {
        return ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule);
    }

    @Override
    public PreferenceHelper preferenceHelper() {
        return providePreferenceHelperProvider.get();
    }

    @Override
    public void inject(MainApplication mainApplication) {
    }

    public static final class Builder {
        private ApplicationModule applicationModule;

        private Builder() {
        }

        public Builder applicationModule(ApplicationModule applicationModuleParam) {
            this.applicationModule = Preconditions.checkNotNull(applicationModuleParam);
            return this;
        }

        public ApplicationComponent build() {
            // Throws IllegalStateException if applicationModule was never set; the setter itself
            // throws NullPointerException on null.
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
            return new DaggerApplicationComponent(applicationModule);
        }
    }
}
