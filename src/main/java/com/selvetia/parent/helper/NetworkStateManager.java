/*
 * Each injection makes a new instance, because the module's providing method has no scope; the
 * manager stays fixed in a final field.
 */
package com.selvetia.parent.helper;

import android.net.ConnectivityManager;

/**
 * Holds the ConnectivityManager that SystemServicesModule provides.
 */
public class NetworkStateManager {

    private final ConnectivityManager connectivityManager;

    public NetworkStateManager(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }
}
