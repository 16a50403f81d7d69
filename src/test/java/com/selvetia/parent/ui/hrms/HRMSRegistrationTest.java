/*
 * Drives the teacher's id registration end to end against an in-process GraphQL backend stub,
 * whose address reaches the app through the backend.url system property. Each test starts with a
 * teacher profile and a device string in default preferences and a freshly started backend, which
 * is stopped afterwards. The first test follows the home's link into the registration activity,
 * registers a known id, and checks the details dialog, the inserted employees row, the result
 * handed back and the home's new link text. The second test walks the empty, unknown, offline and
 * unreachable cases. Backend answers reach the main thread asynchronously, so the await helpers
 * poll while idling the main looper.
 */
package com.selvetia.parent.ui.hrms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.selvetia.parent.R;
import com.selvetia.parent.ui.HomeScreen.HomeActivity;
import com.selvetia.stubs.backend.GraphQLBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.selvetia.missionPrerna.DeviceTest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** Registering the teacher's HRMS id from the teacher home's link. */
public class HRMSRegistrationTest extends DeviceTest {

    /**
     * Both tests share the application and its default preferences file, which the activities read
     * and write too.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    private GraphQLBackend backend;

    @Before
    public void teacherWithBackend() throws Exception {
        // commit() writes synchronously, so the values are stored before any activity reads them;
        // the device string comes back later as the device_id column.
        prefs.edit().putString("profile", "Teacher").putString("device", "Pixel 7 1700000000000").commit();
        backend = new GraphQLBackend();
        // start() returns the stub's address, and it must be set before an activity is built so
        // that the app's requests go to this backend.
        System.setProperty("backend.url", backend.start());
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void knownIdIsConfirmedRegisteredAndShownOnTheHome() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView link = home.findViewById(R.id.register_manav_sampada_id);
        link.performClick();
        // Pops the intent that the link started for a result; the same intent later builds the
        // registration activity and carries its result back to the home.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(HRMSActivity.class.getName(), started.intent.getComponent().getClassName());

        HRMSActivity hrms = Robolectric.buildActivity(HRMSActivity.class, started.intent).setup().get();
        // Remembered so that awaitDialog can tell the details dialog apart from anything that was
        // already showing.
        Dialog before = ShadowDialog.getLatestDialog();
        hrms.binding.erhmsIdText.setText("8005");
        // With two taps below and only one more shown dialog allowed, this count proves that the
        // second tap, made while the lookup is pending, opens nothing.
        int shown = ShadowDialog.getShownDialogs().size();
        hrms.binding.registerHrmsCta.performClick();
        hrms.binding.registerHrmsCta.performClick();
        Dialog details = awaitDialog(before);
        settle();
        assertEquals("a second tap while waiting asks nothing more", shown + 1, ShadowDialog.getShownDialogs().size());
        // The details dialog's message must carry the stub's record for 8005: the person's name,
        // school, post and place.
        String message = ((TextView) details.findViewById(R.id.tv_message)).getText().toString();
        assertTrue(message, message.contains("सुनीता वर्मा") && message.contains("प्राथमिक विद्यालय केसरगंज")
                && message.contains("सहायक अध्यापक") && message.contains("आम्रवन"));

        // The second action button confirms the details; awaitDialog(details) then waits for the
        // dialog that replaces it.
        details.findViewById(R.id.btn_action2).performClick();
        Dialog success = awaitDialog(details);
        assertTrue(success instanceof SweetAlertDialog);
        Map<String, Object> row = backend.rows("employees").get(0);
        assertEquals("8005", row.get("erhms_code"));
        assertEquals("Pixel 7 1700000000000", row.get("device_id"));
        // The registration date is compared as yyyy-MM-dd against the test's own clock.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), row.get("date_of_registration"));

        success.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(hrms.isFinishing());
        // The activity returns the numeric id itself as its result code, here 8005, and also puts
        // it under ERHMS_ID in the result intent and in preferences.
        assertEquals(8005, shadowOf(hrms).getResultCode());
        assertEquals("8005", shadowOf(hrms).getResultIntent().getStringExtra("ERHMS_ID"));
        assertEquals("8005", prefs.getString("ERHMS_ID", null));
        // Delivers the result as the framework would, so the home can rewrite its link with the
        // registered id.
        shadowOf(home).receiveResult(started.intent, shadowOf(hrms).getResultCode(), shadowOf(hrms).getResultIntent());
        assertEquals("आपकी मानव सम्पदा आई.डी. 8005 पंजीकृत है ।", link.getText().toString());
    }

    @Test
    public void emptyUnknownOfflineAndUnreachableEachGetTheirToast() throws Exception {
        // Built without an intent, because these checks do not depend on how the screen was
        // opened.
        HRMSActivity hrms = Robolectric.buildActivity(HRMSActivity.class).setup().get();

        // With no id typed, the toast is shown at once and no request is made, so a plain
        // assertion is enough.
        hrms.binding.registerHrmsCta.performClick();
        assertEquals("कृपया अपनी आई डी दर्ज करके फिर बटन को दबाएं", ShadowToast.getTextOfLatestToast());

        // The stub does not know 9999, so the not-found toast only arrives after the backend
        // answers; hence awaitToast.
        hrms.binding.erhmsIdText.setText("9999");
        hrms.binding.registerHrmsCta.performClick();
        awaitToast("आपके द्वारे दर्ज की गयी आई.डी. नहीं मिल सकी, कृपया दुबारा जाँच लें।");

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so that the online state can be restored after the offline check.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network is how the app sees being offline, and its toast is shown
        // synchronously.
        shadowOf(cm).setActiveNetworkInfo(null);
        hrms.binding.registerHrmsCta.performClick();
        assertEquals("अपनी मानव सम्पदा आई डी को पंजीकृत करने के लिए इंटरनेट से जुड़ें", ShadowToast.getTextOfLatestToast());

        shadowOf(cm).setActiveNetworkInfo(online);
        // A second stub is started and stopped at once, so backend.url points at an address with
        // nothing listening; the fixture's own backend is still stopped in the @After method.
        GraphQLBackend gone = new GraphQLBackend();
        System.setProperty("backend.url", gone.start());
        gone.stop();
        hrms.binding.erhmsIdText.setText("8005");
        hrms.binding.registerHrmsCta.performClick();
        awaitToast("आपकी आई डी का पंजीकरण नहीं हो सका, कृपया कुछ समय पश्चात प्रयास करें।");
    }

    /**
     * Returns the newest dialog once it differs from previous and is showing; on timeout it
     * returns whatever is latest, and the caller's assertions then fail.
     */
    private static Dialog awaitDialog(Dialog previous) {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != previous
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static void awaitToast(String text) {
        // The final assertEquals turns a timeout into a failure that shows the expected text next
        // to the latest toast.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Waits up to 10 s for the backend's answer to reach the main thread. */
    private static void await(BooleanSupplier done) {
        // Idles both before and after each 20 ms sleep, so callbacks posted while sleeping run
        // before the condition is checked again; an interrupt fails the test as an AssertionError.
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
