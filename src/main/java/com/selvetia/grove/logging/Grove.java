package com.selvetia.grove.logging;

import timber.log.Timber;

/**
 * The app's logging entry point; it hands every message to Timber.
 */
public final class Grove {

    private Grove() {
    }

    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void e(String message, Object... args) {
        Timber.e(message, args);
    }
}
