// Stand-in for the form engine's contract (org.odk.collect), an outside form-filling program
// that is not rebuilt here. It declares only the members the app calls.
package org.odk.collect.android.contracts;

import android.app.Activity;
import android.content.Context;

import org.odk.collect.android.formmanagement.ServerFormDetails;
import org.odk.collect.android.listeners.DownloadFormsTaskListener;

import java.util.HashMap;

/**
 * What the app asks of the form engine: its settings, resetting it, fetching the server's form
 * list, downloading forms and opening a form for filling.
 */
public interface IFormManagementContract {

    /** Reads the engine settings (JSON) from the given raw resource and keeps them. */
    void applyODKCollectSettings(Context context, int settingsResId);

    boolean isScopedStorageUsed();

    void enableUsingScopedStorage();

    /**
     * Forgets every downloaded form, then calls back with the reset actions that failed (empty
     * when none failed).
     */
    void resetEverythingODK(Context context, ResetActionListener listener);

    /** Parses a JSON array of {FormID, FormName} objects into a FormID to FormName map. */
    HashMap<String, String> downloadFormList(String formListJson);

    /** True when every FormID of the JSON form list is downloaded. */
    boolean checkIfODKFormsMatch(String formListJson);

    /** Fetches the server's form list and reports it, or the failure, to the callback. */
    void startDownloadODKFormListTask(FormListDownloadResultCallback callback);

    /** The server forms, by FormID, that are wanted and not downloaded in the server's version. */
    HashMap<String, ServerFormDetails> getDownloadableAssessmentsList(
            HashMap<String, String> wantedForms, HashMap<String, ServerFormDetails> serverForms);

    /**
     * Downloads the forms and reports each form's outcome to the listener. With replaceExisting
     * false, a form already on the device is kept as it is.
     */
    void downloadODKForms(DownloadFormsTaskListener listener, HashMap<String, ServerFormDetails> forms,
                          boolean replaceExisting);

    /** Opens the form with this FormID for filling. */
    void launchSpecificDataForm(Activity activity, String formId);
}
