package com.selvetia.parent.ui.HomeScreen;

import static com.selvetia.parent.ui.HomeScreenWatch.downloadedForms;
import static com.selvetia.parent.ui.HomeScreenWatch.wantedFormIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.preference.PreferenceManager;

import com.selvetia.parent.R;
import com.selvetia.parent.ui.HomeScreenWatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

/** Issue 3, job 1 on the teacher home: the form-update check HomeActivity runs on every resume. */
@RunWith(RobolectricTestRunner.class)
public class HomeFormUpdateTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void teacher() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("profile", "Teacher").commit();
    }

    @After
    public void serverBack() {
        System.clearProperty("formserver.list");
    }

    private static HomeScreenWatch<HomeActivity> openHome() {
        return new HomeScreenWatch<>(HomeActivity.class, R.id.prerna_home_layout, R.id.prerna_home_screen_loader);
    }

    @Test
    public void missingFormsAreDownloadedBeforeTheLayoutShows_andOnceThereItShowsAtOnce() throws Exception {
        HomeScreenWatch<HomeActivity> home = openHome();

        assertEquals(wantedFormIds(), downloadedForms().getAll().keySet());
        assertEquals(Collections.nCopies(wantedFormIds().size(), false), home.layoutShownAtEachDownload);
        assertTrue(home.layoutShown());
        assertEquals(Collections.emptyList(), home.snackbars);

        // Back on the home with every form there: the server (gone now) is not asked, the layout shows.
        System.setProperty("formserver.list", "stubs/forms/no_such_list.json");
        home.layoutShownAtEachDownload.clear();
        home.controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertTrue(home.layoutShown());
        assertEquals(Collections.emptyList(), home.layoutShownAtEachDownload);
        assertEquals(Collections.emptyList(), home.snackbars);
    }

    @Test
    public void upVersionedFormsAreDownloadedAgainBeforeTheLayoutShows() throws Exception {
        // The forms are there, in version 0, fetched under form version 17; remote config now says 18.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("formVersion", "17").commit();
        SharedPreferences.Editor oldForms = downloadedForms().edit();
        for (String formId : wantedFormIds()) {
            oldForms.putString(formId, "0");
        }
        oldForms.commit();

        HomeScreenWatch<HomeActivity> home = openHome();

        assertEquals(Collections.singleton("1"), new HashSet<>(downloadedForms().getAll().values()));
        assertEquals(Collections.nCopies(wantedFormIds().size(), false), home.layoutShownAtEachDownload);
        assertTrue(home.layoutShown());
    }

    @Test
    public void offlineShowsTheLayoutWithTheNoInternetSnackbar() throws Exception {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        HomeScreenWatch<HomeActivity> home = openHome();

        assertTrue(home.layoutShown());
        assertEquals(Collections.singletonList(app.getString(R.string.form_download_error_no_internet_connection)),
                home.snackbars);
        assertTrue(downloadedForms().getAll().isEmpty());
    }

    @Test
    public void unavailableFormListShowsTheFailureMessagesAndTheLayout() throws Exception {
        System.setProperty("formserver.list", "stubs/forms/no_such_list.json");

        HomeScreenWatch<HomeActivity> home = openHome();

        assertTrue(home.layoutShown());
        assertEquals(Arrays.asList(app.getString(R.string.form_download_error), app.getString(R.string.form_list_download_error)),
                home.snackbars);
        assertTrue(downloadedForms().getAll().isEmpty());
    }
}
