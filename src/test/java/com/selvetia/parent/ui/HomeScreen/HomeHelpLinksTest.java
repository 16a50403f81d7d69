/*
 * Checks that the teacher home's help and privacy-policy buttons start an activity for their
 * remotely configured links, first with nothing installed that handles web links and then with a
 * browser registered. The click helper taps a button, drains the main looper so the click's work
 * runs, and takes the next activity the application started. With no handler, the intent targets
 * the in-app WebViewActivity and carries the URL in a "url" extra. Once a handler exists, the same
 * buttons on the same home give a plain ACTION_VIEW intent with the URL as its data.
 */
package com.selvetia.parent.ui.HomeScreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.selvetia.parent.R;
import com.selvetia.parent.helper.RemoteConfigUtils;

import org.junit.Test;
import org.odk.collect.android.activities.WebViewActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.selvetia.missionPrerna.DeviceTest;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

/** The help and privacy-policy buttons of the teacher home. */
public class HomeHelpLinksTest extends DeviceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the intent started by tapping the given button, or null if none was started; idling
     * first lets any work the click posted to the main looper finish before the started activities
     * are read.
     */
    private Intent click(HomeActivity home, int button) {
        home.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void linksOpenInTheInAppViewerWhenNoAppShowsThem_andInAViewerAppWhenOneDoes() {
        // Makes Robolectric check started intents against the registered activities, as a device
        // would, so an intent that no activity handles is not silently recorded as started.
        shadowOf(app).checkActivities(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // No app shows web links: the in-app viewer shows them.
        Intent help = click(home, R.id.take_help);
        assertEquals(new ComponentName(app, WebViewActivity.class), help.getComponent());
        assertEquals(RemoteConfigUtils.INSTANCE.getHelplineURL(), help.getStringExtra("url"));
        // Opens the viewer with the intent the home built and finds the WebView as the first child
        // of its content view, to check that it loaded the URL from the extra.
        ViewGroup viewer = Robolectric.buildActivity(WebViewActivity.class, help).setup().get().findViewById(android.R.id.content);
        assertEquals(help.getStringExtra("url"), shadowOf((WebView) viewer.getChildAt(0)).getLastLoadedUrl());
        Intent privacy = click(home, R.id.take_help1);
        assertEquals(new ComponentName(app, WebViewActivity.class), privacy.getComponent());
        assertEquals(RemoteConfigUtils.INSTANCE.getPrivacyPolicyURL(), privacy.getStringExtra("url"));

        // A browser is installed: the links open in it.
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browse");
        // Registers an activity whose filter takes VIEW intents in the DEFAULT category for https
        // links, so the home's link intents now resolve to an outside app.
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, web);

        // Nothing else changed since the first taps, so the new ACTION_VIEW intents show that the
        // home chooses its target on each tap rather than once at setup.
        help = click(home, R.id.take_help);
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals(Uri.parse(RemoteConfigUtils.INSTANCE.getHelplineURL()), help.getData());
        privacy = click(home, R.id.take_help1);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse(RemoteConfigUtils.INSTANCE.getPrivacyPolicyURL()), privacy.getData());
    }
}
