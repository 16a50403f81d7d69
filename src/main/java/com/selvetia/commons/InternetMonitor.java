/*
 * Registers a default-network callback per application instance and logs availability changes
 * through Grove.
 */
package com.selvetia.commons;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import com.selvetia.grove.logging.Grove;

/**
 * Watches the device's default network for as long as the application runs and logs when the
 * connection comes and goes. Nothing subscribes to these changes; screens check the connection
 * themselves when they need it.
 */
public class InternetMonitor {

    /**
     * The application whose connectivity is being watched. Screens call start on every creation,
     * so a second call for the same application registers nothing new.
     */
    private static Application monitoredApplication;

    public static void startMonitoringInternet(Application application) {
        // Compares by identity: the same Application object returns early, while a different one
        // replaces the field and registers a further callback.
        if (monitoredApplication == application) {
            return;
        }
        monitoredApplication = application;
        ConnectivityManager connectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Registering a default-network callback needs API level 24 and the ACCESS_NETWORK_STATE
        // permission; without the permission the call throws SecurityException.
        connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            // Both callbacks only log; they run off the main thread, so UI work added here must
            // post to it.
            @Override
            public void onAvailable(Network network) {
                Grove.d("Internet connection available");
            }

            @Override
            public void onLost(Network network) {
                Grove.d("Internet connection lost");
            }
        });
    }
}
