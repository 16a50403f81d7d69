package org.selvetia.missionPrerna;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(300, 0));
        reset(EventBus.class, "defaultInstance");
        reset(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager");
    }

    private static void reset(Class<?> owner, String singleton) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(singleton);
        field.setAccessible(true);
        field.set(null, null);
    }
}
