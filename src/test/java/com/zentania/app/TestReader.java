package com.zentania.app;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;

/** A reader of the shared stand-in server in tests: a new account signed in to the app, its calls, and waiting for the app. */
public final class TestReader {

    private TestReader() {
    }

    /** One call to the stand-in server as the holder of token (none when null); the answer, or null when it has no body. */
    public static JsonElement call(String method, String path, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.server().baseUrl() + "/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Accept", "application/vnd.btc.v2+json");
        if (token != null) c.setRequestProperty("cookie", token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.getBytes(UTF_8));
        }
        if (c.getResponseCode() == 204) return null;
        try (Reader in = new InputStreamReader(c.getInputStream(), UTF_8)) {
            return new JsonParser().parse(in);
        }
    }

    /** Signs a new reader named name up, with the welcome coupon's 100 coins, and signs the app in as them; their token. */
    public static String signedIn(String name) throws Exception {
        String token = call("POST", "signup", "{\"login_type\":\"EMAIL\",\"name\":\"" + name + "\",\"email\":\"r"
                + System.nanoTime() + "@example.com\",\"password\":\"read1234\"}", null)
                .getAsJsonObject().get("access_token").getAsString();
        call("POST", "payletter/coupons", "{\"code\":\"WELCOME100\"}", token);
        ((App) RuntimeEnvironment.getApplication()).getCurrentUser().signIn(token);
        return token;
    }

    /** Lets the app run (real time for the network, the clock for timers) until done, for at most about ten seconds. */
    public static void await(Callable<Boolean> done) throws Exception {
        boolean reached = done.call();
        for (int i = 0; i < 1000 && !reached; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            reached = done.call();
        }
        assertTrue(reached);
    }
}
