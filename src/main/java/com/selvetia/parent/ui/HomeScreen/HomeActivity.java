/*
 * Runs the home screen where a grade from 1 to 5 and one or both subjects are picked before an
 * assessment run, then steers the run through a chain of screens using request and result codes.
 * onCreate wires the views and the presenter. onResume hides the content behind a loader, reruns
 * the presenter's form checks and re-subscribes to assessment submission events.
 * renderLayoutVisible brings the content back. previousSelectedGrade and selectedSubjects hold the
 * picks that the take-assessment button reads, and resetSelectors clears both after a run ends.
 * Results return through onActivityResult, the Rx event bus subscription and sticky EventBus
 * events, while the run's progress lives in the preference helper's AssessmentFlowStatus.
 */
package com.selvetia.parent.ui.HomeScreen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.airbnb.lottie.LottieAnimationView;
import com.example.assets.uielements.SamagraAlertDialog;
import com.example.update.UpdateApp;
import com.google.android.material.snackbar.Snackbar;
import com.selvetia.commons.AssessmentFlowStatus;
import com.selvetia.commons.AssessmentSubmissionEvent;
import com.selvetia.commons.BackEvent;
import com.selvetia.commons.InternetMonitor;
import com.selvetia.commons.MainApplication;
import com.selvetia.commons.MessageEvent;
import com.selvetia.commons.utils.AlertDialogUtils;
import com.selvetia.commons.utils.GenericEvent;
import com.selvetia.grove.logging.Grove;
import com.selvetia.parent.R;
import com.selvetia.parent.UtilityFunctions;
import com.selvetia.parent.base.BaseActivity;
import com.selvetia.parent.helper.RemoteConfigUtils;
import com.selvetia.parent.ui.hrms.HRMSActivity;
import com.selvetia.parent.ui.prernalakshya.EndResultScoreCard;
import com.selvetia.parent.ui.prernalakshya.EndResultScoreCard45;
import com.selvetia.parent.ui.prernalakshya.GoogleReadAlongDisclaimer;
import com.selvetia.parent.ui.prernalakshya.IntermediateResultScreenHindi;
import com.selvetia.parent.ui.prernalakshya.IntermediateResultScreenMath;
import com.selvetia.parent.ui.prernalakshya.PrernaLakshyaView;
import com.selvetia.parent.ui.student_learning.ProfileSelectionScreen;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.odk.collect.android.activities.WebViewActivity;
import org.odk.collect.android.utilities.PermissionUtils;

import timber.log.Timber;

/**
 * Activity that acts as the home view for HomePresenter and as the single click listener for the
 * five grade tiles and two subject tiles, dispatching on view id in onClick.
 */
public class HomeActivity extends BaseActivity implements HomeMvpView, View.OnClickListener {

    /**
     * Content container shown or hidden as a whole by renderLayoutVisible and
     * renderLayoutInvisible; while it is gone, the loader animation takes its place through
     * toggleHomeScreenLoaderVisibility.
     */
    private LinearLayout prernaHomeScreenView;

    private LottieAnimationView prernaHomeScreenLoader;

    /**
     * This is static, so it is shared by every instance of the activity. onDestroy clears it.
     */
    private static CompositeDisposable formSentDisposable = new CompositeDisposable();

    /**
     * Filled by getActivityComponent().inject in onCreate, so nothing may touch it before that
     * call; it is attached there and detached in onDestroy.
     */
    @Inject
    HomePresenter<HomeMvpView, HomeMvpInteractor> homePresenter;
    /**
     * Set only in renderLayoutVisible, at most once per activity instance, because shouldShow
     * guards the creation.
     */
    UpdateApp mUpdateApp;
    /**
     * Starts true and flips to false after the first UpdateApp creation, so later
     * renderLayoutVisible calls in the same instance skip it; in the no-ID branch those later
     * calls show the registration dialog instead.
     */
    private boolean shouldShow = true;
    private RelativeLayout grade1Layout;
    private RelativeLayout grade2Layout;
    private RelativeLayout grade3Layout;
    private RelativeLayout grade4Layout;
    private RelativeLayout grade5Layout;
    private TextView grade1Title;
    private TextView grade2Title;
    private TextView grade3Title;
    private TextView grade4Title;
    private TextView grade5Title;
    /**
     * Grade currently highlighted, 1 to 5, or 0 when none; onClick, highlightAndUnHighLight and
     * resetSelectors keep the tile colours in line with it, and the take-assessment button refuses
     * to start while it is 0.
     */
    private int previousSelectedGrade = 0;
    private RelativeLayout hindiLayout;
    private RelativeLayout mathLayout;
    private ImageView hindiCheck;
    private ImageView mathCheck;
    private TextView hindiText;
    private TextView mathText;
    /**
     * Holds "Hindi" and/or "Maths", each at most once, because onSubjectSelected adds a name only
     * when contains returned false; resetSelectors replaces it with a new empty list.
     */
    private ArrayList<String> selectedSubjects = new ArrayList<>();

