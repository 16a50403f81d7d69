/*
 * Drives the student path screen by screen: the home, subject selection, instruction, reader,
 * result screen, and the uploads they trigger. Each screen is built from the intent the previous
 * one started, and each result is handed back with receiveResult, as the framework would. A
 * GraphQL backend stub is addressed through backend.url. The state shared between helpers and
 * assertions is the home field, the toResult intent, and the default preferences, which hold the
 * run under studentAssessmentFlowStatus and the offline queue under ASSESSMENT_EVENT_LIST. Codes
 * used: 9001 opens subject selection, 9002 returns a subject, 9003 goes back, 1 opens the reader,
 * 9700 opens the result screen, and 9707 ends the run.
 */
package com.selvetia.parent.ui.student_learning.studenthome;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selvetia.commons.models.HomeLearningProgressObject;
import com.selvetia.commons.models.StartLearningEventData;
import com.selvetia.parent.R;
import com.selvetia.parent.ui.student_learning.ResultProcessorScreen;
import com.selvetia.parent.ui.student_learning.StudentGoogleReadAlongDisclaimer;
import com.selvetia.parent.ui.student_learning.SubjectSelectionScreen;
import com.selvetia.parent.ui.student_learning.instruction.SubjectInstructionScreen;
import com.selvetia.stubs.backend.GraphQLBackend;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.selvetia.missionPrerna.DeviceTest;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The student home, subject selection, instruction, reader, result screen and event uploads. */
public class StudentHomeFlowTest extends DeviceTest {

    /**
     * The toast shown when next is tapped without a grade.
     */
    private static final String NO_GRADE = "कृपया छात्र का अभ्यास शुरू करने के लिए पहले छात्र की कक्षा का चयन करें।";
    /**
     * The result screen's title before the last attempt.
     */
    private static final String PROGRESS = "बहुत ब\u095Dिया!";
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    private GraphQLBackend backend;
    private StudentHomeActivity home;
    /**
     * The intent that opened the latest result screen. goOn answers the home against it, and a
     * screen can be rebuilt from it.
     */
    private Intent toResult;

    @Before
    public void openHome() throws Exception {
        // Policy read, student profile and district stored, so the home opens on its layout with
        // nothing queued.
        prefs.edit().putBoolean("isPrivacyPolicyRead", true).putString("profile", "Student")
                .putString("STUDENT_DISTRICT", "District A").commit();
        backend = new GraphQLBackend();
        System.setProperty("backend.url", backend.start());
        // Built after backend.url is set, because the home contacts the backend on opening.
        home = Robolectric.buildActivity(StudentHomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, home.findViewById(R.id.student_prerna_home_layout).getVisibility());
    }

    @After
    public void leave() {
        System.clearProperty("backend.url");
        backend.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Waits up to 10 s (100 × 100 ms) and returns quietly on timeout; callers assert
        // afterwards.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private Intent pickGrade(int tile) {
        home.findViewById(tile).performClick();
        home.findViewById(R.id.student_go_to_subject).performClick();
        // Returns the intent started by next, or null if nothing was started.
        return shadowOf(home).getNextStartedActivity();
    }

    /** Subject selection as the home opened it: taps the subject (none for 0), then next. */
    private SubjectSelectionScreen chooseSubject(Intent toSubjects, int subject) {
        SubjectSelectionScreen screen = Robolectric.buildActivity(SubjectSelectionScreen.class, toSubjects).setup().get();
        // Subject 0 taps the title instead of a subject, so next is pressed with nothing chosen.
        screen.findViewById(subject == 0 ? R.id.subject_selection_title : subject).performClick();
        screen.findViewById(R.id.student_go_to_subject).performClick();
        return screen;
    }

