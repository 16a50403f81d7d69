/*
 * Supplies the shared bindings for screen components from the context it is built with. No
 * provider is scoped, so each injection point gets its own BackendCallHelper and
 * CompositeDisposable.
 */
package com.selvetia.ancillaryscreens.di.modules;

import android.content.Context;

import com.selvetia.ancillaryscreens.data.network.BackendCallHelper;
import com.selvetia.ancillaryscreens.data.prefs.CommonsPreferenceHelper;
import com.selvetia.ancillaryscreens.data.prefs.CommonsPrefsHelperImpl;
import com.selvetia.ancillaryscreens.di.FormManagementCommunicator;

import dagger.Module;
import dagger.Provides;
import io.reactivex.disposables.CompositeDisposable;

import org.odk.collect.android.contracts.IFormManagementContract;

@Module
public class CommonsActivityModule {

    private final Context context;

    public CommonsActivityModule(Context context) {
        this.context = context;
    }

    /**
     * Returns the application context, not the given one, so the preference helper never keeps a
     * screen alive.
     */
    @Provides
    Context provideApplicationContext() {
        return context.getApplicationContext();
    }

    /**
     * For a package a.b.c this gives a.b.c_preferences, the same file that Android's default
     * shared preferences use.
     */
    @Provides
    String providePreferenceFileName() {
        return context.getPackageName() + "_preferences";
    }

    @Provides
    CommonsPreferenceHelper provideCommonsPreferenceHelper(CommonsPrefsHelperImpl commonsPrefsHelper) {
        return commonsPrefsHelper;
    }

    @Provides
    BackendCallHelper provideApiHelper() {
        return new BackendCallHelper();
    }

    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Provides
    IFormManagementContract provideIFormManagementContract() {
        return FormManagementCommunicator.getContract();
    }
}
