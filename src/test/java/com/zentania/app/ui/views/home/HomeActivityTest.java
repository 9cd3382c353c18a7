/*
 * Exercises the home screen: the ranking section of its feed, signing in from the drawer, and the
 * drawer's wallet and sign-out. Every test calls StartApp.onWifi before building HomeActivity.
 * Each one then waits for a seeded title or nickname before acting, because the feed and the user
 * data load asynchronously. Sign-out is checked on the server as well as on screen.
 */
package com.zentania.app.ui.views.home;

import static com.zentania.app.TestServer.await;
import static com.zentania.app.TestServer.call;
import static com.zentania.app.TestServer.shown;
import static com.zentania.app.TestServer.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zentania.app.App;
import com.zentania.app.R;
import com.zentania.app.StartApp;
import com.zentania.app.TestServer;
import com.zentania.app.ui.views.auth.signin.LoginActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @BeforeClass
    public static void pointServersAtThisMachine() throws Exception {
        TestServer.pointAppAtIt();
    }

    @Test
    public void theRankingSectionPagesEveryRankedWebtoonInThrees() throws Exception {
        StartApp.onWifi(RuntimeEnvironment.getApplication());
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView feed = home.findViewById(R.id.home_recyclerView);
        await(() -> shown(home.getWindow().getDecorView(), "달빛 검객") != null);   // the home feed
        // RecyclerView binds only the rows near its visible area, so the loop scrolls one position
        // at a time and idles the main looper. It stops once the ranking header is shown or the
        // adapter's end is reached.
        for (int i = 0; i < feed.getAdapter().getItemCount() && shown(feed, "실시간 랭킹") == null; i++) {
            feed.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Waits for at least one full page of three ranks before giving the pager time to lay out
        // the rest.
        await(() -> views(home, R.id.rank).size() >= 3);
        // A second of looper time lets the pager finish its layout, so the ranks on the second
        // page exist before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the pager lays out its pages
        List<String> ranks = new ArrayList<>();
        for (View rank : views(home, R.id.rank)) ranks.add(((TextView) rank).getText().toString());
        Collections.sort(ranks);   // the pager holds its pages in no set order
        assertEquals(Arrays.asList("1", "2", "3", "4", "5"), ranks);   // five ranked: a page of three, then one of two
    }

    @Test
    public void drawerLoginSignsTheSeededUserInAndTheDrawerShowsThem() throws Exception {
        StartApp.onWifi(RuntimeEnvironment.getApplication());
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await(() -> shown(home.getWindow().getDecorView(), "달빛 검객") != null);   // the home feed
        home.findViewById(R.id.nav_header_login_btn).performClick();
        // The header button only records a start, so the test checks the target class and then
        // builds LoginActivity from that intent.
        Intent signIn = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());

        Activity login = Robolectric.buildActivity(LoginActivity.class, signIn).setup().get();
        ((TextView) login.findViewById(R.id.login_id_edit_text)).setText("writer@example.com");
        ((TextView) login.findViewById(R.id.login_pw_edit_text)).setText("writer123");
        login.findViewById(R.id.login_btn).performClick();
        await(login::isFinishing);
        assertTrue(login.isFinishing());

        // Home is the instance built before sign-in, so this checks that it picks up the new user
        // without being rebuilt.
        await(() -> "하늘작가".contentEquals(((TextView) home.findViewById(R.id.nav_header_nick_name)).getText()));
        assertEquals("하늘작가", ((TextView) home.findViewById(R.id.nav_header_nick_name)).getText().toString());
        assertEquals("writer@example.com", ((TextView) home.findViewById(R.id.nav_header_email)).getText().toString());
    }

    @Test
    public void theDrawerShowsTheSignedInWalletAndSignOutEndsTheSessionOnTheServer() throws Exception {
        String token = TestServer.signUp("지갑독자", "wallet@example.com");
        // Redeems a coupon before the app signs in, so the wallet already holds 100 coins when the
        // drawer first loads it.
        call("POST", "payletter/coupons", "{\"code\":\"WELCOME100\"}", token);
        App app = (App) RuntimeEnvironment.getApplication();
        app.getCurrentUser().signIn(token);
        StartApp.onWifi(app);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        await(() -> "지갑독자".contentEquals(((TextView) home.findViewById(R.id.nav_header_nick_name)).getText()));

        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        home.findViewById(R.id.nav_header_login_group).performClick();   // the personal menu, with the wallet
        assertTrue(home.findViewById(R.id.nav_header_wallet).isShown());
        assertEquals("100", ((TextView) home.findViewById(R.id.nav_header_coin)).getText().toString());

        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_logout, 0);
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        await(() -> !app.getCurrentUser().isSignedIn() && home.findViewById(R.id.nav_header_login_btn).isShown());
        assertFalse(home.findViewById(R.id.nav_header_wallet).isShown());
        // The old token must now get a 401, so sign-out ended the session on the server and not
        // only in the app.
        assertEquals(401, call("GET", "users/me", null, token).getAsJsonObject().get("status_code").getAsInt());
        // Runs the rest of the lifecycle in the order Android requires: pause, stop, destroy.
        controller.pause().stop().destroy();
    }
}
