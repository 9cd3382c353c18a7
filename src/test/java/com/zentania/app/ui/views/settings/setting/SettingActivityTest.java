/*
 * Checks the settings screen against the test server. The preference list appears only once the
 * server answers, and tapping the notification preference turns this device's push status off on
 * the server. serverPushSettings reads that status straight over HTTP, identified by the same
 * device id the app uses, so the test sees the server's state rather than the app's.
 * Kickback_Notification.freeStatus is called first, before the activity is built.
 */
package com.zentania.app.ui.views.settings.setting;

import static com.zentania.app.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.Preference;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zentania.app.TestServer;
import com.zentania.app.lib.kickback.boxs.Kickback_Notification;
import com.zentania.app.util.DeviceInfo;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @BeforeClass
    public static void pointServersAtThisMachine() throws Exception {
        TestServer.pointAppAtIt();
    }

    /**
     * Reads titles from the adapter rather than the visible children, so off-screen preferences
     * still count; every item is cast to Preference.
     */
    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) titles.add(String.valueOf(((Preference) list.getAdapter().getItem(i)).getTitle()));
        return titles;
    }

    /** This device's push settings as the server holds them. */
    private static JsonObject serverPushSettings() throws Exception {
        // A hand-built request with the versioned Accept header and the device id header; it
        // carries no user token.
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.server().baseUrl() + "/device/notification/status").openConnection();
        c.setRequestProperty("Accept", "application/vnd.btc.v2+json");
        c.setRequestProperty("X-Device-Udid", new DeviceInfo(RuntimeEnvironment.getApplication()).getUniqueId());
        // The body is read as UTF-8 and parsed as one JSON object, and try-with-resources closes
        // the stream.
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), "UTF-8")) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    @Test
    public void listShowsOnceTheServerAnswersAndTheNotificationSwitchTurnsPushOff() throws Exception {
        Kickback_Notification.freeStatus();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        await(() -> settings.getFragmentManager().findFragmentById(android.R.id.content) != null);   // shown once the server answers
        ListView list = settings.getFragmentManager().findFragmentById(android.R.id.content).getView().findViewById(android.R.id.list);
        List<String> titles = titles(list);
        // The title list is the failure message, so a failing run shows what the screen listed.
        assertTrue(titles.toString(), titles.containsAll(Arrays.asList("알림 받기", "공지사항", "버전 정보")));
        // Push starts on for this device, so a later false can only come from the tap.
        assertTrue(serverPushSettings().get("status").getAsBoolean());

        int position = titles.indexOf("알림 받기");
        // performItemClick needs the row view, its position and its item id; getChildAt(position)
        // expects that row to be laid out on screen.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        // The server is polled until it reports push off, because the app's update reaches it
        // asynchronously.
        await(() -> !serverPushSettings().get("status").getAsBoolean());
        assertEquals(false, serverPushSettings().get("status").getAsBoolean());
    }
}
