/*
 * Checks where SplashScreenActivity sends the app on start. It can go to home, to the permission
 * notice on first run, or stop at a dialog for an intro notice, a newer release or a missing
 * network. Splash waits on both server replies and main-looper timers. So runUntilNextStart
 * alternates real sleeps, which give network threads time, with idling the main looper until a
 * start is recorded. Tests that change the TestServer seed restore it in finally, so later tests
 * see the default data.
 */
package com.zentania.app.ui.views.intro;

import static com.zentania.app.TestServer.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zentania.app.App;
import com.zentania.app.R;
import com.zentania.app.StartApp;
import com.zentania.app.TestServer;
import com.zentania.app.ui.views.home.HomeActivity;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @BeforeClass
    public static void pointServersAtThisMachine() throws Exception {
        TestServer.pointAppAtIt();
    }

    private static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    /** Lets the app run for about three seconds (real time for the network); returns the next start. */
    private static Intent runUntilNextStart() throws InterruptedException {
        // 30 rounds of a 30 ms sleep plus 100 ms of looper time come to about 0.9 s of real
        // waiting and 3 s of simulated time. If nothing started in that time it returns null,
        // which the blocking tests assert.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Read from the application's shadow, since the test keeps no reference to the splash
            // activity.
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    private static Intent startSplash() throws InterruptedException {
        // The controller is discarded; only the start it triggers matters.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        return runUntilNextStart();
    }

    private static String dialogMessage() {
        // The latest dialog must be a support AlertDialog with the standard message view, or the
        // cast or the lookup fails.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void startReachesHomeWithTheSeedContent() throws Exception {
        StartApp.onWifi(app());
        // Marks the permission notice as already seen so splash goes straight to home; the next
        // test leaves it unset and lands on the notice.
        app().getBooleanDynamicPreference().set("permission_notice_state", true);
        Intent next = startSplash();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Runs the clock again so home's feed can arrive; the returned intent is ignored.
        runUntilNextStart();
        assertTrue(shown(home.getWindow().getDecorView(), "달빛 검객") != null);
    }

    @Test
    public void firstRunGoesThroughThePermissionNoticeWhoseConfirmStoresTheFlag() throws Exception {
        Intent next = startSplash();
        assertEquals(PermissionNoticeActivity.class.getName(), next.getComponent().getClassName());
        Activity notice = Robolectric.buildActivity(PermissionNoticeActivity.class, next).setup().get();
        notice.findViewById(R.id.onConfirm).performClick();
        assertTrue(app().getBooleanDynamicPreference().get("permission_notice_state"));
        assertEquals(HomeActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void blockingIntroNoticeStopsTheStart() throws Exception {
        JsonObject notice = TestServer.server().seed().getAsJsonObject("intro_notice");
        // An _until of Long.MAX_VALUE keeps the notice in force for the whole run. Setting it to 0
        // in finally lets the other tests start normally.
        notice.addProperty("_until", Long.MAX_VALUE);
        try {
            assertNull(startSplash());
        } finally {
            notice.addProperty("_until", 0);
        }
        assertEquals(notice.get("text").getAsString(), dialogMessage());
    }

    @Test
    public void newerVersionOnTheServerOffersAnUpdateInsteadOfMovingOn() throws Exception {
        JsonObject release = TestServer.server().seed().getAsJsonObject("app");
        // A latest_app_code of 2, above the 1 restored afterwards, makes the server report a newer
        // release, so splash offers the update and starts nothing.
        release.addProperty("latest_app_code", 2);
        try {
            assertNull(startSplash());
        } finally {
            release.addProperty("latest_app_code", 1);
        }
        assertEquals(release.get("update_description").getAsString(), dialogMessage());
    }

    @Test
    public void noNetworkShowsTheOfflineDialog() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, splash treats the device as offline; only the start of the
        // dialog's message is compared.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertNull(startSplash());
        assertTrue(dialogMessage().startsWith("네트워크에 연결 할 수 없습니다."));
    }
}
