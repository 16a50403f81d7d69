/*
 * Drives the teacher assessment flow end to end on Robolectric: a grade and subject chosen on the
 * home, the summary, the disclaimer, the reader app or the data form, the result screens and the
 * final score cards, then back to a cleared home. The helpers play each step as Android would: tap
 * clicks views and drains the main looper, next takes the next activity the application started,
 * open builds a screen from that intent, and backToHome hands a finished screen's result to the
 * home. The reader app is played by delivering its result to the home directly. The form engine is
 * played by writing marks into the stored flow status and sending a submission event on the
 * application's event bus. The flow status and the drawn sample numbers live in the default
 * preferences, shared between screens.
 */
package com.selvetia.parent.ui.HomeScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.ancillaryscreens.di.FormManagementCommunicator;
import com.selvetia.commons.AssessmentFlowStatus;
import com.selvetia.commons.AssessmentSubmissionEvent;
import com.selvetia.commons.MainApplication;
import com.selvetia.commons.MessageEvent;
import com.selvetia.parent.R;
import com.selvetia.parent.helper.BoloPracticeRepository;
import com.selvetia.parent.ui.prernalakshya.EndResultScoreCard;
import com.selvetia.parent.ui.prernalakshya.EndResultScoreCard45;
import com.selvetia.parent.ui.prernalakshya.GoogleReadAlongDisclaimer;
import com.selvetia.parent.ui.prernalakshya.IntermediateResultScreenHindi;
import com.selvetia.parent.ui.prernalakshya.IntermediateResultScreenMath;
import com.selvetia.parent.ui.prernalakshya.PrernaLakshyaView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.odk.collect.android.contracts.FormManagementSectionInteractor;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.selvetia.missionPrerna.DeviceTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The teacher assessment flow; the tests play the reader app and the form engine, outside programs. */
public class TeacherAssessmentFlowTest extends DeviceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    /**
     * Set by openHome and kept so tests can pause, resume, restart or destroy the home they
     * opened.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void registeredTeacher() {
        // Written with commit before each test, so the home built afterwards reads a teacher
        // profile with the privacy policy read and an ERHMS_ID stored.
        prefs.edit().putString("profile", "Teacher").putBoolean("isPrivacyPolicyRead", true)
                .putString("ERHMS_ID", "12345").commit();
    }

    private void openHome() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        // Draining the looper runs the work the home posts during setup before its layout's
        // visibility is checked.
        idle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.prerna_home_layout).getVisibility());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(Activity screen, int... ids) {
        for (int id : ids) {
            // performClick returns true only when the view has a click listener, so a tile with no
            // listener fails here instead of doing nothing.
            assertTrue(screen.findViewById(id).performClick());
        }
        idle();
    }

    /**
     * Each call consumes one recorded intent and returns null when no activity was started since
     * the last call.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Takes the next started intent and requires its explicit component to be the given screen; a
     * null or implicit intent fails here.
     */
    private Intent next(Class<?> screen) {
        Intent started = next();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    private static <T extends Activity> T open(Intent started, Class<T> screen) {
        // setup runs the screen through create, start and resume, so it is on display with the
        // given intent as its starting intent.
        T activity = Robolectric.buildActivity(screen, started).setup().get();
        idle();
        return activity;
    }

    /** The screen has finished: its result goes back to the home, as Android delivers it. */
    private void backToHome(Activity screen, Intent started) {
        // The screen must already have called finish, which is when Android would deliver its
        // result.
        assertTrue(screen.isFinishing());
        // Hands the result code and data that the screen set to the home's onActivityResult, as
        // the reply to the intent that started that screen.
        shadowOf(home).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    /**
     * Returns the next started intent, or null when the home refused to start anything, as it does
     * with no grade or subject chosen.
     */
    private Intent takeAssessment() {
        tap(home, R.id.take_assessment);
        return next();
    }

    /** Summary, proceed, result 1201: the disclaimer the home opens. */
    private GoogleReadAlongDisclaimer disclaimer() {
        // The home must hold a grade and subject choice before this is called, or takeAssessment
        // returns null and open fails.
        Intent summaryIntent = takeAssessment();
        PrernaLakshyaView summary = open(summaryIntent, PrernaLakshyaView.class);
        tap(summary, R.id.proceed_to_assessment);
        backToHome(summary, summaryIntent);
        // next requires the home to have answered the summary's result by starting the disclaimer.
        return open(next(GoogleReadAlongDisclaimer.class), GoogleReadAlongDisclaimer.class);
    }

    private Intent reader() {
        // The reader must be installed first; otherwise the disclaimer shows an error dialog,
        // nothing is started and the action check below fails on null.
        tap(disclaimer(), R.id.proceed_to_assessment_playstore);
        Intent reader = next();
        assertEquals("com.google.android.apps.seekh.READBOOK", reader.getAction());
        return reader;
    }

    private void installReader() {
        // Installs a package under the reader's name with a bare ApplicationInfo, which is enough
        // for the package manager to report it as present.
        PackageInfo reader = new PackageInfo();
        reader.packageName = "com.google.android.apps.seekh";
        reader.applicationInfo = new ApplicationInfo();
        reader.applicationInfo.packageName = reader.packageName;
        shadowOf(app.getPackageManager()).installPackage(reader);
    }

    /**
     * Plays the reader app finishing: an OK result with the correct word count and the total time
     * in milliseconds, delivered to the home as the reply to the reader intent.
     */
    private void readerFinishes(Intent reader, int correct, long millis) {
        shadowOf(home).receiveResult(reader, Activity.RESULT_OK,
                new Intent().putExtra("correct_words", correct).putExtra("total_time", millis));
        idle();
    }

    private AssessmentFlowStatus status() {
        // Reads the stored flow status afresh on each call, so it sees whatever the home and the
        // screens last wrote.
        return new BoloPracticeRepository(prefs).getTestStatusObject();
    }

    /** The engine records the form's marks in the flow status, then sends its submission event. */
    private Intent submitted(int subject1Score, int subject2Score, Object event) throws InterruptedException {
        // The marks are written before the event is sent, so the screen the event opens reads them
        // from storage; -1 is passed for a subject with no mark yet.
        AssessmentFlowStatus status = status();
        status.setSubject1Score(subject1Score);
        status.setSubject2Score(subject2Score);
        new BoloPracticeRepository(prefs).updateTestStatus(status);
        // Gives the home's subscription, registered on an io thread, time to take hold, so the
        // first send is not lost.
        Thread.sleep(100); // the home subscribes on an io thread
        // Sends the event up to 100 times, 20 ms apart, until the home starts a screen, which
        // tolerates roughly two seconds of the subscription settling; the first started intent is
        // returned.
        for (int i = 0; i < 100; i++) {
            ((MainApplication) app).eventBusInstance().send(event);
            idle();
            Intent started = next();
            if (started != null) {
                return started;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no screen opened for " + event);
    }

    private void assertFormOpened(String formId) {
        // The form engine's contract records the last form id opened, and the started intent's
        // data must end with the same id, for example "/g2m_s7_v1" for grade 2 Maths, sample 7.
        assertEquals(formId, ((FormManagementSectionInteractor) FormManagementCommunicator.getContract()).getLastOpenedFormId());
        assertTrue(next().getData().toString().endsWith("/" + formId));
    }

    private void assertDialog(int message) {
        // Compares the message view of the latest dialog with the given string resource.
        assertEquals(app.getString(message), ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    /**
     * A cleared choice means every grade tile back on the accent colour, both subject tiles on the
     * plain border, and take assessment refusing with the pick-a-grade-and-subject toast.
     */
    private void assertChoiceCleared() {
        for (int tile : new int[]{R.id.grade_1_selection_layout, R.id.grade_2_selection_layout,
                R.id.grade_3_selection_layout, R.id.grade_4_selection_layout, R.id.grade_5_selection_layout}) {
            assertEquals(ContextCompat.getColor(app, R.color.accent), ((ColorDrawable) home.findViewById(tile).getBackground()).getColor());
        }
        for (int tile : new int[]{R.id.hindi_layout, R.id.math_layout}) {
            assertEquals(R.drawable.border_boundry, shadowOf(home.findViewById(tile).getBackground()).getCreatedFromResId());
        }
        // Resetting first makes sure the toast checked below is the one this tap shows, not an
        // earlier one.
        ShadowToast.reset();
        assertNull(takeAssessment());
        assertEquals("कृपया छात्र के आकलन के लिए कक्षा एवं विषय का चयन करें।", ShadowToast.getTextOfLatestToast());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Every outcome row drawn with the green border, as "subject title|grade title". */
    private static List<String> highlightedRows(PrernaLakshyaView summary) {
        // Measures and lays out the list 1080 wide and 20000 tall so every row is bound at once;
        // the count check below proves no row was left off screen.
        RecyclerView list = summary.findViewById(R.id.prerna_lakshaya_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
        List<String> rows = new ArrayList<>();
        String subject = "";
        // A row with a language title sets the subject for the grade rows that follow it, and a
        // grade row drawn with the green boundary is recorded under that subject.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.prerna_lakshya_language_title);
            if (title != null) {
                subject = title.getText().toString();
            } else if (shadowOf(row.findViewById(R.id.rl_block).getBackground()).getCreatedFromResId() == R.drawable.green_boundry) {
                rows.add(subject + "|" + ((TextView) row.findViewById(R.id.grade_title)).getText());
            }
        }
        return rows;
    }

    @Test
    public void summaryHighlightsTheChoice_proceedsToTheReaderOrTheForm_backClears() {
        openHome();
        // Grade 2 with both subjects; the summary must highlight the grade 2 row under each
        // subject.
        tap(home, R.id.grade_2_selection_layout, R.id.hindi_layout, R.id.math_layout);
        Intent summaryIntent = takeAssessment();
        PrernaLakshyaView summary = open(summaryIntent, PrernaLakshyaView.class);
        assertEquals(Arrays.asList("हिंदी|कक्षा 2", "गणित|कक्षा 2"), highlightedRows(summary));

        tap(summary, R.id.proceed_to_assessment);
        // Proceeding sets result 1201 and stores the grade, both subjects and the summary's Hindi
        // sample in the flow status before the home sees the result.
        assertEquals(1201, shadowOf(summary).getResultCode());
        AssessmentFlowStatus status = status();
        assertEquals(Arrays.asList(2, "Hindi", "Maths", summaryIntent.getIntExtra("hindi_test_sample", 0)),
                Arrays.asList(status.getGrade(), status.getSubject1(), status.getSubject2(), status.getHindiSampleCode()));
        backToHome(summary, summaryIntent);
        Intent disclaimer = next(GoogleReadAlongDisclaimer.class);
        // The home passes the grade and the subjects on to the disclaimer as extras.
        assertEquals(Arrays.asList(2, "Hindi", "Maths"), Arrays.asList(disclaimer.getIntExtra("grade", 0),
                disclaimer.getStringExtra("subject1"), disclaimer.getStringExtra("subject2")));

        // Maths alone in grade 2 has no reading: the summary opens the data form itself.
        tap(home, R.id.hindi_layout);
        summaryIntent = takeAssessment();
        tap(open(summaryIntent, PrernaLakshyaView.class), R.id.proceed_to_assessment);
        // No backToHome is needed: the summary starts the form itself, whose id is built from
        // grade, subject letter, drawn sample and "_v1", for example sample 9 gives g2m_s9_v1.
        assertFormOpened("g2m_s" + summaryIntent.getIntExtra("math_test_sample", 0) + "_v1");

        summaryIntent = takeAssessment();
        summary = open(summaryIntent, PrernaLakshyaView.class);
        // The back key makes the summary finish with 1203, which, once delivered, makes the home
        // clear the choice.
        summary.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1203, shadowOf(summary).getResultCode());
        backToHome(summary, summaryIntent);
        assertChoiceCleared();
    }

    @Test
    public void disclaimerOpensTheReaderWithItsBook_orTheErrorWhenMissing_backClears() {
        openHome();
        tap(home, R.id.grade_1_selection_layout, R.id.hindi_layout);
        // Without the reader installed, proceeding starts nothing and shows the error dialog
        // instead.
        tap(disclaimer(), R.id.proceed_to_assessment_playstore);
        assertNull(next());
        assertDialog(R.string.couldnt_complete_assessment1);

        installReader();
        Intent reader = reader();
        // The book id is built from grade 1, Hindi and the Hindi sample stored in preferences, for
        // example sample 4 gives g1h_s4_v1.
        assertEquals("g1h_s" + prefs.getInt("hindiRandomTestSample", 0) + "_v1", reader.getStringExtra("intent_open_book_id"));
        assertTrue(reader.getBooleanExtra("assessment_mode", false));

        // Going back from the disclaimer instead clears the choice.
        disclaimer().onBackPressed();
        idle();
        assertChoiceCleared();
    }

    @Test
    public void readerResults_grade1ToItsScreen_grade2StoredAndToTheForm_cancelToTheError() {
        openHome();
        installReader();
        tap(home, R.id.grade_1_selection_layout, R.id.hindi_layout);
        // 7 correct words in 65400 ms; grade 1 goes from the reader to its own Hindi result
        // screen, marked final because Hindi is the only subject.
        readerFinishes(reader(), 7, 65400);
        Intent hindi = next(IntermediateResultScreenHindi.class);
        assertEquals(1, hindi.getIntExtra("grade", 0));
        assertTrue(hindi.getBooleanExtra("isFinal", false));
        // The time is kept in whole seconds: 65400 ms is stored as 65.
        assertEquals(Arrays.asList(7, 65), Arrays.asList(status().getLanguageWordsCorrect(), status().getLanguageTotalTime()));

        // Switching to grade 2 keeps Hindi chosen, so the next reader run is for grade 2 Hindi.
        tap(home, R.id.grade_2_selection_layout);
        readerFinishes(reader(), 12, 40999);
        // 40999 ms is stored as 40, so the seconds are truncated, not rounded.
        assertEquals(Arrays.asList(12, 40), Arrays.asList(status().getLanguageWordsCorrect(), status().getLanguageTotalTime()));
        // For grade 2 the reader result leads to the data form for the stored Hindi sample instead
        // of a result screen.
        assertFormOpened("g2h_s" + status().getHindiSampleCode() + "_v1");

        // A cancelled reader result with no data starts nothing and shows the other error message.
        shadowOf(home).receiveResult(reader(), Activity.RESULT_CANCELED, null);
        idle();
        assertNull(next());
        assertDialog(R.string.couldnt_complete_assessment);
    }

    @Test
    public void submittedFormsOpenTheirScreens_thenTheGrade45Card_thenTheClearedHome() throws Exception {
        openHome();
        // Grade 4 with both subjects has no reading: the summary starts the Hindi form for its
        // drawn sample.
        tap(home, R.id.grade_4_selection_layout, R.id.hindi_layout, R.id.math_layout);
        Intent summaryIntent = takeAssessment();
        tap(open(summaryIntent, PrernaLakshyaView.class), R.id.proceed_to_assessment);
        assertFormOpened("g4h_s" + summaryIntent.getIntExtra("hindi_test_sample", 0) + "_v1");

        // Hindi is submitted with 3 marks and no Maths mark yet; the Hindi screen is not final
        // because Maths follows.
        Intent hindiIntent = submitted(3, -1, new AssessmentSubmissionEvent("Hindi", 4, 3, false));
        assertEquals(IntermediateResultScreenHindi.class.getName(), hindiIntent.getComponent().getClassName());
        assertEquals(3, hindiIntent.getIntExtra("score", 0));
        assertFalse(hindiIntent.getBooleanExtra("isFinal", true));
        IntermediateResultScreenHindi hindi = open(hindiIntent, IntermediateResultScreenHindi.class);
        // A Hindi score of 3 is shown on this grade 4 screen as 75%.
        assertEquals("75%", text(hindi, R.id.hindi_correct_answer_percentage_value));
        // Going on from the Hindi screen starts the Maths form for the summary's Maths sample
        // without returning to the home.
        tap(hindi, R.id.go_to_next);
        assertFormOpened("g4m_s" + summaryIntent.getIntExtra("math_test_sample", 0) + "_v1");

        // A Maths score of 2 is shown as 50% on the same grade.
        Intent mathsIntent = submitted(3, 2, new AssessmentSubmissionEvent("Maths", 4, 2, true));
        assertEquals(IntermediateResultScreenMath.class.getName(), mathsIntent.getComponent().getClassName());
        assertEquals(2, mathsIntent.getIntExtra("score", 0));
        IntermediateResultScreenMath maths = open(mathsIntent, IntermediateResultScreenMath.class);
        assertEquals("50%", text(maths, R.id.math_correct_answer_percentage_value));
        tap(maths, R.id.math_go_to_next);
        // Once the final Maths screen's result reaches the home, the home starts the grade 4-5
        // score card.
        backToHome(maths, mathsIntent);

        Intent cardIntent = next(EndResultScoreCard45.class);
        EndResultScoreCard45 card = open(cardIntent, EndResultScoreCard45.class);
        // One learning-outcome title of the card's Maths section is checked to show the card
        // filled that section.
        assertEquals("भाग के सरल प्रश्न हल करते हैं", text(card, R.id.grade45nonprerak_math_prerna_lakshya_language_lo_title1));
        tap(card, R.id.grade45nonprerak_grade45go_home_from_final_card);
        backToHome(card, cardIntent);
        assertChoiceCleared();
    }

    @Test
    public void grade1ReadsHindiThenMaths_andEndsOnTheGrade123Card() {
        openHome();
        installReader();
        tap(home, R.id.grade_1_selection_layout, R.id.hindi_layout, R.id.math_layout);
        // Grade 1 with both subjects reads Hindi first, so the Hindi result screen is not final.
        readerFinishes(reader(), 7, 60000);
        Intent hindiIntent = next(IntermediateResultScreenHindi.class);
        assertFalse(hindiIntent.getBooleanExtra("isFinal", true));
        IntermediateResultScreenHindi hindi = open(hindiIntent, IntermediateResultScreenHindi.class);
        tap(hindi, R.id.go_to_next);
        // Going on returns 1701, which the home answers by starting the reader again for Maths.
        assertEquals(1701, shadowOf(hindi).getResultCode());
        backToHome(hindi, hindiIntent);

        // Grade 1 reads Maths from the book of the Hindi sample's number.
        Intent mathsReader = next();
        assertEquals("g1m_s" + prefs.getInt("hindiRandomTestSample", 0) + "_v1", mathsReader.getStringExtra("intent_open_book_id"));
        readerFinishes(mathsReader, 6, 60000);
        Intent mathsIntent = next(IntermediateResultScreenMath.class);
        assertTrue(mathsIntent.getBooleanExtra("isFinal", false));
        IntermediateResultScreenMath maths = open(mathsIntent, IntermediateResultScreenMath.class);
        // Grade 1 Maths is shown as a count of numbers, 6 here, not as a percentage.
        assertEquals("6 संख्याएँ", text(maths, R.id.math_correct_answer_percentage_value));
        tap(maths, R.id.math_go_to_next);
        backToHome(maths, mathsIntent);

        Intent cardIntent = next(EndResultScoreCard.class);
        EndResultScoreCard card = open(cardIntent, EndResultScoreCard.class);
        // The grade 1-3 card shows its grade_1_2_3_prerak_layout for this run's scores.
        assertEquals(View.VISIBLE, card.findViewById(R.id.grade_1_2_3_prerak_layout).getVisibility());
        tap(card, R.id.grade123prerak_grade45go_home_from_final_card);
        backToHome(card, cardIntent);
        assertChoiceCleared();
    }

    @Test
    public void resultScreensWithNoStoredStatusShowTheirLayout() {
        // Nothing under "assessmentFlowStatus", as after a home path's remove().
        for (Class<? extends Activity> screen : Arrays.asList(IntermediateResultScreenHindi.class,
                IntermediateResultScreenMath.class, EndResultScoreCard.class, EndResultScoreCard45.class)) {
            // Each result screen opened with no stored flow status stays open instead of
            // finishing.
            assertFalse(open(new Intent(app, screen), screen).isFinishing());
        }
    }

    @Test
    public void eachSubmittedFormOpensOneScreen_afterResumes_andOnAHomeOpenedAgain() throws Exception {
        openHome();
        tap(home, R.id.grade_4_selection_layout, R.id.hindi_layout);
        tap(open(takeAssessment(), PrernaLakshyaView.class), R.id.proceed_to_assessment);
        // Discards the form intent the summary started, so later checks see only what the events
        // cause.
        next();
        controller.pause().stop();
        // The engine's sticky event, posted while the home is away, is handled once on its return.
        EventBus.getDefault().postSticky(new MessageEvent("Hindi", 4, 2));
        controller.restart().resume();
        idle();
        next(IntermediateResultScreenHindi.class);
        // A further stop and resume must start nothing, so the sticky event is not handled twice.
        controller.pause().stop().restart().resume();
        idle();
        assertNull(next());

        submitted(2, -1, new AssessmentSubmissionEvent("Hindi", 4, 2, true));
        // Waits after the submission so that any event sent earlier and handled late would have
        // started a second screen by now.
        Thread.sleep(200);
        idle();
        assertNull(next());

        // Destroying the home and opening a new one checks that the new home still receives
        // events; submitted fails if no screen opens.
        controller.pause().stop().destroy();
        openHome();
        submitted(2, -1, new AssessmentSubmissionEvent("Maths", 4, 2, true));
    }
}
