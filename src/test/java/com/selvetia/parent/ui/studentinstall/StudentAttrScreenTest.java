/*
 * Drives the student registration screen under Robolectric against a local GraphQL backend,
 * started before each test and stopped after it, whose address reaches the app through the
 * backend.url system property. Each test picks district and block entries by position, taps the
 * register button and checks what follows: the rows the backend stored, the values in default
 * shared preferences, the snackbar, toast or dialog shown, and the next activity started. The
 * helpers read spinner items, find the snackbar text by walking the view tree, and poll the main
 * looper until an answer from a background thread has been delivered.
 */
package com.selvetia.parent.ui.studentinstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.selvetia.parent.R;
import com.selvetia.parent.ui.student_learning.studenthome.StudentHomeActivity;
import com.selvetia.stubs.backend.GraphQLBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.selvetia.missionPrerna.DeviceTest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** A student's district and block registration, as splash and profile selection open it. */
public class StudentAttrScreenTest extends DeviceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The default shared preferences of the same application the screen runs in, so values the
     * screen saves can be read back here.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    private GraphQLBackend backend;
    private StudentAttrScreen screen;
    private Spinner districts;
    private Spinner blocks;

    @Before
    public void openWithBackend() throws Exception {
        // The spinner selects as a device does (laid out, then onItemSelected with the item view).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        backend = new GraphQLBackend();
        // The property is set before the activity is built, so it is already present while the
        // screen is created.
        System.setProperty("backend.url", backend.start());
        screen = Robolectric.buildActivity(StudentAttrScreen.class).setup().get();
        districts = screen.findViewById(R.id.level_1_spinner);
        blocks = screen.findViewById(R.id.level_2_spinner);
        // Runs work the screen posted during setup, such as initial spinner selection callbacks,
        // before a test starts selecting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Both properties are cleared so the next test starts without an address or spinner mode
        // left from this one.
        System.clearProperty("backend.url");
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void chosenDistrictAndBlockAreStoredInTheBackendAndOnTheDevice() throws Exception {
        // Index 0 is the placeholder entry, so position 2 is the second real district; choosing it
        // fills the block spinner with that district's blocks.
        assertEquals(List.of("  जनपद का नाम", "आम्रवन", "कमलगढ़", "नीलसर"), items(districts));
        select(districts, 2);
        assertEquals(List.of("  खंड का नाम", "कमलगढ़ सदर", "सरोजपुर"), items(blocks));
        select(blocks, 2);

        // The dialog shown before the tap is remembered, so the wait below ends only when a
        // different dialog has appeared.
        Dialog before = ShadowDialog.getLatestDialog();
        // Two taps in a row: the single-row check below requires that the second tap does not
        // register the student a second time.
        screen.findViewById(R.id.student_attr_register_cta).performClick();
        screen.findViewById(R.id.student_attr_register_cta).performClick();
        await(() -> ShadowDialog.getLatestDialog() != before);
        // Gives an answer to the second tap, if one was sent, time to arrive before the stored
        // rows are counted.
        settle();
        List<Map<String, Object>> installs = backend.rows("student_install");
        assertEquals(1, installs.size());
        assertEquals("कमलगढ़", installs.get(0).get("district"));
        assertEquals("सरोजपुर", installs.get(0).get("block"));
        assertEquals(prefs.getString("device", null), installs.get(0).get("device_id"));
        // Without this check the equality above would also pass if both the preference and the
        // column were null.
        assertTrue(prefs.getString("device", "").length() > 0);

        SweetAlertDialog success = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        // The preference and next-activity checks come after the confirm click on the success
        // dialog.
        success.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals("कमलगढ़", prefs.getString("STUDENT_DISTRICT", null));
        assertEquals("सरोजपुर", prefs.getString("STUDENT_BLOCK", null));
        assertEquals("Student", prefs.getString("profile", null));
        assertEquals(StudentHomeActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void placeholderOfflineAndBackendFailureAreRefused() throws Exception {
        // Only the district is chosen; the block spinner stays on its placeholder, so the tap is
        // refused with a snackbar.
        select(districts, 1);
        screen.findViewById(R.id.student_attr_register_cta).performClick();
        // The snackbar is shown through the main looper, so it has to run before the text can be
        // found.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("जमा करने से पहले अपने विद्यालय के जनपद एवं खंड का चयन करना अनिवार्य है", snackbarText());

        select(blocks, 1);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the device count as offline for the next tap.
        shadowOf(cm).setActiveNetworkInfo(null);
        screen.findViewById(R.id.student_attr_register_cta).performClick();
        assertEquals("जनपद एवं खंड जमा करने के लिए इंटरनेट से जुड़ें", ShadowToast.getTextOfLatestToast());

        shadowOf(cm).setActiveNetworkInfo(online);
        // A second backend is started and stopped at once, so backend.url names a loopback address
        // that nothing answers, and the request fails.
        GraphQLBackend gone = new GraphQLBackend();
        System.setProperty("backend.url", gone.start());
        gone.stop();
        screen.findViewById(R.id.student_attr_register_cta).performClick();
        String failed = "आपका विवरण का पंजीकरण नहीं हो सका, कृपया कुछ समय पश्चात प्रयास करें।";
        // The failure toast comes from the backend call's answer, so it is polled for rather than
        // read at once.
        await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        // A failed registration leaves no district saved and starts no activity.
        assertNull(prefs.getString("STUDENT_DISTRICT", null));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aSelectionReportedWithNoItemViewIsStillTaken() {
        // Android reports a selection made while the spinner shows no item view (a restore, a new
        // adapter) with a null view.
        districts.getOnItemSelectedListener().onItemSelected(districts, null, 2, 2);
        assertEquals(List.of("  खंड का नाम", "कमलगढ़ सदर", "सरोजपुर"), items(blocks));
        blocks.getOnItemSelectedListener().onItemSelected(blocks, null, 2, 2);
        // With a real district and block taken this way, the register button is enabled.
        assertTrue(screen.findViewById(R.id.student_attr_register_cta).isEnabled());
    }

    private static List<String> items(Spinner spinner) {
        SpinnerAdapter adapter = spinner.getAdapter();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Every entry, the placeholder at index 0 included, is compared through its toString
            // text.
            items.add(adapter.getItem(i).toString());
        }
        return items;
    }

    private static void select(Spinner spinner, int position) {
        // With real spinner selection on, the listener runs from posted work, so the looper is
        // idled before returning.
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String snackbarText() {
        TextView text = findSnackbarText(screen.getWindow().getDecorView());
        // Null when no snackbar text view is in the window.
        return text == null ? null : text.getText().toString();
    }

    /**
     * Depth-first search of the view tree that returns the first view with the snackbar text id.
     */
    private static TextView findSnackbarText(View view) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findSnackbarText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits up to 10 s for the backend's answer to reach the main thread. */
    private static void await(BooleanSupplier done) {
        // Each round idles the main looper, sleeps 20 ms for the background answer, then idles
        // again; 500 rounds of 20 ms make the 10 s, and on timeout it returns without failing,
        // leaving the caller's checks to report it.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
