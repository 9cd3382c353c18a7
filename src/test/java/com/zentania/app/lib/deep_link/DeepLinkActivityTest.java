/*
 * Checks that links reach their screens through DeepLinkActivity. Three cases are covered: a home
 * item's link, the home footer's terms link, and a challenge viewer link with a non-numeric id.
 * Each test starts the home screen or builds a link itself. follow then checks that the manifest
 * resolves the link to DeepLinkActivity, builds that activity, and returns the intent its router
 * starts. runUntilNextStart gives replies from the shared TestServer time to arrive. Robolectric
 * records starts without running them, so each screen is built by hand from the captured intent.
 */
package com.zentania.app.lib.deep_link;

import static com.zentania.app.TestServer.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.zentania.app.R;
import com.zentania.app.StartApp;
import com.zentania.app.TestServer;
import com.zentania.app.ui.views.base.BrowserActivity;
import com.zentania.app.ui.views.home.HomeActivity;
import com.zentania.app.ui.views.viewer.challenge.ChallengeViewerActivity;
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailActivity;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {

    @BeforeClass
    public static void pointServersAtThisMachine() throws Exception {
        TestServer.pointAppAtIt();
    }

    /** Lets the app run for about three seconds (real time for the network); returns the next start. */
    private static Intent runUntilNextStart() throws InterruptedException {
        // Each of the 30 rounds sleeps 30 ms of real time and moves the looper clock 100 ms, so
        // the looper sees about 3 s. The wait returns null if nothing was started.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Taking the next start removes it from the app's queue, so each call sees only starts
            // not yet taken.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    private static Activity home() throws InterruptedException {
        StartApp.onWifi(RuntimeEnvironment.getApplication());
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Lets the home screen load its content. Whatever it starts meanwhile is dropped, so it is
        // not mistaken later for a link's start.
        runUntilNextStart();
        return home;
    }

    /** Opens a link as the system does: the manifest picks DeepLinkActivity, whose router starts the screen. */
    private static Intent follow(Intent link) throws InterruptedException {
        String target = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name;
        assertEquals(DeepLinkActivity.class.getName(), target);
        Robolectric.buildActivity(DeepLinkActivity.class, link).setup();
        return runUntilNextStart();
    }

    private static void tap(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    @Test
    public void homeItemOpensItsWebtoonDetailThroughTheRouter() throws Exception {
        // The home list must show this title from the shared server's data.
        tap(shown(home().getWindow().getDecorView(), "달빛 검객"));
        // The item's click starts a link, not the detail screen itself; follow then routes that
        // link.
        Intent detail = follow(runUntilNextStart());
        assertEquals(WebtoonDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id arrives as a string extra.
        assertEquals("1", detail.getStringExtra("id"));
        Activity screen = Robolectric.buildActivity(WebtoonDetailActivity.class, detail).setup().get();
        // Gives the detail screen time to load its description from the server.
        runUntilNextStart();
        assertTrue(shown(screen.getWindow().getDecorView(), "몰락한 검문의 막내가 달빛 아래 검을 다시 든다.") != null);
    }

    @Test
    public void footerTermsLinkHandsItsUrlQueryParameterToTheInAppBrowser() throws Exception {
        RecyclerView list = home().findViewById(R.id.home_recyclerView);
        // The terms view sits in the list's last item, which must be scrolled to and laid out
        // before it can be found.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Idling runs the layout pass that binds the last item.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewById(R.id.terms).performClick();
        Intent browser = follow(runUntilNextStart());
        // The in-app browser gets the URL as its url extra.
        assertEquals("http://www.webtoon-app.example/terms", browser.getStringExtra("url"));
        Activity screen = Robolectric.buildActivity(BrowserActivity.class, browser).setup().get();
        WebView page = screen.findViewById(R.id.common_webView);
        // ShadowWebView records the last URL loaded, which shows BrowserActivity put the extra's
        // URL into its WebView.
        assertEquals("http://www.webtoon-app.example/terms", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aChallengeViewerLinkWhoseIdIsNotANumberOpensTheViewerWithoutCrashing() throws Exception {
        // The webtoon id in this path is abc, not a number.
        Intent viewer = follow(new Intent(Intent.ACTION_VIEW, Uri.parse("http://webtoon-app.example/challenge/webtoons/abc/episodes/1")));
        assertEquals(ChallengeViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // Getting through setup and finding the toolbar shows the viewer was created without
        // throwing.
        assertTrue(Robolectric.buildActivity(ChallengeViewerActivity.class, viewer).setup().get().findViewById(R.id.viewer_toolbar) != null);
    }
}
