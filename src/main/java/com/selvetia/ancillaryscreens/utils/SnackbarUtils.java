/*
 * Shows text in a long-duration snackbar anchored to the given view's hierarchy.
 */
package com.selvetia.ancillaryscreens.utils;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarUtils {

    public static void showLongSnackbar(View view, String text) {
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).show();
    }
}
