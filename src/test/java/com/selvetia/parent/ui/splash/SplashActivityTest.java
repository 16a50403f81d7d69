/*
 * Checks the splash screen's timing and routing. On a first start, with the policy unread, nothing
 * opens at 2000 ms, the privacy policy opens by 2600 ms, and the form engine's downloaded-forms
 * preferences are cleared. On later starts, routing follows the stored profile and student
 * district, and it is the same offline and online.
 */
package com.selvetia.parent.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.selvetia.parent.ui.HomeScreen.HomeActivity;
import com.selvetia.parent.ui.privacy.PrivacyPolicyScreen;
import com.selvetia.parent.ui.student_learning.ProfileSelectionScreen;
import com.selvetia.parent.ui.student_learning.studenthome.StudentHomeActivity;
import com.selvetia.parent.ui.studentinstall.StudentAttrScreen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.selvetia.missionPrerna.DeviceTest;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

public class SplashActivityTest extends DeviceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    @Test
    public void firstStartWaitsResetsTheFormEngineAndOpensThePrivacyPolicy() {
        // Seeds the form engine's own preferences file, so that its clearing on first start can be
        // observed.
        SharedPreferences engineForms = app.getSharedPreferences("form_engine_downloaded_forms", Context.MODE_PRIVATE);
        engineForms.edit().putString("g2h_s6_v1", "1").commit();

        Robolectric.buildActivity(SplashActivity.class).setup();
        // idleFor advances the looper clock. Nothing is started at 2000 ms, but the start has
        // happened after 600 ms more, so the wait ends between 2000 and 2600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(app).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(PrivacyPolicyScreen.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(engineForms.getAll().isEmpty());
    }

    @Test
    public void laterStartRoutesByProfileOfflineAndOnline() {
        // With the policy read, the privacy screen is skipped and the routing below applies.
        prefs.edit().putBoolean("isPrivacyPolicyRead", true).commit();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);

        // No profile leads to profile selection, Teacher to the home, and Student to the
        // registration screen until STUDENT_DISTRICT is stored, after which it leads to the
        // student home.
        assertEquals(ProfileSelectionScreen.class, nextScreen());
        prefs.edit().putString("profile", "Teacher").commit();
        assertEquals(HomeActivity.class, nextScreen());
        prefs.edit().putString("profile", "Student").commit();
        assertEquals(StudentAttrScreen.class, nextScreen());
        prefs.edit().putString("STUDENT_DISTRICT", "District A").commit();
        assertEquals(StudentHomeActivity.class, nextScreen());

        // Online, the token is checked on the device first; routing is the same.
        shadowOf(cm).setActiveNetworkInfo(online);
        assertEquals(StudentHomeActivity.class, nextScreen());
        prefs.edit().putString("profile", "Teacher").commit();
        assertEquals(HomeActivity.class, nextScreen());
    }

    /**
     * Builds a fresh splash each time and runs only what is already due on the main looper, so
     * later starts must route without the first-start wait. It fails with an exception if nothing
     * was started.
     */
    private Class<?> nextScreen() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper();
        try {
            return Class.forName(shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
