/*
 * Runs the student home screen, where one of five grade tiles must be chosen before a reading
 * assessment flow can start. The subject button sends the chosen grade to subject selection. Its
 * result opens an instruction or disclaimer screen, and sticky EventBus events received between
 * onStart and onStop either reset the tiles or launch an external reading app through an implicit
 * intent. When that app returns, onActivityResult folds the reported words and time into the
 * stored assessment status for the current grade and attempt, then opens the result screen, whose
 * result codes reset the tiles or relaunch the reading app. The presenter must be injected and
 * attached in onCreate before any other method uses it, and the content stays hidden behind a
 * loader until one of the show callbacks runs.
 */
package com.selvetia.parent.ui.student_learning.studenthome;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.airbnb.lottie.LottieAnimationView;
import com.example.assets.uielements.SamagraRoundImageView;
import com.example.update.UpdateApp;
import com.google.android.material.snackbar.Snackbar;
import com.selvetia.commons.BackEvent;
import com.selvetia.commons.InternetMonitor;
import com.selvetia.commons.MainApplication;
import com.selvetia.commons.models.GradeStatus;
import com.selvetia.commons.models.HomeLearningEvent;
import com.selvetia.commons.models.HomeLearningProgressObject;
import com.selvetia.commons.utils.AlertDialogUtils;
import com.selvetia.commons.utils.StudentGenericEvent;
import com.selvetia.grove.logging.Grove;
import com.selvetia.parent.R;
import com.selvetia.parent.UtilityFunctions;
import com.selvetia.parent.base.BaseActivity;
import com.selvetia.parent.ui.student_learning.ProfileSelectionScreen;
import com.selvetia.parent.ui.student_learning.ResultProcessorScreen;
import com.selvetia.parent.ui.student_learning.StudentGoogleReadAlongDisclaimer;
import com.selvetia.parent.ui.student_learning.StudentInstructionGenericEvent;
import com.selvetia.parent.ui.student_learning.SubjectSelectionScreen;
import com.selvetia.parent.ui.student_learning.instruction.SubjectInstructionScreen;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.odk.collect.android.utilities.PermissionUtils;

/**
 * The activity is its own click listener for the five grade tiles, and onClick tells them apart by
 * view id. The request codes it passes to startActivityForResult are 1 for the reading app, 9001
 * for subject selection and 9700 for the result screen, and onActivityResult switches on these
 * codes.
 */
public class StudentHomeActivity extends BaseActivity implements StudentHomeMvpView, View.OnClickListener {

