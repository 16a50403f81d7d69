/*
 * Walks the app from the launcher activity of its manifest through the activities it starts, at
 * most ten of them. Each activity is built with the intent that started it, given three simulated
 * seconds, and captured after half a second by printing its visible texts and drawing it to a 720
 * by 1280 PNG; the next started activity then becomes the next screen. The loop ends when no
 * activity was started or ten screens have been shown. A GraphQLBackend runs on loopback for the
 * whole walk, its address passed in backend.url.
 */
package org.selvetia.missionPrerna;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvetia.stubs.backend.GraphQLBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The program's start, with Robolectric as the host: starts the launcher activity of the
 * manifest, lets time pass as a device would, follows every activity the app starts, and prints
 * and draws each screen reached (PNGs under target/screens). Run with
 * {@code mvn -q test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // This class does not extend DeviceTest, so it sets the same 300 ms media info for every
        // data source itself.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // The backend stand-in on loopback, in place of the program's server.
        GraphQLBackend backend = new GraphQLBackend();
        System.setProperty("backend.url", backend.start());
        Application application = RuntimeEnvironment.getApplication();
        // The user taps "Allow" on the storage permission prompt.
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Null when the manifest declares no launcher activity, in which case the loop never runs.
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        File out = new File("target/screens");
        out.mkdirs();
        int step = 0;
        // The limit of ten stops the walk when activities keep starting one another.
        while (intent != null && step < 10) {
            // asSubclass throws ClassCastException if the started component is not an activity.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Three seconds pass, in steps that leave the app's background work (image loading)
            // time to run; the screen is shown as it stands after half a second.
            for (int tick = 0; tick < 30; tick++) {
                Thread.sleep(10);
                // Each tick sleeps 10 ms of real time for background threads, then advances the
                // main looper by 100 ms; 30 ticks make the three seconds.
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                // After the fifth tick, 5 times 100 ms, the screen has had 500 ms; the file is
                // numbered by step, such as 1-<simple name>.png.
                if (tick == 4) {
                    show(activity, new File(out, (++step) + "-" + screen.getSimpleName() + ".png"));
                }
            }
            // Only the earliest activity started since the last call is followed.
            intent = shadowOf(application).getNextStartedActivity();
        }
        backend.stop();
    }

    private static void show(Activity activity, File png) throws Exception {
        System.out.println("== " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The decor view is measured and laid out at exactly 720 by 1280 before drawing, so the
        // bitmap's size and the layout agree.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   screen: " + png);
    }

    private static void printTexts(View view) {
        // A view that is hidden, or has a hidden ancestor, is skipped together with its whole
        // subtree.
        if (!view.isShown()) {
            return;
        }
        // Buttons and other TextView subclasses are printed too; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
