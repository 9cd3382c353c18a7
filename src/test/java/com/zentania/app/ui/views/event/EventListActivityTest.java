/*
 * Opens the event list the way the drawer does, for a reader who has favourited webtoon 4 before
 * signing in. It checks the rows of the events page, the links they start and the toast for an
 * event with no link. It then switches the pager to reservations and checks their order and the
 * intent they start. Rows are gathered by id through TestServer.views, and texts flattens a page
 * into one string for order checks.
 */
package com.zentania.app.ui.views.event;

import static com.zentania.app.TestServer.await;
import static com.zentania.app.TestServer.call;
import static com.zentania.app.TestServer.signUp;
import static com.zentania.app.TestServer.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentania.app.App;
import com.zentania.app.R;
import com.zentania.app.TestServer;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The qualifiers fix the screen's size in dp, so the pager's pages lay out their rows the same way
 * on every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class EventListActivityTest {

    @BeforeClass
    public static void pointServersAtThisMachine() throws Exception {
        TestServer.pointAppAtIt();
    }

    /**
     * Walks the view tree depth first and joins every TextView's text with "|" separators.
     * Comparing indexOf positions in the result then compares the order of the views in the tree.
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    @Test
    public void eventsOpenTheirLinksAndReservationsTheirWebtoonWithJoinedOnesApart() throws Exception {
        // A reader who favourited webtoon 4 has joined reservation 1; reservation 2 (webtoon 3) is open.
        String token = signUp("예약독자", "reserve@example.com");
        // Favouriting webtoon 4 on the server is what makes the reader count as joined to
        // reservation 1.
        call("POST", "webtoons/4/favorite", null, token);
        ((App) RuntimeEnvironment.getApplication()).getCurrentUser().signIn(token);

        // The drawer's event item starts the list with no extras.
        Activity events = Robolectric.buildActivity(EventListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventListActivity.class)).setup().get();
        await(() -> !views(events, R.id.item_event_main).isEmpty());
        List<View> rows = views(events, R.id.item_event_main);
        assertEquals(3, rows.size());   // two going on, one ended

        rows.get(0).performClick();
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The first row starts the event's link as the intent data and passes the event title as
        // an extra.
        assertEquals("webtoonapp://production/roulette", link.getDataString());
        assertEquals("출석 체크 이벤트", link.getStringExtra("title"));

        rows.get(2).performClick();   // the ended event has no link
        // Null means the row started no activity at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("링크를 찾을 수 없습니다", ShadowToast.getTextOfLatestToast());

        ((ViewPager) events.findViewById(R.id.eventlist_viewPager)).setCurrentItem(1, false);
        // The reservation page fills in only after the pager moves to it, so the test waits for
        // its rows.
        await(() -> !views(events, R.id.item_reservation_main).isEmpty());
        List<View> reservations = views(events, R.id.item_reservation_main);
        assertEquals(2, reservations.size());
        String page = texts((View) reservations.get(0).getParent());
        // The page's text lists the open-reservations heading before the joined-reservations
        // heading.
        assertTrue(page, page.indexOf("진행 중인 사전 예약") < page.indexOf("참여한 사전 예약"));

        reservations.get(0).performClick();   // the open one comes first
        link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The open reservation opens webtoon 3 and marks the intent as coming from a reservation.
        assertEquals("webtoonapp://production/webtoon?id=3", link.getDataString());
        assertTrue(link.getBooleanExtra("isReservation", false));
    }
}