    /**
     * No toolbar setup on this screen; both toolbar hooks are left empty.
     */
    @Override
    public void setupToolbar() {
    }

    @Override
    public void customizeToolbar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Injection must run before onAttach and before every presenter call below, since
        // homePresenter is null until then.
        getActivityComponent().inject(this);
        homePresenter.onAttach(this);
        homePresenter.applySettings();

        prernaHomeScreenView = findViewById(R.id.prerna_home_layout);

        grade1Layout = findViewById(R.id.grade_1_selection_layout);
        grade2Layout = findViewById(R.id.grade_2_selection_layout);
        grade3Layout = findViewById(R.id.grade_3_selection_layout);
        grade4Layout = findViewById(R.id.grade_4_selection_layout);
        grade5Layout = findViewById(R.id.grade_5_selection_layout);

        grade1Title = findViewById(R.id.grade1_title);
        grade2Title = findViewById(R.id.grade2_title);
        grade3Title = findViewById(R.id.grade3_title);
        grade4Title = findViewById(R.id.grade4_title);
        grade5Title = findViewById(R.id.grade5_title);

        hindiLayout = findViewById(R.id.hindi_layout);
        mathLayout = findViewById(R.id.math_layout);

        hindiText = findViewById(R.id.hindi_text);
        mathText = findViewById(R.id.math_text);

        hindiCheck = findViewById(R.id.hindi_icon_check);
        mathCheck = findViewById(R.id.math_icon_check);

        Button takeAssessment = findViewById(R.id.take_assessment);
        TextView registerManavSampada = findViewById(R.id.register_manav_sampada_id);
        ImageView imageView = findViewById(R.id.register_manav_sampada_label);

        // With no stored ID, the label becomes an underlined link that opens HRMSActivity under
        // request code 8004; onActivityResult rewrites the label when that screen returns result
        // code 8005.
        if (homePresenter.getMvpInteractor().getPreferenceHelper().getERHMSID().isEmpty()) {
            registerManavSampada.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            SpannableString content = new SpannableString(getActivityContext().getResources().getString(R.string.register_hrms_message));
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            registerManavSampada.setText(content);
            registerManavSampada.setOnClickListener(clickedView -> startActivityForResult(new Intent(getActivityContext(), HRMSActivity.class), 8004));
        } else {
            // With an ID already stored, the label shows it next to the icon and is disabled so
            // taps do nothing; onActivityResult applies the same state after a fresh registration.
            registerManavSampada.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            registerManavSampada.setClickable(false);
            registerManavSampada.setEnabled(false);
            registerManavSampada.setText("आपकी मानव सम्पदा आई.डी. " + homePresenter.getMvpInteractor().getPreferenceHelper().getERHMSID() + " पंजीकृत है ।");
        }

        // Starts an assessment run from the current picks; with no grade or no subject it only
        // shows a toast and no screen opens.
        takeAssessment.setOnClickListener(view -> {
            // The pair carries the Hindi sample in first and the math sample in second; both are
            // drawn and saved to preferences before the selection check, so they are written even
            // when the toast path runs.
            Pair<Integer, Integer> pairRandomTestSamples = homePresenter.getRandomTestSample(previousSelectedGrade);
            Grove.d("Selected Hindi Sample of Assessment is " + pairRandomTestSamples.first + " and Math Sample is " + pairRandomTestSamples.second + " for grade " + previousSelectedGrade + " with subjects: " + selectedSubjects);
            homePresenter.getMvpInteractor().getPreferenceHelper().setHindiRandomTestSample(pairRandomTestSamples.first);
            homePresenter.getMvpInteractor().getPreferenceHelper().setMathRandomTestSample(pairRandomTestSamples.second);
            if (previousSelectedGrade != 0 && selectedSubjects.size() > 0) {
                Intent assessmentIntent = new Intent(getActivityContext(), PrernaLakshyaView.class);
                assessmentIntent.putExtra("grade", previousSelectedGrade);
                assessmentIntent.putExtra("hindi_test_sample", pairRandomTestSamples.first);
                assessmentIntent.putExtra("math_test_sample", pairRandomTestSamples.second);
                // The list can hold each name only once, so a size above 1 means both subjects are
                // picked, and the extras then go in the fixed order Hindi then Maths whatever
                // order they were tapped. With a single pick, for example only Maths, subject1 is
                // "Maths" and subject2 is empty, which the grade 1 result handling reads as a
                // single-subject run.
                if (selectedSubjects.size() > 1) {
                    assessmentIntent.putExtra("subject1", "Hindi");
                    assessmentIntent.putExtra("subject2", "Maths");
                } else {
                    assessmentIntent.putExtra("subject1", selectedSubjects.get(0));
                    assessmentIntent.putExtra("subject2", "");
                }
                // Removes the assessmentFlowStatus entry from default shared preferences just
                // before the launch, so any entry left from an earlier run is gone when
                // PrernaLakshyaView starts.
                PreferenceManager.getDefaultSharedPreferences(getActivityContext()).edit().remove("assessmentFlowStatus").apply();
                // Request code 1200 pairs in onActivityResult with result 1201, which opens the
                // disclaimer screen, and with result 1203, which resets the picks.
                startActivityForResult(assessmentIntent, 1200);
            } else {
                Toast.makeText(getActivityContext(), "कृपया छात्र के आकलन के लिए कक्षा एवं विषय का चयन करें।", Toast.LENGTH_LONG).show();
            }
        });

