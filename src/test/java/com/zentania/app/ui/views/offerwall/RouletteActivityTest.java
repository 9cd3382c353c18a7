package com.zentania.app.ui.views.offerwall;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RouletteActivityTest {

    @BeforeClass
    public static void pointServersAtThisMachine() throws Exception {
        TestServer.pointAppAtIt();
    }

    private static JsonElement call(String method, String path, String body, String token) throws Exception {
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
            return new JsonParser().parse(in);
        }
    }

    private static void runAWhile() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Plays the roulette page's part: a call into the bridge the screen registered, off the main thread. */
    private static void page(Activity roulette, String call) throws Exception {
        Object bridge = shadowOf((android.webkit.WebView) roulette.findViewById(R.id.web_view)).getJavascriptInterface("Android");
        Thread page = new Thread(() -> {
            try {
                bridge.getClass().getMethod(call).invoke(bridge);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        page.start();
        page.join();
        runAWhile();
    }

    @Test
    public void eachTicketSpinsTheWheelToAPrizeTheWalletGetsThenNoTicketIsLeft() throws Exception {
        String token = call("POST", "signup",
                "{\"login_type\":\"EMAIL\",\"name\":\"룰렛독자\",\"email\":\"roulette@example.com\",\"password\":\"fan12345\"}", null)
                .getAsJsonObject().get("access_token").getAsString();
        ((App) RuntimeEnvironment.getApplication()).getCurrentUser().signIn(token);
        Activity offerwall = Robolectric.buildActivity(OfferwallActivity.class).setup().get();
        offerwall.findViewById(R.id.roulette_btn).performClick();
        Intent next = shadowOf(offerwall).getNextStartedActivity();
        Activity roulette = Robolectric.buildActivity(RouletteActivity.class, next).setup().get();
        runAWhile();   // the page loads, then the day's two tickets and the winners are fetched

        int won = 0;
        for (int spin = 0; spin < 2; spin++) {
            page(roulette, "clickStart");
            assertEquals("javascript:setTicketCount('" + (1 - spin) + "')",
                    shadowOf((android.webkit.WebView) roulette.findViewById(R.id.web_view)).getLastLoadedUrl());
            page(roulette, "endAnimation");
            JsonObject prize = call("GET", "roulette-tickets/recent-winners", null, token).getAsJsonArray().get(0)
                    .getAsJsonObject().getAsJsonObject("roulette_product");
            String unit = "coin".equals(prize.get("reward_type").getAsString()) ? "코인" : "포인트";
            Dialog reward = ShadowDialog.getLatestDialog();
            assertEquals(prize.get("reward_amount").getAsInt() + unit,
                    ((TextView) reward.findViewById(R.id.reward_type_and_amount)).getText().toString());
            reward.findViewById(R.id.ok_btn).performClick();
            runAWhile();
            won += prize.get("reward_amount").getAsInt();
        }
        JsonObject wallet = call("GET", "users/me/wallet", null, token).getAsJsonObject();
        assertEquals(won, wallet.get("total_coin").getAsInt() + wallet.get("total_point").getAsInt());

        page(roulette, "clickStart");
        assertEquals(roulette.getString(R.string.toast_offerwall_join), ShadowToast.getTextOfLatestToast());
    }
}
