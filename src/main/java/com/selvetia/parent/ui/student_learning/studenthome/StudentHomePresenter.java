/*
 * Drives the student home screen: it decides whether assessment forms must be downloaded again
 * through the form-management contract, uploads locally queued learning events, and picks
 * per-grade test samples. checkForFormUpdates hides the layout, compares the remote-config form
 * version and form list with stored state, and either starts a form-list download whose listener
 * is handed this presenter, or makes the layout visible again. uploadEventData sends completion
 * events first and start events second, and ends every path with one showView1 call.
 * getRandomTestSample stores the last chosen sample per grade and subject in preferences, so the
 * next call can avoid repeating it. Several methods cast the given Context to StudentHomeActivity,
 * so callers must pass that activity.
 */
package com.selvetia.parent.ui.student_learning.studenthome;

import android.content.Context;
import android.util.Pair;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.sellelor.model.InsertHomeLearningEventMutation;
import com.sellelor.model.InsertStartLearningEventMutation;
import com.selvetia.commons.models.HomeLearningProgressObject;
import com.selvetia.grove.logging.Grove;
import com.selvetia.parent.AppConstants;
import com.selvetia.parent.R;
import com.selvetia.parent.UtilityFunctions;
import com.selvetia.parent.base.BasePresenter;
import com.selvetia.parent.data.network.ApolloQueryResponseListener;
import com.selvetia.parent.data.network.EventDataModel;
import com.selvetia.parent.helper.BackendNwHelper;
import com.selvetia.parent.helper.RemoteConfigUtils;
import com.selvetia.parent.helper.StudentFormListDownloadListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.odk.collect.android.contracts.IFormManagementContract;
import org.odk.collect.android.formmanagement.ServerFormDetails;

/**
 * MVP presenter for the student home screen; the interactor supplies the preference helper used
 * for all persisted state here, and the view supplies the activity context.
 */
