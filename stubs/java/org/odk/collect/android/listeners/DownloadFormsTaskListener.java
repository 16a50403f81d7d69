// Stand-in for the form engine's form-download listener (org.odk.collect), an outside program
// that is not rebuilt here.
package org.odk.collect.android.listeners;

import org.odk.collect.android.formmanagement.ServerFormDetails;

import java.util.HashMap;

public interface DownloadFormsTaskListener {
    /** The outcome message of a form that downloaded; any other message is a failure reason. */
    String SUCCESS = "Success";

    /** result maps each form asked for to its outcome message. */
    void formsDownloadingComplete(HashMap<ServerFormDetails, String> result);
}
