package com.selvetia.parent.di.modules;

import androidx.appcompat.app.AppCompatActivity;

import com.selvetia.ancillaryscreens.di.FormManagementCommunicator;
import com.selvetia.parent.helper.BackendNwHelper;

import dagger.Module;
import dagger.Provides;
import io.reactivex.disposables.CompositeDisposable;

import org.odk.collect.android.contracts.IFormManagementContract;

@Module
public class ActivityModule {

    private final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Provides
    BackendNwHelper provideApiHelper() {
        return new BackendNwHelper(activity);
    }

    @Provides
    IFormManagementContract provideIFormManagementContract() {
        return FormManagementCommunicator.getContract();
    }
}