    /**
     * Static, so one instance is shared by every StudentHomeActivity in the process. The shown
     * code adds nothing to it, and onDestroy disposes it.
     */
    private static CompositeDisposable formSentDisposable = new CompositeDisposable();
    /**
     * The content view and the loader below are shown as opposites: when one is VISIBLE the other
     * is GONE.
     */
    private RelativeLayout prernaHomeScreenView;
    private LottieAnimationView prernaHomeScreenLoader;
    /**
     * Null until getActivityComponent().inject runs in onCreate, so no presenter call may come
     * before that line.
     */
    @Inject
    StudentHomePresenter<StudentHomeMvpView, StudentHomeMvpInteractor> studentHomePresenter;
    /**
     * Tile and title fields are numbered 1 to 5, matching the values previousSelectedGrade takes
     * when a tile is selected.
     */
    private RelativeLayout grade1Layout, grade2Layout, grade3Layout, grade4Layout, grade5Layout;
    private TextView grade1Title, grade2Title, grade3Title, grade4Title, grade5Title;
    /**
     * Plays the class selection audio. onStop releases it, and a tap on the profile icon replaces
     * it with a new player.
     */
    private MediaPlayer media;
    /**
     * Lets showView build mUpdateApp only on its first call in each activity instance, even though
     * showView can run again after each onResume.
     */
    private boolean firsttime=true;
    /**
     * Request code for the external reading app. It keeps those results apart from 9001 and 9700
     * in onActivityResult.
     */
    private int LAUNCH_GOOGLE_BOLO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studenthome);

        // Injection must come before onAttach and applySettings, because both dereference the
        // injected presenter.
        getActivityComponent().inject(this);
        studentHomePresenter.onAttach(this);
        studentHomePresenter.applySettings();

        prernaHomeScreenView = findViewById(R.id.student_prerna_home_layout);
        grade1Layout = findViewById(R.id.student_grade_1_selection_layout);
        grade2Layout = findViewById(R.id.student_grade_2_selection_layout);
        grade3Layout = findViewById(R.id.student_grade_3_selection_layout);
        grade4Layout = findViewById(R.id.student_grade_4_selection_layout);
        grade5Layout = findViewById(R.id.student_grade_5_selection_layout);
        grade1Title = findViewById(R.id.student_grade1_title);
        grade2Title = findViewById(R.id.student_grade2_title);
        grade3Title = findViewById(R.id.student_grade3_title);
        grade4Title = findViewById(R.id.student_grade4_title);
        grade5Title = findViewById(R.id.student_grade5_title);
        TextView goToSubjectButton = findViewById(R.id.student_go_to_subject);
        TextView goToProfileButton = findViewById(R.id.student_home_go_to_profile);
        // Stores "Student" as the active profile. The same literal is passed as the "profile"
        // extra to the screens launched later.
        studentHomePresenter.getMvpInteractor().getPreferenceHelper().updateProfile("Student");
        // MediaPlayer.create returns null when the player cannot be made, which is why the icon
        // handler checks media for null.
        media = MediaPlayer.create(StudentHomeActivity.this, R.raw.class_selection);

        goToSubjectButton.setOnClickListener(view -> {
            // 0 means no tile is selected. The toast asks the user to choose the student's class
            // before practice can start.
            if(previousSelectedGrade < 1){
                Toast.makeText(getActivityContext(), "कृपया छात्र का अभ्यास शुरू करने के लिए पहले छात्र की कक्षा का चयन करें।", Toast.LENGTH_LONG).show();
                return;
            }
            Intent goToSubjectIntent = new Intent(getActivityContext(), SubjectSelectionScreen.class);
            // The grade is both stored in preferences and sent as the "grade" extra, so the
            // subject screen can read it either way.
            studentHomePresenter.getMvpInteractor().getPreferenceHelper().updateStudentGrade(previousSelectedGrade);
            goToSubjectIntent.putExtra("grade", previousSelectedGrade);
            goToSubjectIntent.putExtra("profile", "Student");
            // onActivityResult handles this request with result 9002, which continues to
            // instructions, and result 9003, which clears the tile selection.
            startActivityForResult(goToSubjectIntent, 9001);
        });

        SamagraRoundImageView studentProfileIcon = findViewById(R.id.student_home_layout_profile_media);
        studentProfileIcon.setOnClickListener(view ->{
            // Replay the class selection audio from the start
            try {
                if (media != null) {
                    // release also stops playback and, unlike isPlaying, is allowed on the
                    // player that onStop has released.
                    media.release();
                    // A released player cannot be started again, so each replay uses a new one.
                    // Any exception here, including one from a null player, is dropped by the
                    // empty catch.
                    media = MediaPlayer.create(StudentHomeActivity.this, R.raw.class_selection);
                    media.start();
                }
            }
            catch (Exception e) {

            }
        });
        // finish() removes this screen, so back from the profile screen does not return here.
        goToProfileButton.setOnClickListener(view -> {
            startActivity(new Intent(getActivityContext(), ProfileSelectionScreen.class));
            finish();
        });

        // All five tiles share one handler; see onClick for how a tap selects, clears or moves the
        // selection.
        grade1Layout.setOnClickListener(this);
        grade2Layout.setOnClickListener(this);
        grade3Layout.setOnClickListener(this);
        grade4Layout.setOnClickListener(this);
        grade5Layout.setOnClickListener(this);

        prernaHomeScreenLoader = findViewById(R.id.student_prerna_home_screen_loader);
        // The cast requires the application object to be a MainApplication; any other Application
        // type throws ClassCastException here.
        InternetMonitor.startMonitoringInternet((MainApplication) getApplicationContext());

        // The content stays hidden with the loader showing until renderLayoutVisible, showView or
        // showView1 runs.
        renderLayoutInvisible();

        // The id is the device name with the current epoch milliseconds appended; for example,
        // name "A1" at 1000 ms gives "A11000".
        String deviceId = UtilityFunctions.getDeviceName() + System.currentTimeMillis();

        // An id is stored only when none is saved yet, so the first one generated is kept across
        // launches and later ones are discarded.
        if(studentHomePresenter.getMvpInteractor().getPreferenceHelper().getDevice().isEmpty()){
            studentHomePresenter.getMvpInteractor().getPreferenceHelper().updateDevice(deviceId);
        }


    }

    /**
     * Toolbar hooks required by the base class; this screen adds no toolbar behaviour.
     */
    @Override
    public void setupToolbar() {
    }

    @Override
    public void customizeToolbar() {
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Hides the content again on every resume, so the loader covers the screen while form
        // updates are checked.
        renderLayoutInvisible();

          // The storage permission result is read here and passed in, so checkForFormUpdates gets
          // the state current at this resume. Config settings are updated first.
          boolean storagePmGranted = PermissionUtils.areStoragePermissionsGranted(getActivityContext());
          studentHomePresenter.updateFormConfigSettings();
          studentHomePresenter.checkForFormUpdates(storagePmGranted, getActivityContext());
    }

    /**
     * Returns every tile to the unselected look (accent background, blueeee text, normal typeface)
     * and sets previousSelectedGrade to 0. The subject button then shows its toast until a tile is
     * chosen again. The reset is repeated after each tile, and the final value is 0 either way.
     */
    private void resetSelectors(){
        grade1Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.accent));
        grade1Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
        grade1Title.setTypeface(Typeface.DEFAULT);
        previousSelectedGrade = 0;

        grade2Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.accent));
        grade2Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
        grade2Title.setTypeface(Typeface.DEFAULT);
        previousSelectedGrade = 0;

        grade3Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.accent));
        grade3Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
        grade3Title.setTypeface(Typeface.DEFAULT);
        previousSelectedGrade = 0;

        grade4Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.accent));
        grade4Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
        grade4Title.setTypeface(Typeface.DEFAULT);
        previousSelectedGrade = 0;

        grade5Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.accent));
        grade5Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
        grade5Title.setTypeface(Typeface.DEFAULT);
        previousSelectedGrade = 0;
    }

    /**
     * Back always leads to profile selection and closes this screen, whatever the back stack
     * holds.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getActivityContext(), ProfileSelectionScreen.class));
       finish();
    }

    @Override
    public void renderLayoutVisible(){

        // Non-empty stored progress or start-event lists mean events are waiting to be sent. With
        // no network the screen is shown at once and the events stay stored. With network the
        // presenter uploads them, and this method leaves the loader up without revealing the
        // layout on that path.
        if(studentHomePresenter.getMvpInteractor().getPreferenceHelper().fetchHomeLearningProgressList().size() > 0 || studentHomePresenter.getMvpInteractor().getPreferenceHelper().fetchHomeLearningStartEventList().size() > 0){
            if(!UtilityFunctions.isNetworkConnected(getActivityContext())){
                showView();
            } else if (UtilityFunctions.isNetworkConnected(getActivityContext()) && (studentHomePresenter.getMvpInteractor().getPreferenceHelper().fetchHomeLearningProgressList().size() > 0 || studentHomePresenter.getMvpInteractor().getPreferenceHelper().fetchHomeLearningStartEventList().size() > 0)) {
                studentHomePresenter.uploadEventData(getActivityContext());
            }else{
                showView();
            }
        }else{
            showView();
        }
    }

    @Override
    public void showView(){
        // Hides the loader and shows the content, the reverse of renderLayoutInvisible.
        toggleHomeScreenLoaderVisibility(false);
        prernaHomeScreenView.setVisibility(View.VISIBLE);
// The UpdateApp work happens only on the first showView call per instance. It is not repeated when
// onResume hides and reveals the screen again.
if(firsttime){
    mUpdateApp = UpdateApp.Builder(this);
    mUpdateApp= new UpdateApp(this);
    firsttime=false;
}


    }
    /**
     * Makes the same visibility change as showView, but posts it with runOnUiThread, so callers on
     * a background thread can use it. It never touches mUpdateApp.
     */
    @Override
    public void showView1(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                toggleHomeScreenLoaderVisibility(false);
                prernaHomeScreenView.setVisibility(View.VISIBLE);
            }
        });

    }
    @Override
    public void renderLayoutInvisible(){
        toggleHomeScreenLoaderVisibility(true);
        // GONE rather than INVISIBLE, so the hidden content takes no layout space while the loader
        // shows.
        prernaHomeScreenView.setVisibility(View.GONE);
    }

    private void toggleHomeScreenLoaderVisibility(boolean visible){
        // The loader is the only view this helper changes; callers pair it with the content view
        // themselves.
        prernaHomeScreenLoader.setVisibility(visible ? View.VISIBLE: View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every subscriber below is sticky, so an event posted while the activity was stopped is
        // delivered as soon as this registration happens.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistering here means events posted while another screen is in front wait as sticky
        // events until the next onStart.
        EventBus.getDefault().unregister(this);
        super.onStop();
        // The field keeps pointing to the released player; only a profile icon tap replaces it.
        media.release();
    }

    /**
     * Opens the result screen with request 9700. Removing the sticky event stops it from being
     * delivered again at the next registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeLearningEvent event) {
        Intent resultIntent = new Intent(getActivityContext(), ResultProcessorScreen.class);
        startActivityForResult(resultIntent, 9700);
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Clears the tile selection when a BackEvent arrives, then consumes the event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BackEvent event) {
        resetSelectors();
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Clears the selection, then shows an error dialog only when the reading app package is not
     * found on the device.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StudentGenericEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        resetSelectors();
        Grove.d("OnActivityResult() called from Disclaimer screen");
        if(!appInstalledOrNot(getPackageManager(), "com.google.android.apps.seekh")) {
            Grove.d("OnActivityResult() called from Disclaimer screen >>>> Bolo App not installed");
            AlertDialogUtils.showDialog(AlertDialogUtils.createErrorDialog(this, getString(R.string.couldnt_complete_assessment1), false), this);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StudentInstructionGenericEvent event) {
        // The event is removed first, so it is consumed even if the launch below throws.
        EventBus.getDefault().removeStickyEvent(event);
        resetSelectors();
        Intent intent = new Intent();
        intent.setAction("com.google.android.apps.seekh.READBOOK");
        intent.putExtra("assessment_mode", true);
        // "Hindi" maps to subject code "h", and any other subject maps to "m".
        String subjectCode = "m";

        if (event.getSubject().equals("Hindi")) {
            subjectCode = "h";
        }
        HomeLearningProgressObject homeLearningProgressObject = event.getHomeLearningProgressObject();
        // The progress object is stored before the launch, because onActivityResult reads it back
        // to learn the grade and attempt the result belongs to.
        studentHomePresenter.getMvpInteractor().getPreferenceHelper().updateStudentAssessmentFlowStatus(homeLearningProgressObject);
        // The grade part is always "g1" on this path. For example, Hindi with start sample 3 gives
        // the book id "g1h_s3_v1".
        intent.putExtra("intent_open_book_id", "g1" + subjectCode + "_s" + event.getHomeLearningProgressObject().getGrade1StartSample() + "_v1");
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        // The action string addresses the reading app implicitly. The result returns under
        // LAUNCH_GOOGLE_BOLO.
        startActivityForResult(intent, LAUNCH_GOOGLE_BOLO);
        Grove.d("OnActivityResult() called from Subject Instruction screen");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null and isDisposed checks mean a disposable already disposed by an earlier instance
        // is not disposed again.
        if (formSentDisposable != null && !formSentDisposable.isDisposed()) {
            formSentDisposable.dispose();
        }
        // Detaching last keeps the presenter attached until this screen's own cleanup is done.
        studentHomePresenter.onDetach();
    }

    @Override
    public void showNoInternetMessage() {
        // The three snackbar methods differ only in which string resource they show, each for
        // LENGTH_LONG.
        showSnackbar(getActivityContext().getResources().getString(R.string.form_download_error_no_internet_connection), Snackbar.LENGTH_LONG);
    }

    @Override
    public void showDownloadFailureMessage() {
        showSnackbar(getActivityContext().getResources().getString(R.string.form_download_error), Snackbar.LENGTH_LONG);
    }

    @Override
    public void showFailureDownloadMessage() {
        showSnackbar(getActivityContext().getResources().getString(R.string.form_list_download_error), Snackbar.LENGTH_LONG);
    }

    /**
     * Only whether getPackageInfo throws NameNotFoundException matters: a lookup that succeeds
     * means installed, and the returned info is discarded.
     */
    public static boolean appInstalledOrNot(PackageManager pm, final String packageName) {
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (final PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A RESULT_OK from the reading app carries "correct_words", default 0, and "total_time" in
        // milliseconds. Integer division turns the time into whole seconds, so 65432 ms becomes
        // 65.
        if (resultCode == RESULT_OK && requestCode == LAUNCH_GOOGLE_BOLO) {
            int correctWords = data.getIntExtra("correct_words", 0);
            int totalTime = (int) (data.getLongExtra("total_time", 0) / 1000);
            // The stored grade and attempt choose which GradeStatus trial slot this result fills.
            HomeLearningProgressObject studentAssessmentFlowStatus = studentHomePresenter.getMvpInteractor().getPreferenceHelper().getStudentAssessmentFlowStatus();

            // Grade 1 keeps up to five trials. Attempts 1 to 4 fill their own slot, and any other
            // attempt value falls into the trial 5 branch. Every branch builds a new GradeStatus,
            // copies time and words from earlier trials, and writes the new result into the
            // current slot. All grade 1 scores are set to 0, including the copied ones.
            if (studentAssessmentFlowStatus.getCurrentAssessmentGrade() == 1) {
                HomeLearningProgressObject homeLearningProgressObject = studentAssessmentFlowStatus.copy(studentAssessmentFlowStatus);

                // Attempt 1 starts a fresh GradeStatus, so any earlier grade 1 data is replaced.
                // Later attempts read getGrade1() and assume an earlier attempt stored it.
                if (studentAssessmentFlowStatus.getCurrentAttempt() == 1) {
                    GradeStatus gradeStatus = new GradeStatus();
                    gradeStatus.setTotalTimeTrial1(totalTime);
                    gradeStatus.setWordsCorrectTrial1(correctWords);
                    gradeStatus.setScoreTrial1(0);
                    homeLearningProgressObject.setGrade1(gradeStatus);
                }else if (studentAssessmentFlowStatus.getCurrentAttempt() == 2) {
                    GradeStatus gradeStatus = new GradeStatus();
                    gradeStatus.setTotalTimeTrial1(studentAssessmentFlowStatus.getGrade1().getTotalTimeTrial1());
                    gradeStatus.setWordsCorrectTrial1(studentAssessmentFlowStatus.getGrade1().getWordsCorrectTrial1());
                    gradeStatus.setScoreTrial1(0);
                    gradeStatus.setTotalTimeTrial2(totalTime);
                    gradeStatus.setWordsCorrectTrial2(correctWords);
                    gradeStatus.setScoreTrial2(0);
                    homeLearningProgressObject.setGrade1(gradeStatus);
                }else if (studentAssessmentFlowStatus.getCurrentAttempt() == 3) {
                    GradeStatus gradeStatus = new GradeStatus();
                    gradeStatus.setTotalTimeTrial1(studentAssessmentFlowStatus.getGrade1().getTotalTimeTrial1());
                    gradeStatus.setWordsCorrectTrial1(studentAssessmentFlowStatus.getGrade1().getWordsCorrectTrial1());
                    gradeStatus.setScoreTrial1(0);
                    gradeStatus.setTotalTimeTrial2(studentAssessmentFlowStatus.getGrade1().getTotalTimeTrial2());
                    gradeStatus.setWordsCorrectTrial2(studentAssessmentFlowStatus.getGrade1().getWordsCorrectTrial2());
                    gradeStatus.setScoreTrial2(0);
                    gradeStatus.setTotalTimeTrial3(totalTime);
                    gradeStatus.setWordsCorrectTrial3(correctWords);
                    gradeStatus.setScoreTrial3(0);
                    homeLearningProgressObject.setGrade1(gradeStatus);
                }

                else if (studentAssessmentFlowStatus.getCurrentAttempt() == 4) {
                    GradeStatus gradeStatus = new GradeStatus();
                    gradeStatus.setTotalTimeTrial1(studentAssessmentFlowStatus.getGrade1().getTotalTimeTrial1());
                    gradeStatus.setWordsCorrectTrial1(studentAssessmentFlowStatus.getGrade1().getWordsCorrectTrial1());
                    gradeStatus.setScoreTrial1(0);
                    gradeStatus.setTotalTimeTrial2(studentAssessmentFlowStatus.getGrade1().getTotalTimeTrial2());
                    gradeStatus.setWordsCorrectTrial2(studentAssessmentFlowStatus.getGrade1().getWordsCorrectTrial2());
                    gradeStatus.setScoreTrial2(0);
                    gradeStatus.setTotalTimeTrial3(studentAssessmentFlowStatus.getGrade1().getTotalTimeTrial3());
                    gradeStatus.setWordsCorrectTrial3(studentAssessmentFlowStatus.getGrade1().getWordsCorrectTrial3());
                    gradeStatus.setScoreTrial3(0);
                    gradeStatus.setTotalTimeTrial4(totalTime);
                    gradeStatus.setWordsCorrectTrial4(correctWords);
                    gradeStatus.setScoreTrial4(0);
                    homeLearningProgressObject.setGrade1(gradeStatus);
                }
                else {
                    GradeStatus gradeStatus = new GradeStatus();
                    gradeStatus.setTotalTimeTrial1(studentAssessmentFlowStatus.getGrade1().getTotalTimeTrial1());
                    gradeStatus.setWordsCorrectTrial1(studentAssessmentFlowStatus.getGrade1().getWordsCorrectTrial1());
                    gradeStatus.setScoreTrial1(0);
                    gradeStatus.setTotalTimeTrial2(studentAssessmentFlowStatus.getGrade1().getTotalTimeTrial2());
                    gradeStatus.setWordsCorrectTrial2(studentAssessmentFlowStatus.getGrade1().getWordsCorrectTrial2());
                    gradeStatus.setScoreTrial2(0);
                    gradeStatus.setTotalTimeTrial3(studentAssessmentFlowStatus.getGrade1().getTotalTimeTrial3());
                    gradeStatus.setWordsCorrectTrial3(studentAssessmentFlowStatus.getGrade1().getWordsCorrectTrial3());
                    gradeStatus.setScoreTrial3(0);
                    gradeStatus.setTotalTimeTrial4(studentAssessmentFlowStatus.getGrade1().getTotalTimeTrial4());
                    gradeStatus.setWordsCorrectTrial4(studentAssessmentFlowStatus.getGrade1().getWordsCorrectTrial4());
                    gradeStatus.setScoreTrial4(0);
                    gradeStatus.setTotalTimeTrial5(totalTime);
                    gradeStatus.setWordsCorrectTrial5(correctWords);
                    gradeStatus.setScoreTrial5(0);
                    homeLearningProgressObject.setGrade1(gradeStatus);
                }

                // Only the copy with the rebuilt grade 1 entry is saved back; the status read
                // above is not changed here.
                studentHomePresenter.getMvpInteractor().getPreferenceHelper().updateStudentAssessmentFlowStatus(homeLearningProgressObject);

            } else if (studentAssessmentFlowStatus.getCurrentAssessmentGrade() == 2) {
                HomeLearningProgressObject homeLearningProgressObject = studentAssessmentFlowStatus.copy(studentAssessmentFlowStatus);

                if (studentAssessmentFlowStatus.getCurrentAttempt() == 1) {
                    GradeStatus gradeStatus = new GradeStatus();
                    gradeStatus.setTotalTimeTrial1(totalTime);
                    gradeStatus.setWordsCorrectTrial1(correctWords);
                    gradeStatus.setScoreTrial1(0);
                    homeLearningProgressObject.setGrade2(gradeStatus);
                } else if (studentAssessmentFlowStatus.getCurrentAttempt() == 2) {
                    GradeStatus gradeStatus = new GradeStatus();
                    gradeStatus.setTotalTimeTrial1(studentAssessmentFlowStatus.getGrade2().getTotalTimeTrial1());
                    gradeStatus.setWordsCorrectTrial1(studentAssessmentFlowStatus.getGrade2().getWordsCorrectTrial1());
                    gradeStatus.setScoreTrial1(studentAssessmentFlowStatus.getGrade2().getScoreTrial1());
                    gradeStatus.setTotalTimeTrial2(totalTime);
                    gradeStatus.setWordsCorrectTrial2(correctWords);
                    gradeStatus.setScoreTrial2(0);
                    homeLearningProgressObject.setGrade2(gradeStatus);
                }else if (studentAssessmentFlowStatus.getCurrentAttempt() == 3) {
                    GradeStatus gradeStatus = new GradeStatus();
                    gradeStatus.setTotalTimeTrial1(studentAssessmentFlowStatus.getGrade2().getTotalTimeTrial1());
                    gradeStatus.setWordsCorrectTrial1(studentAssessmentFlowStatus.getGrade2().getWordsCorrectTrial1());
                    gradeStatus.setScoreTrial1(studentAssessmentFlowStatus.getGrade2().getScoreTrial1());
                    gradeStatus.setTotalTimeTrial2(studentAssessmentFlowStatus.getGrade2().getTotalTimeTrial2());
                    gradeStatus.setWordsCorrectTrial2(studentAssessmentFlowStatus.getGrade2().getWordsCorrectTrial2());
                    gradeStatus.setScoreTrial2(studentAssessmentFlowStatus.getGrade2().getScoreTrial2());
                    gradeStatus.setTotalTimeTrial3(totalTime);
                    gradeStatus.setWordsCorrectTrial3(correctWords);
                    gradeStatus.setScoreTrial3(0);
                    homeLearningProgressObject.setGrade2(gradeStatus);
                }
                else {
                    GradeStatus gradeStatus = new GradeStatus();
                    gradeStatus.setTotalTimeTrial1(studentAssessmentFlowStatus.getGrade2().getTotalTimeTrial1());
                    gradeStatus.setWordsCorrectTrial1(studentAssessmentFlowStatus.getGrade2().getWordsCorrectTrial1());
                    gradeStatus.setScoreTrial1(studentAssessmentFlowStatus.getGrade2().getScoreTrial1());
                    gradeStatus.setTotalTimeTrial2(studentAssessmentFlowStatus.getGrade2().getTotalTimeTrial2());
                    gradeStatus.setWordsCorrectTrial2(studentAssessmentFlowStatus.getGrade2().getWordsCorrectTrial2());
                    gradeStatus.setScoreTrial2(studentAssessmentFlowStatus.getGrade2().getScoreTrial2());
                    gradeStatus.setTotalTimeTrial3(studentAssessmentFlowStatus.getGrade2().getTotalTimeTrial3());
                    gradeStatus.setWordsCorrectTrial3(studentAssessmentFlowStatus.getGrade2().getWordsCorrectTrial3());
                    gradeStatus.setScoreTrial3(studentAssessmentFlowStatus.getGrade2().getScoreTrial3());
                    gradeStatus.setTotalTimeTrial4(totalTime);
                    gradeStatus.setWordsCorrectTrial4(correctWords);
                    gradeStatus.setScoreTrial4(0);
                    homeLearningProgressObject.setGrade2(gradeStatus);
                }
                studentHomePresenter.getMvpInteractor().getPreferenceHelper().updateStudentAssessmentFlowStatus(homeLearningProgressObject);
            }else if (studentAssessmentFlowStatus.getCurrentAssessmentGrade() == 3) {
                HomeLearningProgressObject homeLearningProgressObject = studentAssessmentFlowStatus.copy(studentAssessmentFlowStatus);

                if (studentAssessmentFlowStatus.getCurrentAttempt() == 1) {
                    GradeStatus gradeStatus = new GradeStatus();
                    gradeStatus.setTotalTimeTrial1(totalTime);
                    gradeStatus.setWordsCorrectTrial1(correctWords);
                    gradeStatus.setScoreTrial1(0);
                    homeLearningProgressObject.setGrade3(gradeStatus);
                }
                else if (studentAssessmentFlowStatus.getCurrentAttempt() == 2) {
                    GradeStatus gradeStatus = new GradeStatus();
                    gradeStatus.setTotalTimeTrial1(studentAssessmentFlowStatus.getGrade3().getTotalTimeTrial1());
                    gradeStatus.setWordsCorrectTrial1(studentAssessmentFlowStatus.getGrade3().getWordsCorrectTrial1());
                    gradeStatus.setScoreTrial1(studentAssessmentFlowStatus.getGrade3().getScoreTrial1());
                    gradeStatus.setTotalTimeTrial2(totalTime);
                    gradeStatus.setWordsCorrectTrial2(correctWords);
                    gradeStatus.setScoreTrial2(0);
                    homeLearningProgressObject.setGrade3(gradeStatus);
                }else if (studentAssessmentFlowStatus.getCurrentAttempt() == 3) {
                    GradeStatus gradeStatus = new GradeStatus();
                    gradeStatus.setTotalTimeTrial1(studentAssessmentFlowStatus.getGrade3().getTotalTimeTrial1());
                    gradeStatus.setWordsCorrectTrial1(studentAssessmentFlowStatus.getGrade3().getWordsCorrectTrial1());
                    gradeStatus.setScoreTrial1(studentAssessmentFlowStatus.getGrade3().getScoreTrial1());
                    gradeStatus.setTotalTimeTrial2(studentAssessmentFlowStatus.getGrade3().getTotalTimeTrial2());
                    gradeStatus.setWordsCorrectTrial2(studentAssessmentFlowStatus.getGrade3().getWordsCorrectTrial2());
                    gradeStatus.setScoreTrial2(studentAssessmentFlowStatus.getGrade3().getScoreTrial2());
                    gradeStatus.setTotalTimeTrial3(totalTime);
                    gradeStatus.setWordsCorrectTrial3(correctWords);
                    gradeStatus.setScoreTrial3(0);
                    homeLearningProgressObject.setGrade3(gradeStatus);
                }
                else {
                    GradeStatus gradeStatus = new GradeStatus();
                    gradeStatus.setTotalTimeTrial1(studentAssessmentFlowStatus.getGrade3().getTotalTimeTrial1());
                    gradeStatus.setWordsCorrectTrial1(studentAssessmentFlowStatus.getGrade3().getWordsCorrectTrial1());
                    gradeStatus.setScoreTrial1(studentAssessmentFlowStatus.getGrade3().getScoreTrial1());
                    gradeStatus.setTotalTimeTrial2(studentAssessmentFlowStatus.getGrade3().getTotalTimeTrial2());
                    gradeStatus.setWordsCorrectTrial2(studentAssessmentFlowStatus.getGrade3().getWordsCorrectTrial2());
                    gradeStatus.setScoreTrial2(studentAssessmentFlowStatus.getGrade3().getScoreTrial2());
                    gradeStatus.setTotalTimeTrial3(studentAssessmentFlowStatus.getGrade3().getTotalTimeTrial3());
                    gradeStatus.setWordsCorrectTrial3(studentAssessmentFlowStatus.getGrade3().getWordsCorrectTrial3());
                    gradeStatus.setScoreTrial3(studentAssessmentFlowStatus.getGrade3().getScoreTrial3());
                    gradeStatus.setTotalTimeTrial4(totalTime);
                    gradeStatus.setWordsCorrectTrial4(correctWords);
                    gradeStatus.setScoreTrial4(0);
                    homeLearningProgressObject.setGrade3(gradeStatus);
                }
                studentHomePresenter.getMvpInteractor().getPreferenceHelper().updateStudentAssessmentFlowStatus(homeLearningProgressObject);
            }

            // Reached for every OK result from the reading app. Grades other than 1, 2 and 3 store
            // nothing but still go to the result screen. NO_ANIMATION makes the switch to the
            // result screen show no transition.
            Intent resultIntent = new Intent(this, ResultProcessorScreen.class);
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivityForResult(resultIntent, 9700);
        } else if (resultCode == RESULT_CANCELED && requestCode == LAUNCH_GOOGLE_BOLO) {
            Grove.e("On Return from Bolo >>> Result code %s Data %s", resultCode, data);
            AlertDialogUtils.showDialog(AlertDialogUtils.createErrorDialog(this, getString(R.string.couldnt_complete_assessment), false), this);
        } else if (resultCode == 9707 && requestCode == 9700) {
            resetSelectors();
        } else if (resultCode == 9709 && requestCode == 9700) {
            resetSelectors();
            Intent intent = new Intent();
            intent.setAction("com.google.android.apps.seekh.READBOOK");
            intent.putExtra("assessment_mode", true);

            String subjectCode = "m";
            String subject = data.getStringExtra("subject");
            if (subject.equals("Hindi")) {
                subjectCode = "h";
            }

            intent.putExtra("intent_open_book_id", "g" +
                    data.getIntExtra("grade", 0) + subjectCode + "_s" + data.getIntExtra("bookSample", 0) + "_v1");
            intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            startActivityForResult(intent, LAUNCH_GOOGLE_BOLO);
            Grove.d("OnActivityResult() called from Subject Instruction screen");
        } else if (requestCode == 9001 && resultCode == 9002) {
            if (!appInstalledOrNot(getPackageManager(), "com.google.android.apps.seekh")) {
                Intent goToGoogleBoloDisclaimer = new Intent(getActivityContext(), StudentGoogleReadAlongDisclaimer.class);
                goToGoogleBoloDisclaimer.putExtra("grade",  data.getIntExtra("grade", 0));
                goToGoogleBoloDisclaimer.putExtra("selectedSubject", PreferenceManager.getDefaultSharedPreferences(getActivityContext()).getString("STUDENT_SUBJECT", ""));
                goToGoogleBoloDisclaimer.putExtra("profile", "Student");
                startActivity(goToGoogleBoloDisclaimer);
            }else {
                Intent goToSubjectInstructionIntent = new Intent(getActivityContext(), SubjectInstructionScreen.class);
                goToSubjectInstructionIntent.putExtra("grade",  data.getIntExtra("grade", 0));
                goToSubjectInstructionIntent.putExtra("selectedSubject", PreferenceManager.getDefaultSharedPreferences(getActivityContext()).getString("STUDENT_SUBJECT", ""));
                goToSubjectInstructionIntent.putExtra("profile", "Student");
                startActivity(goToSubjectInstructionIntent);
            }
        }else if (requestCode == 9001 && resultCode == 9003) {
            resetSelectors();
        }
    }

    /**
     * 0 means no tile is selected; 1 to 5 is the highlighted tile. The subject button reads it,
     * and onClick, higlightAndUnHighLight and resetSelectors change it.
     */
    private int previousSelectedGrade = 0;

    /**
     * Each tile has three cases. With nothing selected, the tapped tile is highlighted. Tapping
     * the selected tile clears it back to 0. Tapping a tile while another is selected moves the
     * highlight; for example, with grade 2 selected, tapping grade 4 calls
     * higlightAndUnHighLight(4).
     */
    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.student_grade_1_selection_layout){
            if(previousSelectedGrade == 0) {
                grade1Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
                grade1Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white));
                grade1Title.setTypeface(Typeface.DEFAULT_BOLD);
                previousSelectedGrade = 1;
            }else if(previousSelectedGrade == 1) {
                grade1Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.accent));
                grade1Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
                grade1Title.setTypeface(Typeface.DEFAULT);
                previousSelectedGrade = 0;
            }else{
                higlightAndUnHighLight(1);
            }
        }else if(view.getId() == R.id.student_grade_2_selection_layout){
            if(previousSelectedGrade == 0) {
                grade2Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
                grade2Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white));
                grade2Title.setTypeface(Typeface.DEFAULT_BOLD);
                previousSelectedGrade = 2;
            }else if(previousSelectedGrade == 2) {
                grade2Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.accent));
                grade2Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
                grade2Title.setTypeface(Typeface.DEFAULT);
                previousSelectedGrade = 0;
            }else{
                higlightAndUnHighLight(2);
            }
        }else if(view.getId() == R.id.student_grade_3_selection_layout){
            if(previousSelectedGrade == 0) {
                grade3Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
                grade3Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white));
                grade3Title.setTypeface(Typeface.DEFAULT_BOLD);
                previousSelectedGrade = 3;
            }else if(previousSelectedGrade == 3) {
                grade3Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.accent));
                grade3Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
                grade3Title.setTypeface(Typeface.DEFAULT);
                previousSelectedGrade = 0;
            }else{
                higlightAndUnHighLight(3);
            }
        }else if(view.getId() == R.id.student_grade_4_selection_layout){
            if(previousSelectedGrade == 0) {
                grade4Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
                grade4Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white));
                grade4Title.setTypeface(Typeface.DEFAULT_BOLD);
                previousSelectedGrade = 4;
            }else if(previousSelectedGrade == 4) {
                grade4Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.accent));
                grade4Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
                grade4Title.setTypeface(Typeface.DEFAULT);
                previousSelectedGrade = 0;
            }else{
                higlightAndUnHighLight(4);
            }
        }else if(view.getId() == R.id.student_grade_5_selection_layout){
            if(previousSelectedGrade == 0) {
                grade5Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
                grade5Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white));
                grade5Title.setTypeface(Typeface.DEFAULT_BOLD);
                previousSelectedGrade = 5;
            }else if(previousSelectedGrade == 5) {
                grade5Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.accent));
                grade5Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
                grade5Title.setTypeface(Typeface.DEFAULT);
                previousSelectedGrade = 0;
            }else{
                higlightAndUnHighLight(5);
            }
        }
    }

    /**
     * Unhighlights the old tile, highlights the new one, then stores it. onClick calls this only
     * when the current value is 1 to 5 and differs from gradeToSelect. Each final else branch
     * treats any value not matched as grade 5.
     */
    private void higlightAndUnHighLight(int gradeToSelect){

        if(previousSelectedGrade == 1){
            grade1Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.accent));
            grade1Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
            grade1Title.setTypeface(Typeface.DEFAULT);
        }else if(previousSelectedGrade == 2) {
            grade2Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.accent));
            grade2Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
            grade2Title.setTypeface(Typeface.DEFAULT);
        }else if(previousSelectedGrade == 3) {
            grade3Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.accent));
            grade3Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
            grade3Title.setTypeface(Typeface.DEFAULT);
        }else if(previousSelectedGrade == 4) {
            grade4Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.accent));
            grade4Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
            grade4Title.setTypeface(Typeface.DEFAULT);
        }else {
            grade5Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.accent));
            grade5Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
            grade5Title.setTypeface(Typeface.DEFAULT);
        }

        if(gradeToSelect == 1){
            grade1Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
            grade1Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white));
            grade1Title.setTypeface(Typeface.DEFAULT_BOLD);
        }else if(gradeToSelect == 2) {
            grade2Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
            grade2Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white));
            grade2Title.setTypeface(Typeface.DEFAULT_BOLD);
        }else if(gradeToSelect == 3) {
            grade3Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
            grade3Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white));
            grade3Title.setTypeface(Typeface.DEFAULT_BOLD);
        }else if(gradeToSelect == 4) {
            grade4Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
            grade4Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white));
            grade4Title.setTypeface(Typeface.DEFAULT_BOLD);
        }else {
            grade5Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
            grade5Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white));
            grade5Title.setTypeface(Typeface.DEFAULT_BOLD);
        }

        // Updated last, because the unhighlight step above needs the old value.
        previousSelectedGrade = gradeToSelect;
    }

    /**
     * Holds the UpdateApp created on the first showView call. It is package-private and is not
     * read anywhere else in this class.
     */
    UpdateApp mUpdateApp;
}
