/*
 * Checks that starting the App, pointed by TestServer at this machine, eventually sets the
 * "4_0_migration" flag in its boolean preferences.
 */
package com.zentania.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @BeforeClass
    public static void pointServersAtThisMachine() throws Exception {
        // Runs once before any test in this class.
        TestServer.pointAppAtIt();
    }

    @Test
    public void startSubscribesToTheServersPushTopicsAndMarksItDone() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Up to 30 rounds, each a 30 ms real sleep for network replies and 100 ms of looper clock
        // for posted work: about 0.9 s of real time and 3 s of clock.
        for (int i = 0; i < 30 && !app.getBooleanDynamicPreference().get("4_0_migration"); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Fails if the flag is still false when the rounds run out.
        assertTrue(app.getBooleanDynamicPreference().get("4_0_migration"));
    }
}