        grade1Layout.setOnClickListener(this);
        grade2Layout.setOnClickListener(this);
        grade3Layout.setOnClickListener(this);
        grade4Layout.setOnClickListener(this);
        grade5Layout.setOnClickListener(this);

        hindiLayout.setOnClickListener(this);
        mathLayout.setOnClickListener(this);

        prernaHomeScreenLoader = findViewById(R.id.prerna_home_screen_loader);

        // Starts the application-wide connectivity monitor; the cast requires the application
        // context to be a MainApplication.
        InternetMonitor.startMonitoringInternet((MainApplication) getApplicationContext());
        // The content starts hidden behind the loader, and onResume hides it again each time the
        // screen returns.
        renderLayoutInvisible();

        Button takeHelp = findViewById(R.id.take_help);

        SpannableString content = new SpannableString("हेल्प");
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        takeHelp.setText(content);

        // Uses the helpline URL from remote config, or a built-in default when that value is
        // empty.
        String helpLineUrl = RemoteConfigUtils.INSTANCE.getHelplineURL();
        Uri webpage = Uri.parse(helpLineUrl.isEmpty() ? "https://docs.example/document/help" : helpLineUrl);
        // Tries an external viewer first; if no app handles ACTION_VIEW or the launch throws
        // SecurityException, the same URL opens in the in-app WebViewActivity through its "url"
        // extra.
        takeHelp.setOnClickListener(view -> {
            try {
                getActivityContext().startActivity(new Intent(Intent.ACTION_VIEW, webpage));
            } catch (ActivityNotFoundException | SecurityException e) {
                Intent launchIntent = new Intent(getActivityContext(), WebViewActivity.class);
                launchIntent.putExtra("url", webpage.toString());
                getActivityContext().startActivity(launchIntent);
            }
        });

        // Same pattern as the help button: the remote config value when non-empty, otherwise the
        // built-in default, with the same in-app fallback on launch failure.
        String privacyPolicyUrl = RemoteConfigUtils.INSTANCE.getPrivacyPolicyURL();
        Uri privacyPolicyPage = Uri.parse(!privacyPolicyUrl.isEmpty() ? privacyPolicyUrl : "https://docs.example/document/help");
        Button privacyPolicyButton = findViewById(R.id.take_help1);

        SpannableString privacyPolicyLabel = new SpannableString("प्राइवेसी पॉलिसी");
        privacyPolicyLabel.setSpan(new UnderlineSpan(), 0, privacyPolicyLabel.length(), 0);
        privacyPolicyButton.setText(privacyPolicyLabel);

        privacyPolicyButton.setOnClickListener(view -> {
            try {
                getActivityContext().startActivity(new Intent(Intent.ACTION_VIEW, privacyPolicyPage));
            } catch (ActivityNotFoundException | SecurityException e) {
                Intent launchIntent = new Intent(getActivityContext(), WebViewActivity.class);
                launchIntent.putExtra("url", privacyPolicyPage.toString());
                getActivityContext().startActivity(launchIntent);
            }
        });

        // The candidate value joins the device name and the current time in milliseconds, but it
        // is stored only when no device value exists yet, so the first stored value is kept on
        // later launches.
        String deviceId = UtilityFunctions.getDeviceName() + System.currentTimeMillis();
        if (homePresenter.getMvpInteractor().getPreferenceHelper().getDevice().isEmpty()) {
            homePresenter.getMvpInteractor().getPreferenceHelper().updateDevice(deviceId);
        }

        TextView goToProfileSelectionScreen = findViewById(R.id.home_go_to_profile);
        // Stores "Teacher" as the profile on every creation of this screen.
        homePresenter.getMvpInteractor().getPreferenceHelper().updateProfile("Teacher");

