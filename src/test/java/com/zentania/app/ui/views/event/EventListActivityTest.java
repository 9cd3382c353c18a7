package com.zentania.app.ui.views.event;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zentania.app.App;
import com.zentania.app.R;
import com.zentania.app.TestServer;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class EventListActivityTest {

    @BeforeClass
    public static void pointServersAtThisMachine() throws Exception {
        TestServer.pointAppAtIt();
    }

    private static JsonObject call(String method, String path, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.server().baseUrl() + "/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Accept", "application/vnd.btc.v2+json");
        if (token != null) c.setRequestProperty("cookie", token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.getBytes(UTF_8));
        }
        try (Reader in = new InputStreamReader(c.getInputStream(), UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    private static void runAWhile() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }

    private static List<View> views(Activity a, int id) {
        List<View> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), id, out);
        return out;
    }

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    @Test
    public void eventsOpenTheirLinksAndReservationsTheirWebtoonWithJoinedOnesApart() throws Exception {
        // A reader who favourited webtoon 4 has joined reservation 1; reservation 2 (webtoon 3) is open.
        String token = call("POST", "signup",
                "{\"login_type\":\"EMAIL\",\"name\":\"예약독자\",\"email\":\"reserve@example.com\",\"password\":\"fan12345\"}", null)
                .get("access_token").getAsString();
        call("POST", "webtoons/4/favorite", null, token);
        ((App) RuntimeEnvironment.getApplication()).getCurrentUser().signIn(token);

        // The drawer's event item starts the list with no extras.
        Activity events = Robolectric.buildActivity(EventListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventListActivity.class)).setup().get();
        runAWhile();
        List<View> rows = views(events, R.id.item_event_main);
        assertEquals(3, rows.size());   // two going on, one ended

        rows.get(0).performClick();
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("webtoonapp://production/roulette", link.getDataString());
        assertEquals("출석 체크 이벤트", link.getStringExtra("title"));

        rows.get(2).performClick();   // the ended event has no link
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("링크를 찾을 수 없습니다", ShadowToast.getTextOfLatestToast());

        ((ViewPager) events.findViewById(R.id.eventlist_viewPager)).setCurrentItem(1, false);
        runAWhile();
        List<View> reservations = views(events, R.id.item_reservation_main);
        assertEquals(2, reservations.size());
        String page = texts((View) reservations.get(0).getParent());
        assertTrue(page, page.indexOf("진행 중인 사전 예약") < page.indexOf("참여한 사전 예약"));

        reservations.get(0).performClick();   // the open one comes first
        link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("webtoonapp://production/webtoon?id=3", link.getDataString());
        assertTrue(link.getBooleanExtra("isReservation", false));
    }
}
