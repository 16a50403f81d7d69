package com.selvetia.commons.utils;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

public class AlertDialogUtils {

    /**
     * A dialog showing the message with a single OK button that dismisses it. With cancelable
     * false, back and outside taps leave it open.
     */
    public static AlertDialog createErrorDialog(Activity activity, String message, boolean cancelable) {
        return new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton("ठीक है", (dialog, which) -> dialog.dismiss())
                .create();
    }

    /**
     * Shows the dialog unless the activity is finishing, when showing it would leak its window.
     */
    public static void showDialog(AlertDialog dialog, Activity activity) {
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }
}
