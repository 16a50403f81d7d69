/*
 * Handles the result of fetching the server's form list for the home screen. On success it reads a
 * JSON list of FormID/FormName entries from remote config, or uses a built-in list of 40 entries
 * when that value is empty. It passes this list and the server's form map to the form-management
 * contract, then either starts downloading the forms that come back or, when none come back, makes
 * the home layout visible. On failure it shows the layout and chooses a message from the network
 * state. The context must be a HomeActivity, because the failure path casts it to one.
 */
package com.selvetia.parent.helper;

import android.content.Context;

import com.selvetia.commons.utils.FormDownloadStatus;
import com.selvetia.grove.logging.Grove;
import com.selvetia.parent.UtilityFunctions;
import com.selvetia.parent.ui.HomeScreen.HomeActivity;
import com.selvetia.parent.ui.HomeScreen.HomePresenter;

import java.util.HashMap;

import org.odk.collect.android.contracts.FormListDownloadResultCallback;
import org.odk.collect.android.contracts.IFormManagementContract;
import org.odk.collect.android.formmanagement.ServerFormDetails;

public class FormListDownloadListener implements FormListDownloadResultCallback {
    /**
     * Used as a plain Context for the presenter and the connectivity check, and cast to
     * HomeActivity in the failure path.
     */
    Context context;
    /**
     * Receives either the download request or the layout-visible call after a successful list
     * fetch.
     */
    HomePresenter homePresenter;
    /**
     * Provides both calls that turn the config list and the server map into the map of forms to
     * fetch.
     */
    IFormManagementContract iFormManagementContract;

    /**
     * Stores the arguments as given with no null checks, so a null collaborator only fails once a
     * callback uses it.
     */
    public FormListDownloadListener(Context context, HomePresenter homePresenter, IFormManagementContract iFormManagementContract) {
        this.context = context;
        this.homePresenter = homePresenter;
        this.iFormManagementContract = iFormManagementContract;
    }


