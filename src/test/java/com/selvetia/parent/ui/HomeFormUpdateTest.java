/*
 * Runs every test twice under Robolectric, once per home. Each run builds the activity, watches
 * two side effects and asserts on them afterwards. Snackbars are caught as children added to the
 * content view, and every write to the engine's downloaded-forms preferences records whether the
 * layout was already visible. The formserver.list property and the connectivity shadow control
 * what the home sees.
 */
package com.selvetia.parent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.selvetia.parent.R;
import com.selvetia.parent.helper.RemoteConfigUtils;
import com.selvetia.parent.ui.HomeScreen.HomeActivity;
import com.selvetia.parent.ui.student_learning.studenthome.StudentHomeActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.selvetia.missionPrerna.DeviceTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The form-update check that the teacher home (HomePresenter) and the student
 * home (StudentHomePresenter) run on every resume. Each test records the snackbars shown and, for
 * each form the engine records as downloaded, whether the home layout was already showing.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class HomeFormUpdateTest extends DeviceTest {

    /**
     * Each row holds profile, activity class, layout id and loader id, in constructor order; the
     * name pattern labels each run by profile.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> homes() {
        return Arrays.asList(new Object[][]{
                {"Teacher", HomeActivity.class, R.id.prerna_home_layout, R.id.prerna_home_screen_loader},
                {"Student", StudentHomeActivity.class, R.id.student_prerna_home_layout, R.id.student_prerna_home_screen_loader}});
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final String profile;
    private final Class<? extends Activity> screen;
    private final int layoutId;
    private final int loaderId;
    private ActivityController<? extends Activity> controller;
    /**
     * Both lists live for one test only, since JUnit builds a new instance for each test method;
     * snackbars is never cleared within a test.
     */
    private final List<String> snackbars = new ArrayList<>();
    private final List<Boolean> layoutShownAtEachDownload = new ArrayList<>();
    // Kept here: SharedPreferences holds its listeners weakly.
    private final SharedPreferences.OnSharedPreferenceChangeListener downloadWatch =
            (prefs, formId) -> layoutShownAtEachDownload.add(layoutShown());

    public HomeFormUpdateTest(String profile, Class<? extends Activity> screen, int layoutId, int loaderId) {
        this.profile = profile;
        this.screen = screen;
        this.layoutId = layoutId;
        this.loaderId = loaderId;
    }

    /**
     * commit, not apply, so the profile and district are written before the activity is built.
     */
    @Before
    public void user() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("profile", profile)
                .putString("STUDENT_DISTRICT", "Lucknow").commit();
    }

    @After
    public void serverBack() {
        // Otherwise a test that points the server at a missing list would leave it set for the
        // next test.
        System.clearProperty("formserver.list");
    }

    @Test
    public void missingFormsAreDownloadedBeforeTheLayoutShows_andOnceThereItShowsAtOnce() throws Exception {
        openHome();

        assertEquals(wantedFormIds(), downloadedForms().getAll().keySet());
        // Every write happened while the loader still covered the layout.
        assertEquals(Collections.nCopies(wantedFormIds().size(), false), layoutShownAtEachDownload);
        assertNotNull("the loader shown meanwhile has a picture", ((ImageView) controller.get().findViewById(loaderId)).getDrawable());
        assertTrue(layoutShown());
        assertEquals(Collections.emptyList(), snackbars);

        // Back on the home with every form there: the server (gone now) is not asked, the layout shows.
        System.setProperty("formserver.list", "stubs/forms/no_such_list.json");
        layoutShownAtEachDownload.clear();
        // A pause and resume runs the update check again without rebuilding the activity or its
        // listeners.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertTrue(layoutShown());
        // No writes and no failure snackbars show that the missing list was never fetched; the
        // unavailable-list test shows that fetching it produces two snackbars.
        assertEquals(Collections.emptyList(), layoutShownAtEachDownload);
        assertEquals(Collections.emptyList(), snackbars);
    }

    @Test
    public void upVersionedFormsAreDownloadedAgainBeforeTheLayoutShows_alsoAfterAnOfflineOpening() throws Exception {
        // The forms are there, in version 0, fetched under form version 17; remote config now says 18.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("formVersion", "17").commit();
        // Written before openHome registers downloadWatch, so these seeded versions are not
        // counted as downloads.
        SharedPreferences.Editor oldForms = downloadedForms().edit();
        for (String formId : wantedFormIds()) {
            oldForms.putString(formId, "0");
        }
        oldForms.commit();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // The active network is saved and then cleared, so the first opening runs offline and
        // downloads nothing; it is restored afterwards.
        shadowOf(cm).setActiveNetworkInfo(null);
        openHome();
        // Fully destroyed, so the second opening is a fresh activity and runs online.
        controller.pause().stop().destroy();
        shadowOf(cm).setActiveNetworkInfo(online);

        openHome();

        // Every form now holds version 1, so each seeded 0 was replaced.
        assertEquals(Collections.singleton("1"), new HashSet<>(downloadedForms().getAll().values()));
        // Only the online opening wrote, once per form, and each write came before the layout
        // showed.
        assertEquals(Collections.nCopies(wantedFormIds().size(), false), layoutShownAtEachDownload);
        assertTrue(layoutShown());
    }

    @Test
    public void offlineShowsTheLayoutWithTheNoInternetSnackbar() {
        // A null active network makes the home see no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        openHome();

        assertTrue(layoutShown());
        assertEquals(Collections.singletonList(app.getString(R.string.form_download_error_no_internet_connection)),
                snackbars);
        assertTrue(downloadedForms().getAll().isEmpty());
    }

    @Test
    public void unavailableFormListShowsTheFailureMessagesAndTheLayout() {
        System.setProperty("formserver.list", "stubs/forms/no_such_list.json");

        openHome();

        assertTrue(layoutShown());
        // The order matters: the general download error comes before the list error.
        assertEquals(Arrays.asList(app.getString(R.string.form_download_error), app.getString(R.string.form_list_download_error)),
                snackbars);
        assertTrue(downloadedForms().getAll().isEmpty());
    }

    /** Opens the home up to its resume, watching the snackbars it adds and the forms downloaded. */
    private void openHome() {
        // Stopped after start, so the content view exists for the listener before postCreate and
        // resume can add a snackbar.
        controller = Robolectric.buildActivity(screen).create().start();
        ((ViewGroup) controller.get().findViewById(android.R.id.content)).setOnHierarchyChangeListener(
                new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        // Only direct children of the content view are seen; a child without the
                        // Material snackbar text view is ignored.
                        TextView text = child.findViewById(com.google.android.material.R.id.snackbar_text);
                        if (text != null) {
                            snackbars.add(text.getText().toString());
                        }
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {
                    }
                });
        // Registered before resume, so downloads made during the first check are recorded.
        downloadedForms().registerOnSharedPreferenceChangeListener(downloadWatch);
        controller.postCreate(null).resume().visible();
        // Runs the work posted to the main looper, so the asserts see the finished check.
        ShadowLooper.idleMainLooper();
    }

    private boolean layoutShown() {
        // The layout counts as shown only when it is VISIBLE and the loader is GONE; a loader that
        // is merely invisible does not count.
        return controller.get().findViewById(layoutId).getVisibility() == View.VISIBLE
                && controller.get().findViewById(loaderId).getVisibility() == View.GONE;
    }

    /** The engine's record of downloaded forms: FormID to version. */
    private SharedPreferences downloadedForms() {
        return app.getSharedPreferences("form_engine_downloaded_forms", Context.MODE_PRIVATE);
    }

    /** The FormIDs of the assessment list in remote config. */
    private static Set<String> wantedFormIds() throws JSONException {
        // A Set, so a FormID listed twice counts only once in the size the tests compare against.
        JSONArray wanted = new JSONArray(RemoteConfigUtils.INSTANCE.getAssessmentList());
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < wanted.length(); i++) {
            ids.add(wanted.getJSONObject(i).getString("FormID"));
        }
        return ids;
    }
}
