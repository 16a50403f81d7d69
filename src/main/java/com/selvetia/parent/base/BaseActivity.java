package com.selvetia.parent.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.selvetia.commons.MainApplication;
import com.selvetia.parent.di.component.ActivityComponent;
import com.selvetia.parent.di.component.DaggerActivityComponent;
import com.selvetia.parent.di.modules.ActivityModule;

/**
 * Base of the app's screens. Each screen gets its own ActivityComponent, built on the
 * application's component, to inject its presenter.
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    private ActivityComponent activityComponent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((MainApplication) getApplication()).getApplicationComponent())
                .build();
    }

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    public void showSnackbar(String message, int duration) {
        Snackbar.make(findViewById(android.R.id.content), message, duration).show();
    }

    public abstract void setupToolbar();
}
