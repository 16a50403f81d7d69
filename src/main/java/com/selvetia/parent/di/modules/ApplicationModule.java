package com.selvetia.parent.di.modules;

import android.content.Context;

import com.selvetia.commons.MainApplication;
import com.selvetia.parent.data.prefs.AppPreferenceHelper;
import com.selvetia.parent.data.prefs.PreferenceHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {

    private final MainApplication application;

    public ApplicationModule(MainApplication application) {
        this.application = application;
    }

    @Provides
    Context provideContext() {
        return application;
    }

    @Provides
    MainApplication provideApplication() {
        return application;
    }

    /**
     * The screens read and write the default SharedPreferences directly, so the helper must use
     * the same file.
     */
    @Provides
    String providePreferenceFileName() {
        return application.getPackageName() + "_preferences";
    }

    @Provides
    PreferenceHelper providePreferenceHelper(AppPreferenceHelper appPreferenceHelper) {
        return appPreferenceHelper;
    }
}
