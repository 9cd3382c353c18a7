package com.zentania.app.ui.views.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zentania.app.R;
import com.zentania.app.StartApp;
import com.zentania.app.TestServer;
import com.zentania.app.ui.views.auth.signin.LoginActivity;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @BeforeClass
    public static void pointServersAtThisMachine() throws Exception {
        TestServer.pointAppAtIt();
    }

    /** Lets the app run (real time for the network) for up to three seconds, or until the activity finishes. */
    private static void run(Activity activity) throws InterruptedException {
        for (int i = 0; i < 30 && !activity.isFinishing(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void drawerLoginSignsTheSeededUserInAndTheDrawerShowsThem() throws Exception {
        StartApp.onWifi(RuntimeEnvironment.getApplication());
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        run(home);
        home.findViewById(R.id.nav_header_login_btn).performClick();
        Intent signIn = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());

        Activity login = Robolectric.buildActivity(LoginActivity.class, signIn).setup().get();
        ((TextView) login.findViewById(R.id.login_id_edit_text)).setText("writer@example.com");
        ((TextView) login.findViewById(R.id.login_pw_edit_text)).setText("writer123");
        login.findViewById(R.id.login_btn).performClick();
        run(login);
        assertTrue(login.isFinishing());

        run(home);
        assertEquals("하늘작가", ((TextView) home.findViewById(R.id.nav_header_nick_name)).getText().toString());
        assertEquals("writer@example.com", ((TextView) home.findViewById(R.id.nav_header_email)).getText().toString());
    }
}
