/*
 * Checks profile selection's tiles and its next button. Picking the teacher tile stores "Teacher"
 * and opens the teacher home. Picking the student tile opens the student registration screen until
 * a district is stored, and the student home after that. The tiles toggle a single selection, and
 * the screen's speaker is checked through the shared DeviceTest helper.
 */
package com.selvetia.parent.ui.student_learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.selvetia.parent.R;
import com.selvetia.parent.ui.HomeScreen.HomeActivity;
import com.selvetia.parent.ui.student_learning.studenthome.StudentHomeActivity;
import com.selvetia.parent.ui.studentinstall.StudentAttrScreen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.selvetia.missionPrerna.DeviceTest;
import org.robolectric.RuntimeEnvironment;

public class ProfileSelectionScreenTest extends DeviceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    @Test
    public void teacherGoesHome() {
        ProfileSelectionScreen screen = Robolectric.buildActivity(ProfileSelectionScreen.class).setup().get();
        screen.findViewById(R.id.profile_screen_teacher_layout).performClick();
        screen.findViewById(R.id.profile_screen_next_button).performClick();

        // The empty default makes a missing profile fail with a readable mismatch rather than a
        // null.
        assertEquals("Teacher", prefs.getString("profile", ""));
        assertEquals(HomeActivity.class.getName(), nextScreen());
    }

    @Test
    public void studentGoesToRegistrationUntilADistrictIsStored() {
        ProfileSelectionScreen screen = Robolectric.buildActivity(ProfileSelectionScreen.class).setup().get();
        screen.findViewById(R.id.profile_screen_student_layout).performClick();
        screen.findViewById(R.id.profile_screen_next_button).performClick();
        // No STUDENT_DISTRICT is stored yet, so the student goes to registration.
        assertEquals(StudentAttrScreen.class.getName(), nextScreen());

        // The district is stored before a fresh screen is built, so the second pass must lead to
        // the student home and store "Student".
        prefs.edit().putString("STUDENT_DISTRICT", "District A").commit();
        screen = Robolectric.buildActivity(ProfileSelectionScreen.class).setup().get();
        screen.findViewById(R.id.profile_screen_student_layout).performClick();
        screen.findViewById(R.id.profile_screen_next_button).performClick();
        assertEquals("Student", prefs.getString("profile", ""));
        assertEquals(StudentHomeActivity.class.getName(), nextScreen());
    }

    @Test
    public void aSecondTapClearsTheChoice() {
        ProfileSelectionScreen screen = Robolectric.buildActivity(ProfileSelectionScreen.class).setup().get();
        screen.findViewById(R.id.profile_screen_teacher_layout).performClick();
        // Selection codes: 1 for teacher, 2 for student, and -1 for none. Tapping the other tile
        // switches the choice, and tapping the chosen tile again clears it.
        assertEquals(1, screen.getSelectedItem());
        screen.findViewById(R.id.profile_screen_student_layout).performClick();
        assertEquals(2, screen.getSelectedItem());
        screen.findViewById(R.id.profile_screen_student_layout).performClick();
        assertEquals(-1, screen.getSelectedItem());
    }

    @Test
    public void theSpeakerPlaysAfterTheScreenCameBack() throws Exception {
        // The helper takes the set-up controller rather than the activity, together with the id of
        // this screen's speaker layout.
        assertTrue(speakerPlaysAfterComingBack(Robolectric.buildActivity(ProfileSelectionScreen.class).setup(),
                R.id.layout_profile_media));
    }

    /**
     * Pops the next intent started through the application; it throws if nothing was started.
     */
    private String nextScreen() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }
}
