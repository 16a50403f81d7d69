/*
 * JUnit runs this class's @Before method before those of each subclass, so the media setup and the
 * fresh singletons are in place before a screen is built there. The singletons are dropped by
 * writing null to their static fields through reflection; the helpers then serve subclass tests
 * that leave and return to a screen or wait for a backend answer.
 */
package org.selvetia.missionPrerna;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

/**
 * Base of the tests that open screens. Each test starts as a new app process would: the
 * libraries' process-wide singletons (the default event bus, the snackbar queue), which
 * Robolectric does not reset between tests, start fresh. Robolectric's media player only plays
 * sources it has been told about, so the device's decoder is played here for the app's short
 * audio prompts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class DeviceTest {

    @Before
    public void setUpDevice() throws ReflectiveOperationException {
        // Every data source is reported as 300 ms long with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(300, 0));
        reset(EventBus.class, "defaultInstance");
        // With the static field null, the library builds a new manager on its next use.
        reset(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager");
    }

    /**
     * Leaves the screen and comes back (stop, then start) with a player that fails as a device's
     * does once released, then taps the speaker: does the prompt play?
     */
    protected static boolean speakerPlaysAfterComingBack(ActivityController<? extends Activity> screen, int speaker)
            throws ReflectiveOperationException {
        // The activity must declare a field named media; otherwise this throws
        // NoSuchFieldException.
        Field media = screen.get().getClass().getDeclaredField("media");
        media.setAccessible(true);
        // EMULATE makes calls in an invalid state report errors as a device does rather than
        // throw.
        shadowOf((MediaPlayer) media.get(screen.get())).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        screen.pause().stop().restart().resume();
        screen.get().findViewById(speaker).performClick();
        // The field is read again after returning, so a player the activity replaced on return is
        // the one checked.
        return ((MediaPlayer) media.get(screen.get())).isPlaying();
    }

    /** Lets a backend answer that is still on its way reach the main thread. */
    protected static void settle() throws InterruptedException {
        // A fixed 300 ms wait; an answer arriving later than that is not delivered by this call.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void reset(Class<?> owner, String singleton) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(singleton);
        field.setAccessible(true);
        // The receiver is null because the field is static.
        field.set(null, null);
    }
}
