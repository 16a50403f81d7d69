package com.selvetia.parent.ui.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.CheckBox;

import androidx.preference.PreferenceManager;

import com.selvetia.parent.R;
import com.selvetia.parent.ui.student_learning.ProfileSelectionScreen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.selvetia.missionPrerna.DeviceTest;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class PrivacyPolicyScreenTest extends DeviceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    @Test
    public void acceptingUntickedShowsTheErrorAndTickingTheLabelAccepts() {
        PrivacyPolicyScreen screen = Robolectric.buildActivity(PrivacyPolicyScreen.class).setup().get();

        // The first tap is made unticked: only the error dialog may result.
        screen.findViewById(R.id.accept_policy).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(prefs.getBoolean("isPrivacyPolicyRead", false));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(screen.isFinishing());

        // The label is tapped, not the checkbox itself, to show that the label also ticks the box.
        screen.findViewById(R.id.i_accept_text).performClick();
        assertTrue(((CheckBox) screen.findViewById(R.id.privacy_check)).isChecked());
        screen.findViewById(R.id.accept_policy).performClick();
        assertTrue(prefs.getBoolean("isPrivacyPolicyRead", false));
        assertEquals(ProfileSelectionScreen.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
