/*
 * Dagger module that turns one Context, given at construction, into the system objects the graph
 * needs: the Context itself, the connectivity service, a NetworkStateManager wrapping that
 * service, and the default SharedPreferences.
 */
package com.selvetia.parent.di.modules;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.preference.PreferenceManager;

import com.selvetia.parent.helper.NetworkStateManager;

import dagger.Module;
import dagger.Provides;

@Module
public class SystemServicesModule {

    private final Context context;

    public SystemServicesModule(Context context) {
        this.context = context;
    }

    @Provides
    Context provideContext() {
        return context;
    }

    @Provides
    ConnectivityManager provideConnectivityManager() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Dagger fills connectivityManager from provideConnectivityManager; with no scope, each
     * injection gets a new NetworkStateManager.
     */
    @Provides
    NetworkStateManager provideNetworkStateManager(ConnectivityManager connectivityManager) {
        return new NetworkStateManager(connectivityManager);
    }

    @Provides
    SharedPreferences providePreferenceManager() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