        // Leaves for ProfileSelectionScreen and finishes, so this screen is not kept on the back
        // stack; onBackPressed does the same.
        goToProfileSelectionScreen.setOnClickListener(
                v -> {
                    Intent i = new Intent(getActivityContext(), ProfileSelectionScreen.class);
                    startActivity(i);
                    finish();
                });
    }

    /**
     * Hides the content and shows the loader, reruns the presenter's form configuration and form
     * update check with the current storage permission state, then re-subscribes to submission
     * events.
     */
    @Override
    protected void onResume() {
        super.onResume();
        renderLayoutInvisible();
        boolean isStoragePermissionGranted = PermissionUtils.areStoragePermissionsGranted(getActivityContext());
        homePresenter.updateFormConfigSettings();
        homePresenter.checkForFormUpdates(isStoragePermissionGranted, getActivityContext());
        // setDisposable clears before subscribing, so calling it on every resume leaves only one
        // live subscription.
        setDisposable();
    }

    /**
     * Returns every grade tile and both subject tiles to the unselected look, sets the grade to 0
     * and swaps in a new empty subject list, so the next take-assessment tap needs fresh picks. It
     * runs when the end screens of a run report back, through onActivityResult or a BackEvent.
     */
    private void resetSelectors() {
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

        hindiLayout.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.border_boundry));
        hindiText.setTypeface(Typeface.DEFAULT);
        hindiCheck.setVisibility(View.INVISIBLE);

        mathLayout.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.border_boundry));
        mathText.setTypeface(Typeface.DEFAULT);
        mathCheck.setVisibility(View.INVISIBLE);

        previousSelectedGrade = 0;
        selectedSubjects = new ArrayList<>();
    }

    /**
     * Back goes to ProfileSelectionScreen and finishes this activity instead of returning to the
     * previous screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getActivityContext(), ProfileSelectionScreen.class);
        startActivity(intent);
        finish();
    }

    /**
     * Hides the loader and shows the content, then decides what appears over it. Without a stored
     * ID, and before the registration prompt has been marked shown, the first call in an instance
     * creates UpdateApp and a later call shows the registration dialog. With an ID, or once the
     * prompt is marked, only the first call creates UpdateApp.
     */
    @Override
    public void renderLayoutVisible() {
        toggleHomeScreenLoaderVisibility(false);
        prernaHomeScreenView.setVisibility(View.VISIBLE);
        if (!homePresenter.getMvpInteractor().getPreferenceHelper().isUpdateProfileShown() && homePresenter.getMvpInteractor().getPreferenceHelper().getERHMSID().isEmpty()) {
            if (shouldShow) {
                mUpdateApp = UpdateApp.Builder(this);
                mUpdateApp = new UpdateApp(this);
                shouldShow = false;
            } else {
                (new SamagraAlertDialog.Builder(getActivityContext())).setTitle("ऐप के सही प्रयोग के लिए कृपया अपनी मानव सम्पदा आई डी पंजीकृत करें").setAction2("जी हाँ", (actionIndex, dialog) -> {
                    dialog.dismiss();
                    // The accepting action opens HRMSActivity under 8004, the same request code as
                    // the label link, so the label update in onActivityResult covers both routes.
                    startActivityForResult(new Intent(getActivityContext(), HRMSActivity.class), 8004);
                }).setAction3( "अभी नहीं ", (actionIndex, dialog) -> {
                    dialog.dismiss();
                }).show();
                // The flag is written as soon as the dialog is shown, whichever action is picked
                // later, so later calls take the else-if branch once isUpdateProfileShown reports
                // it.
                homePresenter.getMvpInteractor().getPreferenceHelper().updateProfileShown(true);
            }
        } else if (shouldShow) {
            mUpdateApp = UpdateApp.Builder(this);
            mUpdateApp = new UpdateApp(this);
            shouldShow = false;
        }
    }

    /**
     * Shows the loader in place of the content.
     */
    @Override
    public void renderLayoutInvisible() {
        toggleHomeScreenLoaderVisibility(true);
        prernaHomeScreenView.setVisibility(View.GONE);
    }

    private void toggleHomeScreenLoaderVisibility(boolean isEnabled) {
        prernaHomeScreenLoader.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Subscribes to AssessmentSubmissionEvent on the application's Rx event bus, with delivery on
     * the main thread so the result screens start from the UI thread. A subject equal to "Hindi"
     * opens the Hindi intermediate result under 1700; any other subject opens the math one under
     * 1102. Both carry the event's final flag, grade and total marks.
     */
    private void setDisposable() {
        // Clearing first disposes the subscription from an earlier resume; because the container
        // is static, this also drops one added by another instance.
        formSentDisposable.clear();
        formSentDisposable.add(
                ((MainApplication) getApplicationContext())
                        .eventBusInstance()
                        .register(AssessmentSubmissionEvent.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(submissionEvent -> {
                            Timber.d("cfcvfvcfv");
                            if (submissionEvent.getSubject().equals("Hindi")) {
                                Intent hindiResultIntent = new Intent(getActivityContext(), IntermediateResultScreenHindi.class);
                                hindiResultIntent.putExtra("isFinal", submissionEvent.isFinal());
                                hindiResultIntent.putExtra("grade", submissionEvent.getGrade());
                                hindiResultIntent.putExtra("score", submissionEvent.getTotalMarks());
                                startActivityForResult(hindiResultIntent, 1700);
                            } else {
                                Intent mathResultIntent = new Intent(getActivityContext(), IntermediateResultScreenMath.class);
                                mathResultIntent.putExtra("isFinal", submissionEvent.isFinal());
                                mathResultIntent.putExtra("grade", submissionEvent.getGrade());
                                mathResultIntent.putExtra("score", submissionEvent.getTotalMarks());
                                startActivityForResult(mathResultIntent, 1102);
                            }
                        })
        );
    }

    /**
     * EventBus registration is tied to onStart and onStop, so sticky events posted while the
     * screen was stopped are delivered when it starts again.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Sticky handler that opens the Hindi or math intermediate result screen from a MessageEvent,
     * like the Rx path but without the final flag. Removing the sticky event afterwards keeps it
     * from being delivered again on the next onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent msg) {
        if (msg.getSubject().equals("Hindi")) {
            Intent hindiResultIntent = new Intent(getActivityContext(), IntermediateResultScreenHindi.class);
            hindiResultIntent.putExtra("grade", msg.getGrade());
            hindiResultIntent.putExtra("score", msg.getTotalMarks());
            startActivityForResult(hindiResultIntent, 1700);
        } else {
            Intent mathResultIntent = new Intent(getActivityContext(), IntermediateResultScreenMath.class);
            mathResultIntent.putExtra("grade", msg.getGrade());
            mathResultIntent.putExtra("score", msg.getTotalMarks());
            startActivityForResult(mathResultIntent, 1102);
        }
        EventBus.getDefault().removeStickyEvent(msg);
    }

    /**
     * Sticky handler that resets all picks, then drops the event so the reset does not repeat on
     * the next start.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BackEvent msg) {
        resetSelectors();
        EventBus.getDefault().removeStickyEvent(msg);
    }

    /**
     * Sticky handler that removes its event first, so a later register does not relaunch the
     * reader. If the reader app package is not installed, an error dialog appears; otherwise the
     * app is started with the READBOOK action in assessment mode.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GenericEvent msg) {
        EventBus.getDefault().removeStickyEvent(msg);
        Grove.d("OnActivityResult() called from Disclaimer screen");
        if (!appInstalledOrNot(getPackageManager(), "com.google.android.apps.seekh")) {
            Grove.d("OnActivityResult() called from Disclaimer screen >>>> Bolo App not installed");
            AlertDialogUtils.showDialog(AlertDialogUtils.createErrorDialog(
                    HomeActivity.this,
                    getString(R.string.couldnt_complete_assessment1),
                    false), this);
        } else {
            Grove.d("OnActivityResult() called from Disclaimer screen >>>> Bolo App installed");
            Intent intent = new Intent();
            intent.setAction("com.google.android.apps.seekh.READBOOK");
            intent.putExtra("assessment_mode", true);
            // The book ID comes from the stored flow status. Grade 1 picks the Hindi or math book
            // by subject1, grade 2 uses the g2h prefix, and any other grade falls to the g3h
            // prefix. For example, grade 2 with Hindi sample 3 gives "g2h_s3_v1".
            if (homePresenter.getMvpInteractor().getPreferenceHelper().getAssessmentFlowStatus().getGrade() == 1) {
                if (homePresenter.getMvpInteractor().getPreferenceHelper().getAssessmentFlowStatus().getSubject1().equals("Hindi")) {
                    intent.putExtra("intent_open_book_id", "g1h_s" + homePresenter.getMvpInteractor().getPreferenceHelper().getAssessmentFlowStatus().getHindiSampleCode() + "_v1");
                } else {
                    intent.putExtra("intent_open_book_id", "g1m_s" + homePresenter.getMvpInteractor().getPreferenceHelper().getAssessmentFlowStatus().getMathSampleCode() + "_v1");
                }
            } else if (homePresenter.getMvpInteractor().getPreferenceHelper().getAssessmentFlowStatus().getGrade() == 2) {
                intent.putExtra("intent_open_book_id", "g2h_s" + homePresenter.getMvpInteractor().getPreferenceHelper().getAssessmentFlowStatus().getHindiSampleCode() + "_v1");
            } else {
                intent.putExtra("intent_open_book_id", "g3h_s" + homePresenter.getMvpInteractor().getPreferenceHelper().getAssessmentFlowStatus().getHindiSampleCode() + "_v1");
            }
            // The reader's answer comes back to onActivityResult under LAUNCH_GOOGLE_BOLO, where
            // the OK and cancelled cases are handled.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityForResult(intent, LAUNCH_GOOGLE_BOLO);
            Grove.d("OnActivityResult() called from Disclaimer screen >>>> Launching Bolo App");
        }
    }

    /**
     * Uses clear rather than dispose on the static container, so it stays usable for the next
     * instance's setDisposable.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (formSentDisposable != null && !formSentDisposable.isDisposed()) {
            formSentDisposable.clear();
        }
        homePresenter.onDetach();
    }

    /**
     * Each of these three view callbacks shows a long snackbar with its own string resource.
     */
    @Override
    public void showNoInternetMessage() {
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
     * Returns true when the package manager finds the package and false when it throws
     * NameNotFoundException; the GET_ACTIVITIES flag only adds activity details to a lookup whose
     * result is discarded.
     */
    public static boolean appInstalledOrNot(PackageManager pm, String packageName) {
        boolean app_installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Routes each returned screen by its request and result code pair, and ignores pairs that
     * match no branch. 1200/1201 leads to the disclaimer. The reader's result under
     * LAUNCH_GOOGLE_BOLO records the reading and opens a result screen or data form. 1700/1701
     * starts the math reading, 1102/1502 opens the score card, and several pairs only reset the
     * picks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same disabled label state that onCreate shows for a stored ID, filled from the ERHMS_ID
        // extra returned by the registration screen.
        if (resultCode == 8005 && requestCode == 8004) {
            TextView registerManavSampada = findViewById(R.id.register_manav_sampada_id);
            ImageView imageView = findViewById(R.id.register_manav_sampada_label);
            registerManavSampada.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            registerManavSampada.setClickable(false);
            registerManavSampada.setEnabled(false);
            registerManavSampada.setText("आपकी मानव सम्पदा आई.डी. " + data.getStringExtra("ERHMS_ID") + " पंजीकृत है ।");
        } else if (resultCode == 1201 && requestCode == 1200) {
            // Opens the disclaimer with grade and subjects read from the stored flow status rather
            // than from the picks on this screen, and without a request code.
            Intent intent = new Intent(getActivityContext(), GoogleReadAlongDisclaimer.class);
            AssessmentFlowStatus status = homePresenter.getMvpInteractor().getPreferenceHelper().getAssessmentFlowStatus();
            intent.putExtra("grade", status.getGrade());
            intent.putExtra("subject1", status.getSubject1());
            intent.putExtra("subject2", status.getSubject2());
            startActivity(intent);
        } else if (resultCode == RESULT_OK && requestCode == LAUNCH_GOOGLE_BOLO) {
            AssessmentFlowStatus studentStatus = homePresenter.getMvpInteractor().getPreferenceHelper().getAssessmentFlowStatus();
            // Missing extras count as 0. total_time arrives in milliseconds and is cut to whole
            // seconds by integer division, so 65400 becomes 65.
            int correctWords = data.getIntExtra("correct_words", 0);
            int totalTime = (int) (data.getLongExtra("total_time", 0) / 1000);
            // Grades 2 and 3 record a language reading and open the data form named from grade,
            // Hindi sample and form version; grades 4 and 5 take no branch here.
            if (studentStatus.getGrade() == 2 || studentStatus.getGrade() == 3) {
                studentStatus.setLanguageORFDone(true);
                studentStatus.setLanguageWordsCorrect(correctWords);
                studentStatus.setLanguageTotalTime(totalTime);
                homePresenter.getMvpInteractor().getPreferenceHelper().updateAssessmentFlowStatus(studentStatus);
                // The version comes from remote config and falls back to "1", so grade 3 with
                // Hindi sample 2 and no remote value gives "g3h_s2_v1".
                String formId = !RemoteConfigUtils.INSTANCE.getFormIDVersion().isEmpty() ?
                        RemoteConfigUtils.INSTANCE.getFormIDVersion() : "1";
                String formIDVersion = "g" + studentStatus.getGrade() + "h_s" + studentStatus.getHindiSampleCode() + "_v" + formId;
                homePresenter.getIFormManagementContract().launchSpecificDataForm(this, formIDVersion);
            } else if (studentStatus.getGrade() == 1) {
                // For grade 1, an empty subject2 marks a single-subject run, whose result screen
                // is final. With two subjects, subject1Status tells whether this is the Hindi
                // reading, done first, or the math reading, done second.
                if (studentStatus.getSubject2().isEmpty()) {
                    if (studentStatus.getSubject1().equals("Hindi")) {
                        studentStatus.setLanguageORFDone(true);
                        studentStatus.setLanguageWordsCorrect(correctWords);
                        studentStatus.setLanguageTotalTime(totalTime);
                        studentStatus.setSubject1Status(true);
                        homePresenter.getMvpInteractor().getPreferenceHelper().updateAssessmentFlowStatus(studentStatus);
                        Intent hindiResultIntent = new Intent(getActivityContext(), IntermediateResultScreenHindi.class);
                        hindiResultIntent.putExtra("isFinal", true);
                        hindiResultIntent.putExtra("grade", studentStatus.getGrade());
                        // The score extra is the fixed value 2 on every grade 1 path.
                        hindiResultIntent.putExtra("score", 2);
                        startActivityForResult(hindiResultIntent, 1700);
                    } else {
                        studentStatus.setIsMathORFDone(true);
                        studentStatus.setMathWordsCorrect(correctWords);
                        studentStatus.setSubject1Status(true);
                        studentStatus.setMathTotalTime(totalTime);
                        homePresenter.getMvpInteractor().getPreferenceHelper().updateAssessmentFlowStatus(studentStatus);
                        Intent mathResultIntent = new Intent(getActivityContext(), IntermediateResultScreenMath.class);
                        mathResultIntent.putExtra("isFinal", true);
                        mathResultIntent.putExtra("grade", studentStatus.getGrade());
                        mathResultIntent.putExtra("score", 2);
                        startActivityForResult(mathResultIntent, 1102);
                    }
                } else {
                    // Hindi reading of a two-subject run: it is marked done and shown as
                    // non-final, so the Hindi screen can return 1701 to start the math reading.
                    if (!studentStatus.isSubject1Status()) {
                        studentStatus.setLanguageORFDone(true);
                        studentStatus.setSubject1Status(true);
                        studentStatus.setLanguageWordsCorrect(correctWords);
                        studentStatus.setLanguageTotalTime(totalTime);
                        homePresenter.getMvpInteractor().getPreferenceHelper().updateAssessmentFlowStatus(studentStatus);
                        Intent hindiResultIntent = new Intent(getActivityContext(), IntermediateResultScreenHindi.class);
                        hindiResultIntent.putExtra("isFinal", false);
                        hindiResultIntent.putExtra("grade", studentStatus.getGrade());
                        hindiResultIntent.putExtra("score", 2);
                        startActivityForResult(hindiResultIntent, 1700);
                    } else {
                        // Second reading of a two-subject run, stored in the math fields and shown
                        // as the final screen.
                        studentStatus.setIsMathORFDone(true);
                        studentStatus.setSubject2Status(true);
                        studentStatus.setMathWordsCorrect(correctWords);
                        studentStatus.setMathTotalTime(totalTime);
                        homePresenter.getMvpInteractor().getPreferenceHelper().updateAssessmentFlowStatus(studentStatus);
                        Intent mathResultIntent = new Intent(getActivityContext(), IntermediateResultScreenMath.class);
                        mathResultIntent.putExtra("isFinal", true);
                        mathResultIntent.putExtra("grade", studentStatus.getGrade());
                        mathResultIntent.putExtra("score", 2);
                        startActivityForResult(mathResultIntent, 1102);
                    }
                }
            }
        } else if (resultCode == RESULT_CANCELED && requestCode == LAUNCH_GOOGLE_BOLO) {
            // A cancelled reading shows an error dialog and leaves the stored flow status
            // unchanged.
            Grove.e("On Return from Bolo >>> Result code %s Data %s", resultCode, data);
            AlertDialogUtils.showDialog(AlertDialogUtils.createErrorDialog(
                    HomeActivity.this,
                    getString(R.string.couldnt_complete_assessment),
                    false), this);
        } else if (requestCode == 1102 && resultCode == 1502) {
            // Grades above 3 get EndResultScoreCard45 and the others get EndResultScoreCard; both
            // report back under 1900.
            if (homePresenter.getMvpInteractor().getPreferenceHelper().getAssessmentFlowStatus().getGrade() > 3) {
                Intent scoreCardIntent = new Intent(getActivityContext(), EndResultScoreCard45.class);
                startActivityForResult(scoreCardIntent, 1900);
            } else {
                Intent scoreCardIntent = new Intent(getActivityContext(), EndResultScoreCard.class);
                startActivityForResult(scoreCardIntent, 1900);
            }
        } else if (requestCode == 1200 && resultCode == 1203) {
            // Each of these pairs ends a run from a different screen and only clears the picks.
            resetSelectors();
        } else if (requestCode == 1900 && resultCode == 1901) {
            resetSelectors();
        } else if (requestCode == 1700 && resultCode == 1705) {
            resetSelectors();
        } else if (requestCode == 1102 && resultCode == 1111) {
            resetSelectors();
        } else if (requestCode == 1102 && resultCode == 1109) {
            resetSelectors();
        } else if (requestCode == 1700 && resultCode == 1701) {
            // Math reading for the second subject of a grade 1 run, using the stored math sample
            // in the book ID; for other grades no book ID extra is added.
            Intent intent = new Intent();
            intent.setAction("com.google.android.apps.seekh.READBOOK");
            intent.putExtra("assessment_mode", true);
            if (homePresenter.getMvpInteractor().getPreferenceHelper().getAssessmentFlowStatus().getGrade() == 1) {
                intent.putExtra("intent_open_book_id", "g1m_s" + homePresenter.getMvpInteractor().getPreferenceHelper().getAssessmentFlowStatus().getMathSampleCode() + "_v1");
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityForResult(intent, LAUNCH_GOOGLE_BOLO);
        }
    }

    /**
     * Grade tiles follow three cases on previousSelectedGrade. With none picked, the tapped tile
     * is highlighted; tapping the same tile again unhighlights it and sets 0; tapping a different
     * tile moves the highlight through highlightAndUnHighLight. Subject tiles toggle, with the new
     * state taken from whether the name is already in selectedSubjects.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.grade_1_selection_layout) {
            if (previousSelectedGrade == 0) {
                grade1Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
                grade1Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white));
                grade1Title.setTypeface(Typeface.DEFAULT_BOLD);
                previousSelectedGrade = 1;
            } else if (previousSelectedGrade == 1) {
                grade1Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.accent));
                grade1Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
                grade1Title.setTypeface(Typeface.DEFAULT);
                previousSelectedGrade = 0;
            } else {
                highlightAndUnHighLight(1);
            }
        } else if (id == R.id.grade_2_selection_layout) {
            if (previousSelectedGrade == 0) {
                grade2Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
                grade2Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white));
                grade2Title.setTypeface(Typeface.DEFAULT_BOLD);
                previousSelectedGrade = 2;
            } else if (previousSelectedGrade == 2) {
                grade2Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.accent));
                grade2Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
                grade2Title.setTypeface(Typeface.DEFAULT);
                previousSelectedGrade = 0;
            } else {
                highlightAndUnHighLight(2);
            }
        } else if (id == R.id.grade_3_selection_layout) {
            if (previousSelectedGrade == 0) {
                grade3Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
                grade3Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white));
                grade3Title.setTypeface(Typeface.DEFAULT_BOLD);
                previousSelectedGrade = 3;
            } else if (previousSelectedGrade == 3) {
                grade3Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.accent));
                grade3Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
                grade3Title.setTypeface(Typeface.DEFAULT);
                previousSelectedGrade = 0;
            } else {
                highlightAndUnHighLight(3);
            }
        } else if (id == R.id.grade_4_selection_layout) {
            if (previousSelectedGrade == 0) {
                grade4Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
                grade4Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white));
                grade4Title.setTypeface(Typeface.DEFAULT_BOLD);
                previousSelectedGrade = 4;
            } else if (previousSelectedGrade == 4) {
                grade4Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.accent));
                grade4Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
                grade4Title.setTypeface(Typeface.DEFAULT);
                previousSelectedGrade = 0;
            } else {
                highlightAndUnHighLight(4);
            }
        } else if (id == R.id.grade_5_selection_layout) {
            if (previousSelectedGrade == 0) {
                grade5Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
                grade5Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white));
                grade5Title.setTypeface(Typeface.DEFAULT_BOLD);
                previousSelectedGrade = 5;
            } else if (previousSelectedGrade == 5) {
                grade5Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.accent));
                grade5Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
                grade5Title.setTypeface(Typeface.DEFAULT);
                previousSelectedGrade = 0;
            } else {
                highlightAndUnHighLight(5);
            }
        } else if (id == R.id.hindi_layout) {
            onSubjectSelected(hindiLayout, hindiText, hindiCheck, !selectedSubjects.contains("Hindi"), "Hindi");
        } else if (id == R.id.math_layout) {
            onSubjectSelected(mathLayout, mathText, mathCheck, !selectedSubjects.contains("Maths"), "Maths");
        }
    }

    /**
     * Selecting adds the name and shows the filled border, bold text and check; unselecting
     * reverses each of these and removes the name.
     */
    private void onSubjectSelected(RelativeLayout layout, TextView subject, ImageView check, boolean isSelected, String subjectName) {
        if (isSelected) {
            layout.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.filled_border_boundry));
            subject.setTypeface(Typeface.DEFAULT_BOLD);
            check.setVisibility(View.VISIBLE);
            selectedSubjects.add(subjectName);
        } else {
            layout.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.border_boundry));
            subject.setTypeface(Typeface.DEFAULT);
            check.setVisibility(View.INVISIBLE);
            selectedSubjects.remove(subjectName);
        }
    }

    /**
     * Reached from onClick only when a grade is already picked and differs from the tapped one, so
     * previousSelectedGrade and renewValue both lie in 1 to 5 and each final else covers grade 5.
     * For example, with grade 2 picked, tapping grade 4 unhighlights tile 2, highlights tile 4 and
     * sets the grade to 4.
     */
    private void highlightAndUnHighLight(int renewValue) {
        if(previousSelectedGrade==1){
            grade1Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.accent));
            grade1Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
            grade1Title.setTypeface(Typeface.DEFAULT);
        } else if(previousSelectedGrade==2){
            grade2Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.accent));
            grade2Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
            grade2Title.setTypeface(Typeface.DEFAULT);
        } else if(previousSelectedGrade==3){
            grade3Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.accent));
            grade3Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
            grade3Title.setTypeface(Typeface.DEFAULT);
        } else if(previousSelectedGrade==4){
            grade4Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.accent));
            grade4Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
            grade4Title.setTypeface(Typeface.DEFAULT);
        } else {
            grade5Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.accent));
            grade5Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
            grade5Title.setTypeface(Typeface.DEFAULT);
        }

        if(renewValue==1){
            grade1Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
            grade1Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white));
            grade1Title.setTypeface(Typeface.DEFAULT_BOLD);
        } else if(renewValue==2){
            grade2Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
            grade2Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white));
            grade2Title.setTypeface(Typeface.DEFAULT_BOLD);
        } else if(renewValue==3){
            grade3Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
            grade3Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white));
            grade3Title.setTypeface(Typeface.DEFAULT_BOLD);
        } else if(renewValue==4){
            grade4Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
            grade4Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white));
            grade4Title.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            grade5Layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.blueeee));
            grade5Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white));
            grade5Title.setTypeface(Typeface.DEFAULT_BOLD);
        }
        previousSelectedGrade = renewValue;

    }

    /**
     * Request code for reader app launches, matched by the corresponding onActivityResult
     * branches; it must differ from the other request codes used here: 8004, 1200, 1700, 1102 and
     * 1900.
     */
    int LAUNCH_GOOGLE_BOLO = 1;
}