    /** With the reader installed: grade, subject, instruction; returns the reader the home opened. */
    private IntentForResult startRun(int gradeTile, int subject) throws Exception {
        // Registering a package under the reader's name is what makes the home treat the reader as
        // installed.
        PackageInfo reader = new PackageInfo();
        reader.packageName = "com.google.android.apps.seekh";
        shadowOf(app.getPackageManager()).installPackage(reader);
        Intent toSubjects = pickGrade(gradeTile);
        // The chosen subject comes back with 9002, which makes the home open the instruction
        // screen.
        shadowOf(home).receiveResult(toSubjects, 9002, shadowOf(chooseSubject(toSubjects, subject)).getResultIntent());
        Intent toInstruction = shadowOf(home).getNextStartedActivity();
        assertEquals(SubjectInstructionScreen.class.getName(), toInstruction.getComponent().getClassName());
        Activity instruction = Robolectric.buildActivity(SubjectInstructionScreen.class, toInstruction).setup().get();
        instruction.findViewById(R.id.subject_instruction_student_go_to_subject).performClick();
        // The instruction screen finishes only after its start event has been answered, so the
        // home's next start, the reader, exists only after this wait.
        waitFor(instruction::isFinishing);
        return shadowOf(home).getNextStartedActivityForResult();
    }

    /** The reader answers; returns the result screen the home opened. */
    private ResultProcessorScreen read(IntentForResult toReader, int correctWords, long millis) {
        // The reader returns correct_words and total_time in milliseconds; the run stores whole
        // seconds, so 41 900 ms becomes 41.
        shadowOf(home).receiveResult(toReader.intent, Activity.RESULT_OK,
                new Intent().putExtra("correct_words", correctWords).putExtra("total_time", millis));
        IntentForResult opened = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(9700, opened.requestCode);
        toResult = opened.intent;
        return Robolectric.buildActivity(ResultProcessorScreen.class, toResult).setup().get();
    }

