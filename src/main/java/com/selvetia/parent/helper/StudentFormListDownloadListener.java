/*
 * Handles the result of fetching the server's form list for the student home screen. On success it
 * takes the assessment JSON from remote config, or a built-in list of 40 FormID/FormName entries
 * when that value is empty. The contract turns this list and the server's forms into the set to
 * fetch, and the student presenter then either starts downloading that set or, when it is empty,
 * shows the layout. On failure it shows the layout and picks a user message from connectivity. The
 * context must be a StudentHomeActivity, which the failure path casts it to.
 */
package com.selvetia.parent.helper;

import android.content.Context;

import com.selvetia.commons.utils.FormDownloadStatus;
import com.selvetia.grove.logging.Grove;
import com.selvetia.parent.UtilityFunctions;
import com.selvetia.parent.ui.student_learning.studenthome.StudentHomeActivity;
import com.selvetia.parent.ui.student_learning.studenthome.StudentHomePresenter;

import java.util.HashMap;

import org.odk.collect.android.contracts.FormListDownloadResultCallback;
import org.odk.collect.android.contracts.IFormManagementContract;
import org.odk.collect.android.formmanagement.ServerFormDetails;

public class StudentFormListDownloadListener implements FormListDownloadResultCallback {
    /**
     * Passed as a Context to the presenter and the connectivity check, and cast to
     * StudentHomeActivity when the list fetch fails.
     */
    Context context;
    /**
     * Typed as StudentHomePresenter, and used only after a successful fetch, to show the layout or
     * start downloads.
     */
    StudentHomePresenter homePresenter;
    /**
     * Its two calls turn the config JSON and the server map into the forms still to fetch.
     */
    IFormManagementContract iFormManagementContract;

    /**
     * Keeps the references exactly as passed; nothing is validated here.
     */
    public StudentFormListDownloadListener(Context context, StudentHomePresenter homePresenter, IFormManagementContract iFormManagementContract) {
        this.context = context;
        this.homePresenter = homePresenter;
        this.iFormManagementContract = iFormManagementContract;
    }


    /**
     * The incoming map must be non-null, because its size is logged before anything else.
     */
    @Override
    public void onSuccessfulFormListDownload(HashMap<String, ServerFormDetails> serverFormList) {
        Grove.d("FormList download complete %s, is the form list size", serverFormList.size());

        // isEmpty is called on this value directly, so it must be non-null; only an empty string
        // triggers the fallback.
        String formListStringFromFirebaseConfig = RemoteConfigUtils.INSTANCE.getAssessmentList();
        // The fallback holds five FormIDs (s1 to s5, all v1) for each of Hindi and Maths in grades
        // 2 to 5, giving 40 entries. Each group of five shares one FormName.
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
        // Logs the full list text, whether it came from remote config or from the fallback.
        Grove.d("Form String Received in Firebase config is >>> " + formListStringFromFirebaseConfig);
        // Gives the JSON text to the contract, which returns a string-to-string map used as the
        // first argument of the next call.
        HashMap<String, String> assessmentsMap = iFormManagementContract.downloadFormList(formListStringFromFirebaseConfig);
        // The size of this result alone selects the branch below.
        HashMap<String, ServerFormDetails> netAssessmentsMap =
                iFormManagementContract.getDownloadableAssessmentsList(assessmentsMap, serverFormList);
        FormDownloadStatus status;

        // Example: 5 returned entries give DOWNLOADING, and all 5 go to startFormDownloading; an
        // empty result gives SUCCESS and an immediate layout-visible call.
        if (netAssessmentsMap.size() > 0) {
            Grove.d("Number of forms to be downloaded are %d", netAssessmentsMap.size());
            status = FormDownloadStatus.DOWNLOADING;
        } else {
            Grove.d("No new forms to be downloaded");
            status = FormDownloadStatus.SUCCESS;
            // The layout is shown here only in the nothing-to-fetch case; the downloading case
            // does not call it from this listener.
            homePresenter.renderLayoutVisible(context);
        }
        // Holds only when the branch above counted at least one form.
        if (status == FormDownloadStatus.DOWNLOADING) {
            homePresenter.startFormDownloading(netAssessmentsMap, context);
        }
    }

    /**
     * The flag controls only the logged error and the first message. Showing the layout and the
     * connectivity message happen whether it is true or false.
     */
    @Override
    public void onFailureFormListDownload(boolean showErrorMessage) {
        if (showErrorMessage) {
            Grove.e("There has been an error in downloading the forms from ODK Server");
            ((StudentHomeActivity) context).showDownloadFailureMessage();
        }
        ((StudentHomeActivity) context).renderLayoutVisible();
        // Checked after the layout is made visible. No connection shows the no-internet message,
        // otherwise the generic failure message, so a true flag leads to two messages.
        if (!UtilityFunctions.isNetworkConnected(context)) {
            ((StudentHomeActivity) context).showNoInternetMessage();
        } else {
            ((StudentHomeActivity) context).showFailureDownloadMessage();
        }
    }
}
