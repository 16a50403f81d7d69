/*
 * Asks Play Core's AppUpdateManager for update info asynchronously, and when an immediate update
 * is both available and allowed, launches the store flow on the activity it holds. Only the public
 * constructor runs the check; the static Builder returns an instance that never checks.
 */
package com.example.update;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import timber.log.Timber;

/**
 * Asks the app store whether a newer version of this app is available and, when one is, starts
 * the store's update flow over the activity. When the store cannot be reached, or is not on the
 * device, no update is offered.
 */
public class UpdateApp {

    /**
     * The activity receives the outcome of the update flow under this request code.
     */
    private static final int UPDATE_REQUEST_CODE = 7001;

    /**
     * This activity is used both to create the manager and to host the update flow.
     */
    private final Activity activity;

    /**
     * Returns an instance for the activity without asking the store; constructing one with
     * new UpdateApp(activity) runs the check, so a caller doing both checks once.
     */
    public static UpdateApp Builder(Activity activity) {
        return new UpdateApp(activity, false);
    }

    public UpdateApp(Activity activity) {
        this(activity, true);
    }

    private UpdateApp(Activity activity, boolean checkNow) {
        this.activity = activity;
        if (checkNow) {
            checkForUpdate();
        }
    }

    private void checkForUpdate() {
        // A new manager is made for every check.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(activity);
        // The request is asynchronous, so the constructor returns before either listener runs.
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(appUpdateInfo -> {
                    // An update that is available but not allowed as IMMEDIATE is not offered, and
                    // neither is any other availability state.
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                            && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        try {
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, UPDATE_REQUEST_CODE);
                        } catch (IntentSender.SendIntentException e) {
                            // A failure to launch the flow is logged and swallowed; the caller
                            // never sees it.
                            Timber.e(e, "Could not start the app update flow");
                        }
                    }
                })
                .addOnFailureListener(e -> Timber.d("No app update offered: %s", e.getMessage()));
    }
}
