// Stand-in for the form engine's form-list callback (org.odk.collect), an outside program that
// is not rebuilt here.
package org.odk.collect.android.contracts;

import org.odk.collect.android.formmanagement.ServerFormDetails;

import java.util.HashMap;

public interface FormListDownloadResultCallback {
    /** serverFormList maps each FormID on the server to its details. */
    void onSuccessfulFormListDownload(HashMap<String, ServerFormDetails> serverFormList);

    void onFailureFormListDownload(boolean showErrorMessage);
}