    /** Goes on from the result screen and hands its result to the home; returns what the home opened next. */
    private IntentForResult goOn(ResultProcessorScreen screen) throws Exception {
        screen.findViewById(R.id.progress_screen_student_go_to_subject).performClick();
        waitFor(screen::isFinishing);
        // Drains starts that are left over, so the one returned below is only what the home opened
        // on this result; each call pops one.
        while (shadowOf(home).getNextStartedActivityForResult() != null) {
            // only what the home opens on this result counts
        }
        shadowOf(home).receiveResult(toResult, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Null when the home opens nothing, which is the case after a run ends.
        return shadowOf(home).getNextStartedActivityForResult();
    }

    /** Opens the home anew; does its layout show (at once, or once the upload answered)? */
    private boolean homeShows(boolean waitForUpload) throws InterruptedException {
        // The old home is unregistered first, so that only the new one receives the events.
        EventBus.getDefault().unregister(home);
        home = Robolectric.buildActivity(StudentHomeActivity.class).setup().get();
        View layout = home.findViewById(R.id.student_prerna_home_layout);
        if (waitForUpload) {
            waitFor(() -> layout.getVisibility() == View.VISIBLE);
        }
        // Runs what is still due, so a home that showed at once has also hidden its loader.
        ShadowLooper.idleMainLooper();
        return layout.getVisibility() == View.VISIBLE
                && home.findViewById(R.id.student_prerna_home_screen_loader).getVisibility() == View.GONE;
    }

    private JsonObject run() {
        // Fails if no run is stored, because an empty string does not parse to a JSON object.
        return JsonParser.parseString(prefs.getString("studentAssessmentFlowStatus", "")).getAsJsonObject();
    }

    private JsonArray queued() {
        // An absent queue reads as an empty array.
        return JsonParser.parseString(prefs.getString("ASSESSMENT_EVENT_LIST", "[]")).getAsJsonArray();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void nextNeedsAGradeThenOpensSubjectSelectionWithIt() {
        // Without a grade, next only shows a toast and starts nothing.
        home.findViewById(R.id.student_go_to_subject).performClick();
        assertEquals(NO_GRADE, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        home.findViewById(R.id.student_grade_3_selection_layout).performClick();
        home.findViewById(R.id.student_go_to_subject).performClick();
        IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(SubjectSelectionScreen.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(9001, started.requestCode);
        assertEquals(3, started.intent.getIntExtra("grade", 0));
    }

    @Test
    public void subjectSelectionNeedsASubject_returnsIt_orGoesBackAndTheHomeClearsItsChoice() {
        Intent toSubjects = pickGrade(R.id.student_grade_2_selection_layout);
        // Next without a subject shows a toast and keeps the screen open.
        SubjectSelectionScreen screen = chooseSubject(toSubjects, 0);
        assertEquals("कृपया किसी विषय का चयन करें!", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        for (String subject : new String[] {"Hindi", "Maths"}) {
            // Each subject returns 9002 with the grade from the opening intent and the subject,
            // and also stores the subject as STUDENT_SUBJECT.
            screen = chooseSubject(toSubjects, subject.equals("Hindi") ? R.id.subject_selection_hindi_layout : R.id.subject_selection_math_layout);
            assertEquals(9002, shadowOf(screen).getResultCode());
            assertEquals(2, shadowOf(screen).getResultIntent().getIntExtra("grade", 0));
            assertEquals(subject, shadowOf(screen).getResultIntent().getStringExtra("selectedSubject"));
            assertEquals(subject, prefs.getString("STUDENT_SUBJECT", ""));
        }

        // The home link and the back key both return 9003.
        screen = Robolectric.buildActivity(SubjectSelectionScreen.class, toSubjects).setup().get();
        screen.findViewById(R.id.subject_selection_go_to_home).performClick();
        assertEquals(9003, shadowOf(screen).getResultCode());
        screen = Robolectric.buildActivity(SubjectSelectionScreen.class, toSubjects).setup().get();
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(9003, shadowOf(screen).getResultCode());

        // On 9003 the home forgets its grade, so next asks for one again.
        shadowOf(home).receiveResult(toSubjects, 9003, null);
        home.findViewById(R.id.student_go_to_subject).performClick();
        assertEquals(NO_GRADE, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void withTheReader_theInstructionSendsTheStartEventAndTheReaderOpensOnLevel1() throws Exception {
        // The run is stored with the chosen grade 4 but starts at level 1, and the reader opens
        // that level's first Hindi book with request code 1.
        IntentForResult toReader = startRun(R.id.student_grade_4_selection_layout, R.id.subject_selection_hindi_layout);

        List<Map<String, Object>> started = backend.rows("start_learning_event");
        assertEquals(1, started.size());
        assertEquals("Hindi", started.get(0).get("subject"));
        assertEquals(4, started.get(0).get("actualGrade"));
        assertEquals(4, run().get("actualGrade").getAsInt());
        assertEquals(1, run().get("currentAssessmentGrade").getAsInt());
        assertEquals("com.google.android.apps.seekh.READBOOK", toReader.intent.getAction());
        assertEquals(1, toReader.requestCode);
        assertEquals("g1h_s" + run().get("grade1StartSample").getAsInt() + "_v1",
                toReader.intent.getStringExtra("intent_open_book_id"));
    }

    @Test
    public void withoutTheReader_theDisclaimerThenTheErrorDialog() {
        // Without the reader installed, the home opens the disclaimer instead of the instruction
        // screen.
        Intent toSubjects = pickGrade(R.id.student_grade_1_selection_layout);
        shadowOf(home).receiveResult(toSubjects, 9002,
                shadowOf(chooseSubject(toSubjects, R.id.subject_selection_math_layout)).getResultIntent());
        Intent toDisclaimer = shadowOf(home).getNextStartedActivity();
        assertEquals(StudentGoogleReadAlongDisclaimer.class.getName(), toDisclaimer.getComponent().getClassName());

        Activity disclaimer = Robolectric.buildActivity(StudentGoogleReadAlongDisclaimer.class, toDisclaimer).setup().get();
        // Proceeding finishes the disclaimer, and the home then shows the
        // couldnt_complete_assessment1 message.
        disclaimer.findViewById(R.id.proceed_to_assessment_playstore).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(disclaimer.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(home.getString(R.string.couldnt_complete_assessment1),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aGrade1RunReadsFiveBooksThenShowsTheScoreUploadsItAndEnds() throws Exception {
        IntentForResult toReader = startRun(R.id.student_grade_1_selection_layout, R.id.subject_selection_hindi_layout);
        int firstBook = run().get("grade1StartSample").getAsInt();
        // Five readings at grade 1, where level 1 is never left. Each attempt opens the next book
        // and fills its trial slot. Of 5, 3, 7, 9 and 2 words, three reach five, so the final
        // score is 3/5.
        int[] words = {5, 3, 7, 9, 2};
        for (int attempt = 1; attempt <= 5; attempt++) {
            assertEquals("g1h_s" + (firstBook + attempt - 1) + "_v1", toReader.intent.getStringExtra("intent_open_book_id"));
            // Attempt n takes 40 900 + n × 1000 ms, which is stored as 40 + n seconds.
            ResultProcessorScreen screen = read(toReader, words[attempt - 1], 40_900L + attempt * 1000);
            JsonObject level1 = run().getAsJsonObject("grade1");
            for (int slot = 1; slot <= attempt; slot++) {
                assertEquals(words[slot - 1], level1.get("wordsCorrectTrial" + slot).getAsInt());
                assertEquals(40 + slot, level1.get("totalTimeTrial" + slot).getAsInt());
            }
            if (attempt < 5) {
                assertEquals(PROGRESS, text(screen, R.id.progress_screen_title));
                assertEquals(View.GONE, screen.findViewById(R.id.final_scoreboard).getVisibility());
                toReader = goOn(screen);
                assertEquals(1, toReader.requestCode);
            } else {
                assertEquals("बधाई हो!", text(screen, R.id.progress_screen_title));
                assertEquals("3/5", text(screen, R.id.score_value));
                assertNotNull(((ImageView) screen.findViewById(R.id.viewKonfetti)).getDrawable());
                // At the end the home opens nothing; the completed run is uploaded, the queue
                // stays empty and the grade is cleared.
                assertNull(goOn(screen));
                assertEquals(9707, shadowOf(screen).getResultCode());
            }
        }
        List<Map<String, Object>> uploaded = backend.rows("homelearning_event");
        assertEquals(1, uploaded.size());
        assertEquals(true, uploaded.get(0).get("isAssessmentComplete"));
        assertEquals(2, uploaded.get(0).get("grade1_trial5_correct_words"));
        assertEquals(0, queued().size());
        home.findViewById(R.id.student_go_to_subject).performClick();
        assertEquals(NO_GRADE, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passingLevel1BelowTheChosenGradeOpensTheLevel2BookWhoseReadingGoesToLevel2() throws Exception {
        // At grade 3, six words at level 1 move up, so the next book is level 2's first, and its
        // reading fills grade 2's trial 1.
        IntentForResult toReader = startRun(R.id.student_grade_3_selection_layout, R.id.subject_selection_hindi_layout);
        toReader = goOn(read(toReader, 6, 30_000L));
        assertEquals("g2h_s" + run().get("grade2StartSample").getAsInt() + "_v1",
                toReader.intent.getStringExtra("intent_open_book_id"));

        assertEquals(PROGRESS, text(read(toReader, 12, 30_000L), R.id.progress_screen_title));
        assertEquals(12, run().getAsJsonObject("grade2").get("wordsCorrectTrial1").getAsInt());
        assertEquals(30, run().getAsJsonObject("grade2").get("totalTimeTrial1").getAsInt());
    }

    @Test
    public void leavingEarlyByBackOrTheHomeLinkAsksFirst_offlineQueuesTheIncompleteAttempt_onlineUploadsItAndEnds() throws Exception {
        IntentForResult toReader = startRun(R.id.student_grade_2_selection_layout, R.id.subject_selection_math_layout);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // Offline, so leaving early must queue the incomplete attempt instead of uploading it.
        shadowOf(cm).setActiveNetworkInfo(null);
        ResultProcessorScreen screen = read(toReader, 4, 50_000L);

        // Back needs both the down and the up event to open the confirm dialog; cancelling it,
        // like cancelling the home link's dialog, keeps the screen open and queues nothing.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        screen.findViewById(R.id.student_instruction_go_to_home).performClick();
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        assertFalse(screen.isFinishing());
        assertEquals(0, queued().size());

        screen.findViewById(R.id.student_instruction_go_to_home).performClick();
        // Confirming ends the run with 9707 and queues it once, marked incomplete, with its 4
        // words.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(9707, shadowOf(screen).getResultCode());
        assertEquals(1, queued().size());
        JsonObject left = queued().get(0).getAsJsonObject();
        assertFalse(left.get("complete").getAsBoolean());
        assertEquals(4, left.getAsJsonObject("grade1").get("wordsCorrectTrial1").getAsInt());

        shadowOf(cm).setActiveNetworkInfo(online);
        // Rebuilt from the same intent once online: confirming now uploads, the backend holds two
        // homelearning_event rows with the later one incomplete, and the queue is empty.
        ResultProcessorScreen again = Robolectric.buildActivity(ResultProcessorScreen.class, toResult).setup().get();
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        waitFor(again::isFinishing);
        assertTrue(again.isFinishing());
        assertEquals(9707, shadowOf(again).getResultCode());
        assertEquals(2, backend.rows("homelearning_event").size());
        assertEquals(false, backend.rows("homelearning_event").get(1).get("isAssessmentComplete"));
        assertEquals(0, queued().size());
    }

    @Test
    public void aFailedCompletionUploadIsQueuedOnce_theRunEnds_andTheNextHomeOpeningSendsIt() throws Exception {
        IntentForResult toReader = startRun(R.id.student_grade_1_selection_layout, R.id.subject_selection_hindi_layout);
        // Four attempts of five words each, then the fifth reading.
        for (int attempt = 1; attempt < 5; attempt++) {
            toReader = goOn(read(toReader, 5, 30_000L));
        }
        ResultProcessorScreen screen = read(toReader, 8, 30_000L);
        // The backend is stopped before go-on, so the completion upload fails.
        backend.stop();
        screen.findViewById(R.id.progress_screen_student_go_to_subject).performClick();
        waitFor(screen::isFinishing);

        // The run still ends with 9707, and the completed run is queued exactly once.
        assertEquals(9707, shadowOf(screen).getResultCode());
        assertEquals(1, queued().size());
        JsonObject done = queued().get(0).getAsJsonObject();
        assertTrue(done.get("complete").getAsBoolean());
        assertEquals(8, done.getAsJsonObject("grade1").get("wordsCorrectTrial5").getAsInt());

        // start() returns the address again, and it is reset before the home reopens; that opening
        // sends the queued run and clears the queue.
        System.setProperty("backend.url", backend.start());
        assertTrue(homeShows(true));
        assertEquals(1, backend.rows("homelearning_event").size());
        assertEquals(8, backend.rows("homelearning_event").get(0).get("grade1_trial5_correct_words"));
        assertEquals(0, queued().size());
    }

    @Test
    public void theHomeSpeakerPlaysAfterTheScreenCameBack() throws Exception {
        // The fixture's home is unregistered because the helper's controller builds another home.
        EventBus.getDefault().unregister(home);
        assertTrue(speakerPlaysAfterComingBack(Robolectric.buildActivity(StudentHomeActivity.class).setup(),
                R.id.student_home_layout_profile_media));
    }

    @Test
    public void openingTheHomeSendsQueuedEventsAndClearsThemOnceSent_offlineItShowsAtOnce() throws Exception {
        // The home opened before this test, with nothing queued, showed at once.
        HomeLearningProgressObject left = new HomeLearningProgressObject();
        left.getGrade1().setWordsCorrectTrial1(4);
        StartLearningEventData started = new StartLearningEventData();
        started.setSubject("Maths");
        prefs.edit().putString("ASSESSMENT_EVENT_LIST", new Gson().toJson(List.of(left)))
                .putString("START_ASSESSMENT_EVENT_LIST", new Gson().toJson(List.of(started))).commit();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // Offline, the home shows at once without waiting for any upload.
        assertTrue(homeShows(false));
        shadowOf(cm).setActiveNetworkInfo(online);
        // Online but with the backend down, the home still shows once the failed request has
        // answered, and both queues are kept.
        backend.stop();
        assertTrue(homeShows(true));
        assertTrue(prefs.contains("ASSESSMENT_EVENT_LIST") && prefs.contains("START_ASSESSMENT_EVENT_LIST"));

        // With the backend back, the next opening sends both queues and removes both keys.
        System.setProperty("backend.url", backend.start());
        assertTrue(homeShows(true));
        assertEquals(4, backend.rows("homelearning_event").get(0).get("grade1_trial1_correct_words"));
        assertEquals("Maths", backend.rows("start_learning_event").get(0).get("subject"));
        assertFalse(prefs.contains("ASSESSMENT_EVENT_LIST") || prefs.contains("START_ASSESSMENT_EVENT_LIST"));
    }
}
