package com.selvetia.parent.di.component;

import android.content.Context;

import com.selvetia.commons.MainApplication;
import com.selvetia.parent.data.prefs.PreferenceHelper;
import com.selvetia.parent.di.modules.ApplicationModule;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = {ApplicationModule.class})
public interface ApplicationComponent {

    void inject(MainApplication mainApplication);

    Context getContext();

    MainApplication getApplication();

    PreferenceHelper preferenceHelper();
}
