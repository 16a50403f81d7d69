/*
 * Checks the result screen's decision rules by writing a run into preferences as the app stores
 * it, opening the screen, tapping go-on and reading where it leads. run() builds a run at a given
 * level and attempt, open() stores it and builds the screen, next() turns the outcome into a short
 * string, and score() reads the final scoreboard. All tests run offline, so no upload interferes.
 */
package com.selvetia.parent.ui.student_learning;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.selvetia.commons.models.GradeStatus;
import com.selvetia.commons.models.HomeLearningEvent;
import com.selvetia.commons.models.HomeLearningProgressObject;
import com.selvetia.parent.R;
import com.selvetia.parent.ui.student_learning.studenthome.StudentHomeActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.selvetia.missionPrerna.DeviceTest;

/** The result screen's rules, on runs kept in preferences as the app leaves them (offline). */
public class ResultProcessorRulesTest extends DeviceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void offline() {
        // Offline for every test.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** A run whose levels start at books 2, 7, 8, 9 and 10, with one trial-1 reading at its level. */
    private static HomeLearningProgressObject run(String subject, int actualGrade, int level, int attempt, int words, int seconds) {
        // A new run object is used by every test; the level-specific reading is set on the
        // GradeStatus of that level.
        HomeLearningProgressObject run = new HomeLearningProgressObject();
        run.setSubject(subject);
        run.setActualGrade(actualGrade);
        run.setCurrentAssessmentGrade(level);
        run.setCurrentAttempt(attempt);
        run.setGrade1StartSample(2);
        run.setGrade2StartSample(7);
        run.setGrade3StartSample(8);
        run.setGrade4StartSample(9);
        run.setGrade5StartSample(10);
        // Level 1 starts at sample 2, and level n ≥ 2 at 5 + n (7, 8, 9 …); each further attempt
        // adds one. For example, level 2 attempt 3 gives sample 9.
        run.setCurrentSample((level == 1 ? 2 : 5 + level) + attempt - 1);
        // Level 4 and above share grade4's status.
        GradeStatus status = level == 1 ? run.getGrade1() : level == 2 ? run.getGrade2() : level == 3 ? run.getGrade3() : run.getGrade4();
        status.setWordsCorrectTrial1(words);
        status.setTotalTimeTrial1(seconds);
        return run;
    }

    /**
     * The screen reads the run from studentAssessmentFlowStatus, so it must be stored before the
     * activity is built.
     */
    private ResultProcessorScreen open(HomeLearningProgressObject run, Intent opening) {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("studentAssessmentFlowStatus", new Gson().toJson(run)).commit();
        return Robolectric.buildActivity(ResultProcessorScreen.class, opening).setup().get();
    }

    private ResultProcessorScreen open(HomeLearningProgressObject run) {
        return open(run, null);
    }

    /** "book <id>" for the reader (9709), "form <id>" for the form engine, or "end" (9707). */
    private String next(ResultProcessorScreen screen) {
        // Go-on must always finish the screen.
        screen.findViewById(R.id.progress_screen_student_go_to_subject).performClick();
        assertTrue(screen.isFinishing());
        Intent form = shadowOf(app).getNextStartedActivity();
        // A form is opened directly as an ACTION_EDIT intent whose data ends in the form id; a
        // book is instead returned to the caller as a result.
        if (form != null && Intent.ACTION_EDIT.equals(form.getAction())) {
            return "form " + form.getData().getLastPathSegment();
        }
        Intent book = shadowOf(screen).getResultIntent();
        // Result code 9709 with grade 2, Hindi and bookSample 7 reads "9709 g2h_s7_v1". For any
        // code other than 9707, the string is built from the result intent's extras.
        return shadowOf(screen).getResultCode() == 9707 ? "end" : shadowOf(screen).getResultCode() + " g" + book.getIntExtra("grade", 0)
                + ("Hindi".equals(book.getStringExtra("subject")) ? "h" : "m") + "_s" + book.getIntExtra("bookSample", 0) + "_v1";
    }

    private static String score(ResultProcessorScreen screen) {
        // The scoreboard must be visible before its text is read, which is only on a final screen.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.final_scoreboard).getVisibility());
        return ((TextView) screen.findViewById(R.id.score_value)).getText().toString();
    }

