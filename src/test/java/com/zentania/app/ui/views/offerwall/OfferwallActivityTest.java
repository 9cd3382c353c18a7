package com.zentania.app.ui.views.offerwall;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvitec.buzzad.sdk.OfferWallActivity;
import com.zentania.app.R;
import com.zentania.app.TestServer;
import com.zentania.app.ui.views.auth.signin.LoginActivity;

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
public class OfferwallActivityTest {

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

    private static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = findWebView(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    @Test
    public void buzzAdOfferwallOpensForTheSignedInReaderOnlyAndItsServerTakesTheRequest() throws Exception {
        Activity offerwall = Robolectric.buildActivity(OfferwallActivity.class).setup().get();
        offerwall.findViewById(R.id.offerwall_2).performClick();   // signed out: to sign-in first
        assertEquals(LoginActivity.class.getName(), shadowOf(offerwall).getNextStartedActivity().getComponent().getClassName());

        String token = call("POST", "signup",
                "{\"login_type\":\"EMAIL\",\"name\":\"충전독자\",\"email\":\"offerwall@example.com\",\"password\":\"fan12345\"}", null)
                .get("access_token").getAsString();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.login_id_edit_text)).setText("offerwall@example.com");
        ((TextView) login.findViewById(R.id.login_pw_edit_text)).setText("fan12345");
        login.findViewById(R.id.login_btn).performClick();
        runAWhile();
        offerwall.findViewById(R.id.offerwall_2).performClick();
        Intent next = shadowOf(offerwall).getNextStartedActivity();
        assertEquals(OfferWallActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(call("GET", "users/me", null, token).get("id").getAsString(), next.getStringExtra("user_id"));
        assertEquals("무료 충전소2", next.getStringExtra("title"));

        Activity buzzAd = Robolectric.buildActivity(OfferWallActivity.class, next).setup().get();
        runAWhile();   // the advertising id, then the offerwall page
        String url = shadowOf(findWebView(buzzAd.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(url, url.startsWith(TestServer.server().baseUrl() + "/ads/offerwall/?q="));
        assertNull(shadowOf(findWebView(buzzAd.getWindow().getDecorView())).getLastLoadData());   // no error page
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());   // its check holds
    }
}