public class StudentHomePresenter<V extends StudentHomeMvpView, I extends StudentHomeMvpInteractor>
        extends BasePresenter<V, I> implements StudentHomeMvpPresenter<V, I> {
    /**
     * Per-grade, per-subject candidate sample values read by getRandomTestSample; each starts
     * empty here, and the selection code reads their first and last elements and size, so a list
     * must hold values before its grade is requested.
     */
    ArrayList<Integer> hindiGrade1List = new ArrayList<>();
    ArrayList<Integer> mathGrade1List = new ArrayList<>();
    ArrayList<Integer> hindiGrade2List = new ArrayList<>();
    ArrayList<Integer> mathGrade2List = new ArrayList<>();
    ArrayList<Integer> hindiGrade3List = new ArrayList<>();
    ArrayList<Integer> mathGrade3List = new ArrayList<>();
    ArrayList<Integer> hindiGrade4List = new ArrayList<>();
    ArrayList<Integer> mathGrade4List = new ArrayList<>();
    ArrayList<Integer> hindiGrade5List = new ArrayList<>();
    ArrayList<Integer> mathGrade5List = new ArrayList<>();


    /**
     * Injected constructor; every dependency is handed straight to BasePresenter, which exposes
     * them through getMvpInteractor and getIFormManagementContract.
     */
    @Inject
    public StudentHomePresenter(I interactor, CompositeDisposable compositeDisposable,
                                BackendNwHelper backendNwHelper, IFormManagementContract iFormManagementContract) {
        super(interactor, compositeDisposable, backendNwHelper,iFormManagementContract);
    }

    /**
     * Thin delegate to UtilityFunctions.getRandomSample, kept as a method so every grade branch in
     * getRandomTestSample draws its samples the same way.
     */
    @Override
    public int getRandomisedAssessmentSample(List<Integer> testsList) {
        return UtilityFunctions.getRandomSample(testsList);
    }

    /**
     * Applies the bundled raw settings resource to the form tool; it needs an attached view,
     * because the context comes from getMvpView().
     */
    @Override
    public void applySettings() {
        getIFormManagementContract().applyODKCollectSettings(getMvpView().getActivityContext(), R.raw.settings);
    }

    /**
     * Versions are compared as whole integers, so "10" beats "9" where a plain string comparison
     * would not. Any parse failure (null, empty or non-numeric text) is swallowed and yields
     * false; for example "3" against "2" gives true, and "" against "2" gives false.
     */
    @Override
    public boolean haveFormsBeenUpVersioned(String newFormVersion, String oldFormVersion) {
        boolean isUpVersioned = false;
        try{
            if (Integer.parseInt(newFormVersion) > Integer.parseInt(oldFormVersion))
                isUpVersioned = true;
        } catch (Exception exception) {}
        return isUpVersioned;
    }

    /**
     * Uploads the two queued event lists in sequence: the completion list first, then the start
     * list, but only if the first upload reports a response. Each stored queue is cleared only in
     * its own success callback. A failure leaves that queue stored for a later call. Every branch
     * ends with exactly one showView1 call, so the screen continues whether or not anything was
     * sent.
     */
    @Override
    public void uploadEventData(Context context) {
        ArrayList<HomeLearningProgressObject> eventDataList = getMvpInteractor().getPreferenceHelper().fetchHomeLearningProgressList();
        ArrayList startLearningEventDataList = getMvpInteractor().getPreferenceHelper().fetchHomeLearningStartEventList();
        final EventDataModel eventDataModel = new EventDataModel(AppConstants.JWTToken);
        // A null or empty completion list skips straight to the start-event upload, or to
        // showView1 if that list is empty too.
        if (eventDataList != null && eventDataList.size() > 0) {
            // Start events are nested inside this success callback so they are sent only after
            // completion events succeed; if this upload fails, start events stay queued and are
            // not attempted.
            eventDataModel.uploadLearningEventCompletionData(eventDataList, new ApolloQueryResponseListener<InsertHomeLearningEventMutation.Data>() {
                @Override
                public void onResponseReceived(Response<InsertHomeLearningEventMutation.Data> response) {
                    // The completion queue is cleared only once the server has answered, so a
                    // failed upload keeps the events for a retry.
                    getMvpInteractor().getPreferenceHelper().removeAssessmentEventList();
                    // Reuses the start list read at the top of the method, so start events queued
                    // after that read are not included in this upload.
                    if (startLearningEventDataList != null && startLearningEventDataList.size() > 0) {
                        eventDataModel.uploadStartLearningEvent(startLearningEventDataList, new ApolloQueryResponseListener<InsertStartLearningEventMutation.Data>() {
                            @Override
                            public void onResponseReceived(Response<InsertStartLearningEventMutation.Data> response) {
                                getMvpInteractor().getPreferenceHelper().removeStartAssessmentEventList();
                                ((StudentHomeActivity) context).showView1();
                            }

                            @Override
                            public void onFailureReceived(ApolloException exception) {
                                ((StudentHomeActivity) context).showView1();
                            }
                        });
                    } else
                        ((StudentHomeActivity) context).showView1();
                }

                // Failure path: nothing is cleared and neither queue is retried here; the view
                // simply moves on.
                @Override
                public void onFailureReceived(ApolloException exception) {
                    ((StudentHomeActivity) context).showView1();
                }
            });
        } else if (startLearningEventDataList != null && startLearningEventDataList.size() > 0) {
            eventDataModel.uploadStartLearningEvent(startLearningEventDataList, new ApolloQueryResponseListener<InsertStartLearningEventMutation.Data>() {
                @Override
                public void onResponseReceived(Response<InsertStartLearningEventMutation.Data> response) {
                    getMvpInteractor().getPreferenceHelper().removeStartAssessmentEventList();
                    ((StudentHomeActivity) context).showView1();
                }

                @Override
                public void onFailureReceived(ApolloException exception) {
                    ((StudentHomeActivity) context).showView1();
                }
            });
        } else
            ((StudentHomeActivity) context).showView1();
    }

    @Override
    public void updateFormConfigSettings() {
    }

    /**
     * Hides the layout first, and every branch that shows it again goes through
     * renderLayoutVisible, either here or after the download listener finishes. Offline with no
     * attached view, the layout stays hidden.
     */
    @Override
    public void checkForFormUpdates(boolean isStoragePermissionGranted, Context context) {
        Grove.d("Checking for form updates");
        StudentHomeActivity studentActivity = (StudentHomeActivity) context;
        studentActivity.renderLayoutInvisible();
        // The remote version is compared numerically with the version last saved in preferences;
        // the saved value changes only when a download is started below.
        String newFormVersion = RemoteConfigUtils.INSTANCE.getODKAssessmentVersion();
        String storedFormVersion = getMvpInteractor().getPreferenceHelper().getFormVersion();

        // An empty remote assessment list falls back to the bundled list below, so the match check
        // always has a list to compare against.
        String formsList = RemoteConfigUtils.INSTANCE.getAssessmentList();
        // Fall back to the built-in assessment form list when remote config has none
        if(formsList.isEmpty()) {
            // JSON array of forty FormID and FormName objects, five per grade-and-subject name for
            // grades 2 to 5; it must stay valid JSON in the shape the remote list uses, because
            // checkIfODKFormsMatch reads it the same way.
            formsList = "[{\n" +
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
        }

        // Logs the match result only. The same check runs again in the condition below, so the
        // contract is queried twice per online call.
        Grove.e("Checking if the forms are matching: %s", getIFormManagementContract().checkIfODKFormsMatch(formsList));

        // Version and form checks need the network only to act on their result; offline, the app
        // shows whatever forms are already on the device.
        if (UtilityFunctions.isNetworkConnected(context)) {


            // A download is triggered either by a numerically higher, non-empty remote version or
            // by installed forms that do not match the list. For example, remote "4" with stored
            // "3" triggers one, and so does an equal version whose form set differs.
            if ((haveFormsBeenUpVersioned(newFormVersion, storedFormVersion) && !newFormVersion.isEmpty()) || !getIFormManagementContract().checkIfODKFormsMatch(formsList)) {
                Grove.d("Forms have been up-versioned/ odk forms don't match with one needed for the user...");
                // The new version is saved before the download begins, so a later check compares
                // against it even if this download does not finish.
                getMvpInteractor().getPreferenceHelper().updateFormVersion(newFormVersion);
                Grove.d("Starting Form List Download Task");
                // The listener gets the context and this presenter, so the download flow can call
                // back into startFormDownloading and renderLayoutVisible on this object.
                getIFormManagementContract().startDownloadODKFormListTask(new StudentFormListDownloadListener(context, this, getIFormManagementContract()));
            } else {
                Grove.d("Network Available, forms are matching, rendering the layout");
                Grove.d("Rendering UI Visible as forms already downloaded");
                renderLayoutVisible(context);
            }
        } else {
            Grove.d("Network not available, can't download forms/ check versions, rendering layou");
            // The view may already be detached when this runs; in that case neither the layout nor
            // the offline message is shown.
            if (getMvpView() != null) {
                Grove.d("Rendering UI Visible as forms already downloaded");
                renderLayoutVisible(context);
                studentActivity.showNoInternetMessage();
            }
        }
    }

    /**
     * Downloads the chosen server forms, with progress reported to a StudentFormDownloadListener
     * built on the same context; the map keys come from the caller.
     */
    public void startFormDownloading(HashMap<String, ServerFormDetails> serverFormDetails, Context context) {
        getIFormManagementContract().downloadODKForms(new StudentFormDownloadListener(context), serverFormDetails, true);
    }

    /**
     * Public so download listeners can reveal the screen; the context must be a
     * StudentHomeActivity or the cast throws.
     */
    public void renderLayoutVisible(Context context) {
        StudentHomeActivity studentActivity = (StudentHomeActivity) context;
        studentActivity.renderLayoutVisible();
    }

    /**
     * Returns a (Hindi, Maths) pair for the grade and saves both values as that grade's last
     * samples. Grades 1 to 4 have their own branch; every other value, including 0, negatives and
     * 6 or more, uses the grade-5 lists and preferences.
     */
    @Override
    public Pair<Integer, Integer> getRandomTestSample(int gradeLevel) {
        int hindiSample, mathSample;
        // All five branches run the same steps on different lists and preference keys, so a change
        // to one branch must be repeated in the other four.
        switch (gradeLevel) {
            case 1: {
                hindiSample = getRandomisedAssessmentSample(hindiGrade1List);
                mathSample = getRandomisedAssessmentSample(mathGrade1List);
                // A draw equal to the stored last sample is changed so two calls in a row differ.
                // The comparison is by value, so the stored sample must use the same numbering as
                // the list elements.
                if (getMvpInteractor().getPreferenceHelper().getGrade1HindiTestSample() == hindiSample) {
                    int gradeListCount = hindiGrade1List.size();
                    // If the repeated value is the list's last element, it wraps to the first
                    // element. For example, with elements 0 to 9, a repeated 9 becomes 0.
                    if (hindiSample == hindiGrade1List.get(gradeListCount-1)) {
                        hindiSample = hindiGrade1List.get(0);
                    } else {
                        // Otherwise one is added to the value itself, not to a list position; with
                        // elements 0 to 9, a repeated 3 becomes 4.
                        hindiSample = hindiSample + 1;
                    }
                }

                if (getMvpInteractor().getPreferenceHelper().getGrade1MathTestSample() == mathSample) {
                    int gradeListCount = mathGrade1List.size();
                    if (mathSample == mathGrade1List.get(gradeListCount-1)) {
                        mathSample = mathGrade1List.get(0);
                    } else {
                        mathSample = mathSample + 1;
                    }
                }

                // Caps the result at list size minus four. With ten elements, a sample of 8 is
                // lowered to 6, while 4 is kept; this cap can bring back the value the step above
                // moved away from.
                if(hindiSample >= hindiGrade1List.size() - 4) {
                    hindiSample = hindiGrade1List.size() - 4;
                }

                if(mathSample >= mathGrade1List.size() - 4) {
                    mathSample = mathGrade1List.size() - 4;
                }
                // The values saved here, after the repeat and cap steps, are what the next call
                // for this grade compares its draws against.
                getMvpInteractor().getPreferenceHelper().setGrade1HindiTestSample(hindiSample);
                getMvpInteractor().getPreferenceHelper().setGrade1MathTestSample(mathSample);
                break;
            }
            case 2: {
                hindiSample = getRandomisedAssessmentSample(hindiGrade2List);
                mathSample = getRandomisedAssessmentSample(mathGrade2List);
                if (getMvpInteractor().getPreferenceHelper().getGrade2HindiTestSample() == hindiSample) {
                    int gradeListCount = hindiGrade2List.size();
                    if (hindiSample == hindiGrade2List.get(gradeListCount-1)) {
                        hindiSample = hindiGrade2List.get(0);
                    } else {
                        hindiSample = hindiSample + 1;
                    }
                }

                if (getMvpInteractor().getPreferenceHelper().getGrade2MathTestSample() == mathSample) {
                    int gradeListCount = mathGrade2List.size();
                    if (mathSample == mathGrade2List.get(gradeListCount-1)) {
                        mathSample = mathGrade2List.get(0);
                    } else {
                        mathSample = mathSample + 1;
                    }
                }

                if(hindiSample >= hindiGrade2List.size() - 4) {
                    hindiSample = hindiGrade2List.size() - 4;
                }

                if(mathSample >= mathGrade2List.size() - 4) {
                    mathSample = mathGrade2List.size() - 4;
                }
                getMvpInteractor().getPreferenceHelper().setGrade2HindiTestSample(hindiSample);
                getMvpInteractor().getPreferenceHelper().setGrade2MathTestSample(mathSample);
                break;
            }
            case 3: {
                hindiSample = getRandomisedAssessmentSample(hindiGrade3List);
                mathSample = getRandomisedAssessmentSample(mathGrade3List);
                if (getMvpInteractor().getPreferenceHelper().getGrade3HindiTestSample() == hindiSample) {
                    int gradeListCount = hindiGrade3List.size();
                    if (hindiSample == hindiGrade3List.get(gradeListCount-1)) {
                        hindiSample = hindiGrade3List.get(0);
                    } else {
                        hindiSample = hindiSample + 1;
                    }
                }

                if (getMvpInteractor().getPreferenceHelper().getGrade3MathTestSample() == mathSample) {
                    int gradeListCount = mathGrade3List.size();
                    if (mathSample == mathGrade3List.get(gradeListCount-1)) {
                        mathSample = mathGrade3List.get(0);
                    } else {
                        mathSample = mathSample + 1;
                    }
                }

                if(hindiSample >= hindiGrade3List.size() - 4) {
                    hindiSample = hindiGrade3List.size() - 4;
                }

                if(mathSample >= mathGrade3List.size() - 4) {
                    mathSample = mathGrade3List.size() - 4;
                }
                getMvpInteractor().getPreferenceHelper().setGrade3HindiTestSample(hindiSample);
                getMvpInteractor().getPreferenceHelper().setGrade3MathTestSample(mathSample);
                break;
            }
            case 4: {
                hindiSample = getRandomisedAssessmentSample(hindiGrade4List);
                mathSample = getRandomisedAssessmentSample(mathGrade4List);
                if (getMvpInteractor().getPreferenceHelper().getGrade4HindiTestSample() == hindiSample) {
                    int gradeListCount = hindiGrade4List.size();
                    if (hindiSample == hindiGrade4List.get(gradeListCount-1)) {
                        hindiSample = hindiGrade4List.get(0);
                    } else {
                        hindiSample = hindiSample + 1;
                    }
                }

                if (getMvpInteractor().getPreferenceHelper().getGrade4MathTestSample() == mathSample) {
                    int gradeListCount = mathGrade4List.size();
                    if (mathSample == mathGrade4List.get(gradeListCount-1)) {
                        mathSample = mathGrade4List.get(0);
                    } else {
                        mathSample = mathSample + 1;
                    }
                }

                if(hindiSample >= hindiGrade4List.size() - 4) {
                    hindiSample = hindiGrade4List.size() - 4;
                }

                if(mathSample >= mathGrade4List.size() - 4) {
                    mathSample = mathGrade4List.size() - 4;
                }
                getMvpInteractor().getPreferenceHelper().setGrade4HindiTestSample(hindiSample);
                getMvpInteractor().getPreferenceHelper().setGrade4MathTestSample(mathSample);
                break;
            }
            // Also the path for any grade outside 1 to 4, so an unexpected grade silently reads
            // and overwrites the grade-5 samples.
            default: {
                hindiSample = getRandomisedAssessmentSample(hindiGrade5List);
                mathSample = getRandomisedAssessmentSample(mathGrade5List);
                if (getMvpInteractor().getPreferenceHelper().getGrade5HindiTestSample() == hindiSample) {
                    int gradeListCount = hindiGrade5List.size();
                    if (hindiSample == hindiGrade5List.get(gradeListCount-1)) {
                        hindiSample = hindiGrade5List.get(0);
                    } else {
                        hindiSample = hindiSample + 1;
                    }
                }

                if (getMvpInteractor().getPreferenceHelper().getGrade5MathTestSample() == mathSample) {
                    int gradeListCount = mathGrade5List.size();
                    if (mathSample == mathGrade5List.get(gradeListCount-1)) {
                        mathSample = mathGrade5List.get(0);
                    } else {
                        mathSample = mathSample + 1;
                    }
                }

                if(hindiSample >= hindiGrade5List.size() - 4) {
                    hindiSample = hindiGrade5List.size() - 4;
                }

                if(mathSample >= mathGrade5List.size() - 4) {
                    mathSample = mathGrade5List.size() - 4;
                }
                getMvpInteractor().getPreferenceHelper().setGrade5HindiTestSample(hindiSample);
                getMvpInteractor().getPreferenceHelper().setGrade5MathTestSample(mathSample);
                break;
            }
        }

        // Hindi comes first and Maths second in the returned pair; callers must read them in that
        // order.
        return new Pair<>(hindiSample, mathSample);
    }
}