    /**
     * Runs after the server list arrives; the map must be non-null because its size is read on the
     * first line.
     */
    @Override
    public void onSuccessfulFormListDownload(HashMap<String, ServerFormDetails> serverFormList) {
        Grove.d("FormList download complete %s, is the form list size", serverFormList.size());

        // Must be non-null, since isEmpty is called on it directly; only an empty string selects
        // the fallback below.
        String formListStringFromFirebaseConfig = RemoteConfigUtils.INSTANCE.getAssessmentList();
        // The fallback covers grades 2 to 5, each with Hindi and Maths, and five entries per pair
        // (s1 to s5, all v1), giving 4 × 2 × 5 = 40 entries. Entries in the same pair share one
        // FormName and differ only by FormID.
        if (formListStringFromFirebaseConfig.isEmpty())
            formListStringFromFirebaseConfig = "[{\n" +
                    "\t\"FormID\": \"g2h_s1_v1\",\n" +
                    "\t\"FormName\": \"Grade 2 - Hindi\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g2h_s2_v1\",\n" +
                    "\t\"FormName\": \"Grade 2 - Hindi\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g2h_s3_v1\",\n" +
                    "\t\"FormName\": \"Grade 2 - Hindi\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g2h_s4_v1\",\n" +
                    "\t\"FormName\": \"Grade 2 - Hindi\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g2h_s5_v1\",\n" +
                    "\t\"FormName\": \"Grade 2 - Hindi\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g2m_s1_v1\",\n" +
                    "\t\"FormName\": \"Grade 2 - Maths\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g2m_s2_v1\",\n" +
                    "\t\"FormName\": \"Grade 2 - Maths\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g2m_s3_v1\",\n" +
                    "\t\"FormName\": \"Grade 2 - Maths\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g2m_s4_v1\",\n" +
                    "\t\"FormName\": \"Grade 2 - Maths\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g2m_s5_v1\",\n" +
                    "\t\"FormName\": \"Grade 2 - Maths\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g3h_s1_v1\",\n" +
                    "\t\"FormName\": \"Grade 3 - Hindi\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g3h_s2_v1\",\n" +
                    "\t\"FormName\": \"Grade 3 - Hindi\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g3h_s3_v1\",\n" +
                    "\t\"FormName\": \"Grade 3 - Hindi\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g3h_s4_v1\",\n" +
                    "\t\"FormName\": \"Grade 3 - Hindi\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g3h_s5_v1\",\n" +
                    "\t\"FormName\": \"Grade 3 - Hindi\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g3m_s1_v1\",\n" +
                    "\t\"FormName\": \"Grade 3 - Maths\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g3m_s2_v1\",\n" +
                    "\t\"FormName\": \"Grade 3 - Maths\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g3m_s3_v1\",\n" +
                    "\t\"FormName\": \"Grade 3 - Maths\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g3m_s4_v1\",\n" +
                    "\t\"FormName\": \"Grade 3 - Maths\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g3m_s5_v1\",\n" +
                    "\t\"FormName\": \"Grade 3 - Maths\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g4h_s1_v1\",\n" +
                    "\t\"FormName\": \"Grade 4 - Hindi\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g4h_s2_v1\",\n" +
                    "\t\"FormName\": \"Grade 4 - Hindi\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g4h_s3_v1\",\n" +
                    "\t\"FormName\": \"Grade 4 - Hindi\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g4h_s4_v1\",\n" +
                    "\t\"FormName\": \"Grade 4 - Hindi\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g4h_s5_v1\",\n" +
                    "\t\"FormName\": \"Grade 4 - Hindi\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g4m_s1_v1\",\n" +
                    "\t\"FormName\": \"Grade 4 - Maths\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g4m_s2_v1\",\n" +
                    "\t\"FormName\": \"Grade 4 - Maths\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g4m_s3_v1\",\n" +
                    "\t\"FormName\": \"Grade 4 - Maths\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g4m_s4_v1\",\n" +
                    "\t\"FormName\": \"Grade 4 - Maths\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g4m_s5_v1\",\n" +
                    "\t\"FormName\": \"Grade 4 - Maths\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g5h_s1_v1\",\n" +
                    "\t\"FormName\": \"Grade 5 - Hindi\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g5h_s2_v1\",\n" +
                    "\t\"FormName\": \"Grade 5 - Hindi\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g5h_s3_v1\",\n" +
                    "\t\"FormName\": \"Grade 5 - Hindi\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g5h_s4_v1\",\n" +
                    "\t\"FormName\": \"Grade 5 - Hindi\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g5h_s5_v1\",\n" +
                    "\t\"FormName\": \"Grade 5 - Hindi\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g5m_s1_v1\",\n" +
                    "\t\"FormName\": \"Grade 5 - Maths\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g5m_s2_v1\",\n" +
                    "\t\"FormName\": \"Grade 5 - Maths\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g5m_s3_v1\",\n" +
                    "\t\"FormName\": \"Grade 5 - Maths\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g5m_s4_v1\",\n" +
                    "\t\"FormName\": \"Grade 5 - Maths\"\n" +
                    "}, {\n" +
                    "\t\"FormID\": \"g5m_s5_v1\",\n" +
                    "\t\"FormName\": \"Grade 5 - Maths\"\n" +
                    "}]";
        // Logs the full JSON text, including the fallback when it was used.
        Grove.d("Form String Received in Firebase config is >>> " + formListStringFromFirebaseConfig);
        // Sends the JSON text to the contract and receives a string-to-string map, which the next
        // call combines with the server map.
        HashMap<String, String> assessmentsMap = iFormManagementContract.downloadFormList(formListStringFromFirebaseConfig);
        // Only the size of this result decides which branch runs below.
        HashMap<String, ServerFormDetails> netAssessmentsMap =
                iFormManagementContract.getDownloadableAssessmentsList(assessmentsMap, serverFormList);
        FormDownloadStatus status;

        // Example: if 3 entries come back, status becomes DOWNLOADING and those 3 go to
        // startFormDownloading; with 0 entries the layout is shown at once and no download starts.
        if (netAssessmentsMap.size() > 0) {
            Grove.d("Number of forms to be downloaded are %d", netAssessmentsMap.size());
            status = FormDownloadStatus.DOWNLOADING;
        } else {
            Grove.d("No new forms to be downloaded");
            status = FormDownloadStatus.SUCCESS;
            // This listener shows the layout itself only when nothing is to be fetched.
            homePresenter.renderLayoutVisible(context);
        }
        // True exactly when the branch above found at least one form, so the download starts after
        // the count has been logged.
        if (status == FormDownloadStatus.DOWNLOADING) {
            homePresenter.startFormDownloading(netAssessmentsMap, context);
        }
    }

    /**
     * showErrorMessage only adds the logged error and one extra message. The layout-visible call
     * and the connectivity-based message run in either case.
     */
    @Override
    public void onFailureFormListDownload(boolean showErrorMessage) {
        if (showErrorMessage) {
            Grove.e("There has been an error in downloading the forms from ODK Server");
            ((HomeActivity) context).showDownloadFailureMessage();
        }
        ((HomeActivity) context).renderLayoutVisible();
        // Runs after the layout is shown: with no connection the no-internet message appears,
        // otherwise a generic failure message. When showErrorMessage is true, the user therefore
        // gets two messages.
        if (!UtilityFunctions.isNetworkConnected(context)) {
            ((HomeActivity) context).showNoInternetMessage();
        } else {
            ((HomeActivity) context).showFailureDownloadMessage();
        }
    }
}
