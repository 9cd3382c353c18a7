package com.zentania.app.ui.views.sponsorship;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonElement;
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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SponsorshipsActivityTest {

    @BeforeClass
    public static void pointServersAtThisMachine() throws Exception {
        TestServer.pointAppAtIt();
    }

    /** One call to the stand-in server as the holder of token (none when null). */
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

    @Test
    public void sponsoringTheWriterWithCoinsLowersTheWalletAndListsTheSponsorship() throws Exception {
        // A new reader takes the welcome coins from the gift box and signs in.
        String token = call("POST", "signup",
                "{\"login_type\":\"EMAIL\",\"name\":\"후원독자\",\"email\":\"sponsor@example.com\",\"password\":\"fan12345\"}", null)
                .get("access_token").getAsString();
        for (JsonElement gift : call("GET", "gifts", null, token).getAsJsonArray("contents")) {
            if ("coin".equals(gift.getAsJsonObject().get("type").getAsString())) {
                call("POST", "gifts/coins/" + gift.getAsJsonObject().get("id").getAsLong(), null, token);
            }
        }
        int coins = call("GET", "users/me/wallet", null, token).get("total_coin").getAsInt();
        ((App) RuntimeEnvironment.getApplication()).getCurrentUser().signIn(token);

        // The sponsors list of writer 9001 and webtoon 1, with the extras its link carries.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SponsorshipsActivity.class)
                .putExtra("user_id", "9001").putExtra("webtoon_id", "1");
        Activity sponsors = Robolectric.buildActivity(SponsorshipsActivity.class, intent).setup().get();
        runAWhile();
        sponsors.findViewById(R.id.sponsorshipButton).performClick();
        Intent next = shadowOf(sponsors).getNextStartedActivity();
        assertEquals(SponsorCoinActivity.class.getName(), next.getComponent().getClassName());

        Activity coin = Robolectric.buildActivity(SponsorCoinActivity.class, next).setup().get();
        runAWhile();
        ((EditText) coin.findViewById(R.id.sponsor_coin_input_coin)).setText("3");
        ((EditText) coin.findViewById(R.id.sponsor_coin_input_message)).setText("응원합니다");
        coin.findViewById(R.id.sponsor_coin_support).performClick();
        runAWhile();

        assertTrue(coin.isFinishing());
        assertEquals(coins - 3, call("GET", "users/me/wallet", null, token).get("total_coin").getAsInt());
        JsonObject row = call("GET", "users/9001/sponsorship/sponsors", null, null).getAsJsonArray("contents").get(0).getAsJsonObject();
        assertEquals(3, row.get("coin").getAsInt());
        assertEquals("응원합니다", row.get("message").getAsString());
        assertEquals("후원독자", row.getAsJsonObject("sponsor").get("name").getAsString());
    }
}
