/*
 * Checks the teacher's grade and subject choice on the home, read back from the views: grade tiles
 * by background colour, and subject tiles by border drawable and check icon. Grade tiles act as
 * one choice that can be switched off, while subject tiles toggle independently. Take assessment
 * refuses with a toast until a grade and a subject are both chosen, then starts the summary with
 * the grade, the subjects in Hindi-then-Maths order and samples that are also saved in
 * preferences. The last test covers resuming: the update check runs once, and a teacher with no
 * ERHMS_ID stored is prompted to register once.
 */
package com.selvetia.parent.ui.HomeScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.selvetia.parent.R;
import com.selvetia.parent.ui.prernalakshya.PrernaLakshyaView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.selvetia.missionPrerna.DeviceTest;

/** The teacher's grade and subject choice on the home screen. */
public class TeacherHomeChoiceTest extends DeviceTest {

    /**
     * Ordered so that index i is grade i + 1, which assertGradeChosen relies on.
     */
    private static final int[] GRADE_TILES = {R.id.grade_1_selection_layout, R.id.grade_2_selection_layout,
            R.id.grade_3_selection_layout, R.id.grade_4_selection_layout, R.id.grade_5_selection_layout};

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void teacher() {
        // Unlike the assessment flow tests, no ERHMS_ID is stored, and the last test expects the
        // registration prompt for this teacher.
        prefs.edit().putString("profile", "Teacher").putBoolean("isPrivacyPolicyRead", true).commit();
    }

    private HomeActivity openHome() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.prerna_home_layout).getVisibility());
        return home;
    }

    private void tap(int... ids) {
        for (int id : ids) {
            // performClick returns true only when the tile has a click listener, so an unwired
            // tile fails here.
            assertTrue(home.findViewById(id).performClick());
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The chosen grade's tile must use blueeee and every other tile accent; passing 0 matches no
     * index, so it expects every tile unchosen.
     */
    private void assertGradeChosen(int grade) {
        for (int i = 0; i < 5; i++) {
            boolean chosen = i + 1 == grade;
            assertEquals("tile " + (i + 1), ContextCompat.getColor(app, chosen ? R.color.blueeee : R.color.accent),
                    ((ColorDrawable) home.findViewById(GRADE_TILES[i]).getBackground()).getColor());
        }
    }

    /**
     * A chosen subject shows the filled border and a visible check; an unchosen one shows the
     * plain border with the check INVISIBLE, not GONE.
     */
    private void assertSubjectChosen(int tile, int check, boolean chosen) {
        assertEquals(chosen ? R.drawable.filled_border_boundry : R.drawable.border_boundry,
                shadowOf(home.findViewById(tile).getBackground()).getCreatedFromResId());
        assertEquals(chosen ? View.VISIBLE : View.INVISIBLE, home.findViewById(check).getVisibility());
    }

    private Intent takeAssessment() {
        tap(R.id.take_assessment);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void gradeTilesAreOneChoiceThatSwitchesOff_subjectTilesToggle() {
        openHome();
        tap(R.id.grade_2_selection_layout);
        assertGradeChosen(2);
        tap(R.id.grade_5_selection_layout);
        assertGradeChosen(5);
        // Tapping the chosen grade a second time clears it, leaving no grade chosen.
        tap(R.id.grade_5_selection_layout);
        assertGradeChosen(0);

        tap(R.id.hindi_layout, R.id.math_layout);
        assertSubjectChosen(R.id.hindi_layout, R.id.hindi_icon_check, true);
        assertSubjectChosen(R.id.math_layout, R.id.math_icon_check, true);
        // Turning Hindi off leaves Maths chosen, so the subject tiles do not affect each other.
        tap(R.id.hindi_layout);
        assertSubjectChosen(R.id.hindi_layout, R.id.hindi_icon_check, false);
        assertSubjectChosen(R.id.math_layout, R.id.math_icon_check, true);
    }

    @Test
    public void takeAssessmentNeedsGradeAndSubject_thenOpensTheSummaryWithSamples() {
        openHome();
        String pick = "कृपया छात्र के आकलन के लिए कक्षा एवं विषय का चयन करें।";
        // A subject without a grade is refused with the toast and no started activity.
        tap(R.id.hindi_layout);
        assertNull(takeAssessment());
        assertEquals(pick, ShadowToast.getTextOfLatestToast());
        // This second Hindi tap turns Hindi off while grade 3 goes on, so this time a grade
        // without a subject is refused.
        tap(R.id.hindi_layout, R.id.grade_3_selection_layout);
        // Resetting first means the second toast check cannot pass on the earlier toast.
        ShadowToast.reset();
        assertNull(takeAssessment());
        assertEquals(pick, ShadowToast.getTextOfLatestToast());

        tap(R.id.math_layout, R.id.hindi_layout); // Hindi comes first whatever the tap order
        Intent summary = takeAssessment();
        assertEquals(PrernaLakshyaView.class.getName(), summary.getComponent().getClassName());
        assertEquals(3, summary.getIntExtra("grade", 0));
        assertEquals("Hindi", summary.getStringExtra("subject1"));
        assertEquals("Maths", summary.getStringExtra("subject2"));
        int hindi = summary.getIntExtra("hindi_test_sample", 0);
        int maths = summary.getIntExtra("math_test_sample", 0);
        // The -1 defaults make the checks fail if the samples were not stored in preferences.
        assertEquals(hindi, prefs.getInt("hindiRandomTestSample", -1));
        assertEquals(maths, prefs.getInt("mathRandomTestSample", -1));
        // Grade 3's range in the served config: Hindi 6-10, Maths 6-15.
        assertTrue(hindi + "", hindi >= 6 && hindi <= 10);
        assertTrue(maths + "", maths >= 6 && maths <= 15);
    }

    @Test
    public void updateCheckRunsOnce_andAnUnregisteredTeacherIsPromptedOnce() {
        openHome();
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        // Opening the home shows no dialog; the prompt comes on the next resume.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals("ऐप के सही प्रयोग के लिए कृपया अपनी मानव सम्पदा आई डी पंजीकृत करें",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(com.example.assets.R.id.tv_title)).getText().toString());
        // The stored flag is what keeps later resumes from showing the prompt again.
        assertTrue(prefs.getBoolean("isUpdateProfileShown", false));
        ShadowDialog.getLatestDialog().dismiss();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // After dismissing and resuming once more the shown-dialog count stays at one, so the
        // prompt was not shown again.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // The store was asked once (there is none here, so its update service answered with an error).
        assertEquals(1, ShadowLog.getLogsForTag("PlayCore").stream().filter(l -> l.msg.contains("onError")).count());
    }
}
