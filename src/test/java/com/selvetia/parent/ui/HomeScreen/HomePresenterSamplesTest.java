/*
 * Checks the per-grade sample lists that HomeActivity's presenter builds from the remote
 * assessment range config, and the random test samples it draws from them. The first test resumes
 * the home a second time and expects each list to be one contiguous range of sample numbers. It
 * also expects the served config to be saved under "assessmentRangeConfig" in the default
 * preferences. It then draws many samples in grade rotation to show that each pick stays in its
 * grade's list and never equals the previous pick for that grade and subject. The second test
 * seeds a stored config and a malformed remote value, and shows that the stored one is used and
 * that a grade it leaves out still yields sample 1.
 */
package com.selvetia.parent.ui.HomeScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Pair;

import androidx.preference.PreferenceManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.selvetia.parent.R;
import com.selvetia.parent.helper.RemoteConfigUtils;
import com.selvetia.parent.ui.prernalakshya.PrernaLakshyaView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.selvetia.missionPrerna.DeviceTest;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The sample lists HomeActivity's presenter builds on resume, and its draws. */
public class HomePresenterSamplesTest extends DeviceTest {

    /**
     * Builds the inclusive list first..last; for example range(6, 10) gives 6, 7, 8, 9, 10, and a
     * first value greater than last gives an empty list.
     */
    private static List<Integer> range(int first, int last) {
        List<Integer> values = new ArrayList<>();
        for (int i = first; i <= last; i++) {
            values.add(i);
        }
        return values;
    }

    @Test
    public void rangeConfigGivesTheGradeLists_andNoDrawRepeatsTheLastOfItsGradeAndSubject() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // The extra pause and resume checks that resuming again neither rebuilds nor extends the
        // lists, so each one still equals a single range.
        controller.pause().resume();
        HomePresenter<HomeMvpView, HomeMvpInteractor> presenter = controller.get().homePresenter;

        // The remote config defaults, built once however often the home resumes.
        List<List<Integer>> hindi = Arrays.asList(presenter.hindiGrade1List, presenter.hindiGrade2List,
                presenter.hindiGrade3List, presenter.hindiGrade4List, presenter.hindiGrade5List);
        List<List<Integer>> maths = Arrays.asList(presenter.mathGrade1List, presenter.mathGrade2List,
                presenter.mathGrade3List, presenter.mathGrade4List, presenter.mathGrade5List);
        assertEquals(Arrays.asList(range(1, 10), range(6, 10), range(6, 10), range(6, 15), range(6, 15)), hindi);
        assertEquals(Arrays.asList(range(1, 10), range(6, 15), range(6, 15), range(6, 15), range(6, 15)), maths);
        assertEquals(RemoteConfigUtils.INSTANCE.getAssessmentRangeConfig(),
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                        .getString("assessmentRangeConfig", ""));

        // Draws for the five grades in turn: each comes from its grade's list and differs from the
        // previous draw of that grade and subject (a repeat moves on, from the last entry to the first).
        List<Pair<Integer, Integer>> last = new ArrayList<>(Arrays.asList(null, null, null, null, null));
        // With 2000 draws in rotation each grade gets 400 draws in a row of its own, enough to
        // catch a repeat even in a five-entry list such as Hindi grade 2, which holds 6 to 10.
        for (int draw = 0; draw < 2000; draw++) {
            // Draw 0 is grade 1, draw 4 is grade 5 and draw 5 is grade 1 again, so the previous
            // pick is tracked per grade in last, at index grade - 1.
            int grade = 1 + draw % 5;
            Pair<Integer, Integer> sample = presenter.getRandomTestSample(grade);
            assertTrue(sample + " for grade " + grade, hindi.get(grade - 1).contains(sample.first)
                    && maths.get(grade - 1).contains(sample.second));
            // The first draw of each grade has no previous pick to compare with, so it is checked
            // only for membership.
            if (last.get(grade - 1) != null) {
                assertNotEquals("Hindi, grade " + grade, last.get(grade - 1).first, sample.first);
                assertNotEquals("Maths, grade " + grade, last.get(grade - 1).second, sample.second);
            }
            last.set(grade - 1, sample);
        }
    }

    @Test
    public void aMalformedRemoteRangeConfigFallsBackToTheStoredOne_andAGradeWithoutARangeStillDraws() throws Exception {
        // The stored config gives grade 1 the range 2 to 3 for both subjects and names no other
        // grade.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("assessmentRangeConfig",
                "[{\"grade\": 1, \"hindi_start_index\": 2, \"hindi_end_index\": 3, \"maths_start_index\": 2, \"maths_end_index\": 3}]").commit();
        // The remote entry lacks its end indexes.
        @SuppressWarnings("unchecked")
        Map<String, Object> remote = new HashMap<>((Map<String, Object>) field(RemoteConfigUtils.class, "DEFAULTS"));
        remote.put("assessments_range_config", "[{\"grade\": 1, \"hindi_start_index\": 1, \"maths_start_index\": 1}]");
        // Set as the remote defaults before the home is built, so the malformed entry is what the
        // presenter reads during setup.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(remote);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Both grade 1 lists are 2 to 3, taken from the stored config, not from the remote start
        // index of 1.
        assertEquals(range(2, 3), home.homePresenter.hindiGrade1List);
        assertEquals(range(2, 3), home.homePresenter.mathGrade1List);

        // Grade 4 has no range in that config: each tap still opens the summary, with sample 1.
        home.findViewById(R.id.grade_4_selection_layout).performClick();
        home.findViewById(R.id.hindi_layout).performClick();
        // Two taps in a row both give sample 1, so for a grade without a range the second draw
        // repeats the first, unlike draws from a grade's list.
        for (int tap = 0; tap < 2; tap++) {
            home.findViewById(R.id.take_assessment).performClick();
            Intent summary = shadowOf(home).getNextStartedActivity();
            assertEquals(PrernaLakshyaView.class.getName(), summary.getComponent().getClassName());
            assertEquals(1, summary.getSerializableExtra("hindi_test_sample"));
        }
    }

    /**
     * Reads a static field by name through reflection, lifting private access; passing null as the
     * instance works only because the field is static.
     */
    private static Object field(Class<?> owner, String name) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }
}
