/*
 * Checks that queued assessment events are uploaded when the student home opens. One completed run
 * and one start event are queued as JSON lists in preferences, with a backend stub set through
 * backend.url. The home is opened, and the test polls until its layout shows, which happens after
 * the upload has answered. It then checks the mapping of fields to backend columns and that both
 * queues were removed.
 */
package com.selvetia.parent.ui.student_learning.studenthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.selvetia.commons.models.GradeStatus;
import com.selvetia.commons.models.HomeLearningProgressObject;
import com.selvetia.commons.models.StartLearningEventData;
import com.selvetia.parent.R;
import com.selvetia.stubs.backend.GraphQLBackend;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.selvetia.missionPrerna.DeviceTest;

import java.util.List;
import java.util.Map;

/** Queued completion and start events reach the backend when the student home opens. */
public class LearningEventUploadTest extends DeviceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    private GraphQLBackend backend;
    private StudentHomeActivity home;

    @After
    public void leave() {
        System.clearProperty("backend.url");
        backend.stop();
    }

    @Test
    public void queuedEventsAreInsertedInTheBackendAndClearedAfterItsAnswer() throws Exception {
        // A completed Hindi run whose grade 2 holds one trial's words, time and score; these are
        // the values checked against columns below.
        HomeLearningProgressObject run = new HomeLearningProgressObject();
        run.setSubject("Hindi");
        run.setActualGrade(2);
        run.setCurrentAssessmentGrade(2);
        run.setDeviceID("Pixel 7 1700000000000");
        run.setPushTime("2024-07-01 10:15:00");
        run.setComplete(true);
        GradeStatus grade2 = new GradeStatus();
        grade2.setWordsCorrectTrial1(14);
        grade2.setTotalTimeTrial1(60);
        grade2.setScoreTrial1(3);
        run.setGrade2(grade2);
        StartLearningEventData start = new StartLearningEventData();
        start.setSubject("Maths");
        start.setGrade(3);
        start.setDeviceID("Pixel 7 1700000000000");
        start.setStrDate("2024-07-01 10:00:00");
        // The policy, profile and district let the home open directly. Both lists are stored under
        // the keys that the home reads on opening.
        prefs.edit().putBoolean("isPrivacyPolicyRead", true).putString("profile", "Student")
                .putString("STUDENT_DISTRICT", "कमलगढ़")
                .putString("ASSESSMENT_EVENT_LIST", new Gson().toJson(List.of(run)))
                .putString("START_ASSESSMENT_EVENT_LIST", new Gson().toJson(List.of(start))).commit();
        backend = new GraphQLBackend();
        // The backend is started before the home is built, because the home sends the queues as
        // soon as it opens.
        System.setProperty("backend.url", backend.start());

        home = Robolectric.buildActivity(StudentHomeActivity.class).setup().get();
        View layout = home.findViewById(R.id.student_prerna_home_layout);
        // Polls for up to 10 s (500 × 20 ms), because the layout becomes visible only once the
        // upload has answered.
        for (int i = 0; i < 500 && layout.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Field-to-column mapping: wordsCorrectTrial1 of grade 2 becomes
        // grade2_trial1_correct_words, complete becomes isAssessmentComplete, and pushTime becomes
        // push_time.
        List<Map<String, Object>> completed = backend.rows("homelearning_event");
        assertEquals(1, completed.size());
        assertEquals("Hindi", completed.get(0).get("subject"));
        assertEquals(true, completed.get(0).get("isAssessmentComplete"));
        assertEquals("Pixel 7 1700000000000", completed.get(0).get("deviceId"));
        assertEquals("2024-07-01 10:15:00", completed.get(0).get("push_time"));
        assertEquals(2, ((Number) completed.get(0).get("actualGrade")).intValue());
        assertEquals(14, ((Number) completed.get(0).get("grade2_trial1_correct_words")).intValue());
        assertEquals(60, ((Number) completed.get(0).get("grade2_trial1_time")).intValue());
        assertEquals(3, ((Number) completed.get(0).get("grade2_trial1_score")).intValue());
        List<Map<String, Object>> started = backend.rows("start_learning_event");
        assertEquals(1, started.size());
        assertEquals("Maths", started.get(0).get("subject"));
        assertEquals(3, ((Number) started.get(0).get("actualGrade")).intValue());
        // The start event's strDate is stored as start_time, and its grade as actualGrade.
        assertEquals("2024-07-01 10:00:00", started.get(0).get("start_time"));
        // Both keys are removed only after the backend's answer, not merely emptied.
        assertFalse(prefs.contains("ASSESSMENT_EVENT_LIST"));
        assertFalse(prefs.contains("START_ASSESSMENT_EVENT_LIST"));
        assertEquals(View.GONE, home.findViewById(R.id.student_prerna_home_screen_loader).getVisibility());
    }
}