    @Test
    public void level1_fiveCorrectWordsInTheFirstReadingMoveUpBelowTheChosenGrade() {
        // Five correct words at level 1, below the chosen grade 3, move to level 2's first book,
        // sample 7. Four words stay at level 1 and move to the next sample, 3. Maths moves up by a
        // form instead, and a chosen grade of 1 never moves up, even with 12 words.
        assertEquals("9709 g2h_s7_v1", next(open(run("Hindi", 3, 1, 1, 5, 60))));
        assertEquals("9709 g1h_s3_v1", next(open(run("Hindi", 3, 1, 1, 4, 60))));
        assertEquals("form g2m_s7_v1", next(open(run("Maths", 3, 1, 1, 5, 60))));
        assertEquals("9709 g1h_s3_v1", next(open(run("Hindi", 1, 1, 1, 12, 60))));
        // Attempt 4 with no reading shows no scoreboard and moves on to sample 6 (2 + 4).
        ResultProcessorScreen fourth = open(run("Hindi", 3, 1, 4, 0, 0));
        assertEquals(View.GONE, fourth.findViewById(R.id.final_scoreboard).getVisibility());
        assertEquals("9709 g1h_s6_v1", next(fourth));

        // Final attempt 5: trials 1–5 have 5, 4, 9, 0 and 5 words, so three of them reach five
        // words, which gives 3/5.
        HomeLearningProgressObject run = run("Hindi", 3, 1, 5, 5, 60);
        run.getGrade1().setWordsCorrectTrial2(4);
        run.getGrade1().setWordsCorrectTrial3(9);
        run.getGrade1().setWordsCorrectTrial5(5);
        ResultProcessorScreen last = open(run);
        assertEquals("3/5", score(last));
        assertEquals("end", next(last));
    }

    @Test
    public void hindiLevels2And3_wordsPerMinuteOf20And30MoveUpAndScore() {
        // Level 2 moves up at 20 words per minute: 10 words in 30 s is 20 and moves to g3 sample
        // 8, while 13 in 40 s is 19.5 and stays on g2 at its next sample, 8.
        assertEquals("9709 g3h_s8_v1", next(open(run("Hindi", 3, 2, 1, 10, 30))));
        assertEquals("9709 g2h_s8_v1", next(open(run("Hindi", 3, 2, 1, 13, 40))));
        // At level 3, 15 words in 30 s (30 per minute) moves up, and Hindi level 4 is reached
        // through a form. 29 words in 60 s stays.
        assertEquals("form g4h_s9_v1", next(open(run("Hindi", 4, 3, 1, 15, 30))));
        assertEquals("9709 g3h_s9_v1", next(open(run("Hindi", 4, 3, 1, 29, 60))));

        // Final at level 3: level 1's first reading, level 2's first at 20, level 3's four at 30.
        HomeLearningProgressObject run = run("Hindi", 4, 3, 4, 15, 30);
        run.getGrade1().setWordsCorrectTrial1(6);
        run.getGrade2().setWordsCorrectTrial1(10);
        run.getGrade2().setTotalTimeTrial1(30);
        run.getGrade3().setWordsCorrectTrial2(29);
        run.getGrade3().setTotalTimeTrial2(60);
        run.getGrade3().setWordsCorrectTrial3(30);
        run.getGrade3().setTotalTimeTrial3(60);
        run.getGrade3().setWordsCorrectTrial4(14);
        run.getGrade3().setTotalTimeTrial4(30);
        ResultProcessorScreen last = open(run);
        assertEquals("4/6", score(last));
        assertEquals("end", next(last));
    }

    @Test
    public void higherLevels_aFirstScoreOf3MovesUpAndTheScoresAddUp() {
        // Above Hindi levels 2 and 3, trial 1's score decides the move: 3 moves up to the next
        // level's form, and 2 stays at sample 8.
        HomeLearningProgressObject run = run("Maths", 4, 2, 1, 0, 0);
        run.getGrade2().setScoreTrial1(3);
        assertEquals("form g3m_s8_v1", next(open(run)));
        run.getGrade2().setScoreTrial1(2);
        assertEquals("form g2m_s8_v1", next(open(run)));

        // A level 4 form is submitted: the engine posts its event and the home opens the screen.
        run = run("Maths", 5, 4, 1, 0, 0);
        run.getGrade4().setScoreTrial1(3);
        // The home's subscription to the sticky event is what opens the result screen; it is then
        // unregistered so later tests see no stale subscriber.
        StudentHomeActivity home = Robolectric.buildActivity(StudentHomeActivity.class).setup().get();
        EventBus.getDefault().postSticky(new HomeLearningEvent());
        EventBus.getDefault().unregister(home);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ResultProcessorScreen.class.getName(), opened.getComponent().getClassName());
        // The opening intent from the home is passed on, to show that the screen behaves the same
        // when opened this way.
        assertEquals("form g5m_s10_v1", next(open(run, opened)));
        // Hindi runs at levels 4 and 5 go on with that level's Hindi forms.
        assertEquals("form g4h_s11_v1", next(open(run("Hindi", 4, 4, 2, 0, 0))));

        run = run("Maths", 4, 3, 4, 0, 0);
        run.getGrade1().setWordsCorrectTrial1(5);
        run.getGrade2().setScoreTrial1(3);
        run.getGrade3().setScoreTrial1(3);
        run.getGrade3().setScoreTrial2(2);
        run.getGrade3().setScoreTrial3(4);
        run.getGrade3().setScoreTrial4(1);
        ResultProcessorScreen last = open(run);
        // The 14 is 1 for level 1's five words, plus level 2's score of 3, plus level 3's 3 + 2 +
        // 4 + 1.
        assertEquals("14/21", score(last));
        assertEquals("end", next(last));
    }
}
