/*
 * Shares one HTTP server across the app's test classes. pointAppAtIt must run first, usually in
 * @BeforeClass, because it starts the server and sets the base-URL property that server() and
 * call() depend on. Tests then use call, signUp or signedIn to create readers and data through the
 * server's API. await lets the app's network and timers run until a condition holds. views, shown
 * and webView find what the app put on screen by walking the view tree depth first.
 */
package com.zentania.app;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zentania.stubserver.StubServer;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;

/**
 * The stand-in server that every test reaching the app's own server shares (the app reads its
 * base URL once per class loader, so the setting must name the same server each time), with what
 * those tests share: calls to it, a new reader, waiting for the app and finding what it shows.
 */
public final class TestServer {
    /**
     * Null until the first pointAppAtIt, then kept for the whole run; call needs it set.
     */
    private static StubServer server;

    private TestServer() {
    }

    /** The shared server (started by {@link #pointAppAtIt()}). */
    public static StubServer server() {
        return server;
    }

    /** Starts the server once and points the app's base-URL setting at it. */
    public static synchronized String pointAppAtIt() throws java.io.IOException {
        if (server == null) {
            server = new StubServer(0).start();
        }
        System.setProperty("zentania.server.url", server.baseUrl());
        return server.baseUrl();
    }

    /** One call to the server as the holder of token (none when null): the reply's JSON, or its HTTP status when it has none. */
    public static JsonElement call(String method, String path, String body, String token) throws Exception {
        // The path goes after a slash, so callers pass it without one; "signup" gives baseUrl +
        // "/signup".
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Accept", "application/vnd.btc.v2+json");
        // The token is sent as the whole cookie header value, unchanged.
        if (token != null) c.setRequestProperty("cookie", token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.getBytes(UTF_8));
        }
        // Asking for the status sends the request, after any body has been written above.
        int status = c.getResponseCode();
        // Statuses of 400 and up carry their body on the error stream, since HttpURLConnection's
        // input stream throws an IOException for them.
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        JsonElement reply = in == null ? null : new JsonParser().parse(new InputStreamReader(in, UTF_8));
        // When there is no JSON value to return, the HTTP status comes back as a number instead;
        // for example, status 204 with no stream or a JSON null gives the primitive 204.
        return reply == null || reply.isJsonNull() ? new com.google.gson.JsonPrimitive(status) : reply;
    }

    /** A new e-mail account (password pass1234) and its token. */
    public static String signUp(String name, String email) throws Exception {
        // The reply must be a JSON object holding access_token, or this chain throws. Every
        // account made here gets the same password.
        return call("POST", "signup", "{\"login_type\":\"EMAIL\",\"name\":\"" + name + "\",\"email\":\"" + email + "\",\"password\":\"pass1234\"}", null)
                .getAsJsonObject().get("access_token").getAsString();
    }

    /** Signs a new reader named name up, with the welcome coupon's 100 coins, and signs the app in as them; their token. */
    public static String signedIn(String name) throws Exception {
        // The nanoTime in the address keeps each sign-up unique on the shared server, even when
        // tests reuse a name.
        String token = signUp(name, "r" + System.nanoTime() + "@example.com");
        // The coupon call's reply is ignored, so a failed redemption shows only later in the test.
        call("POST", "payletter/coupons", "{\"code\":\"WELCOME100\"}", token);
        ((App) RuntimeEnvironment.getApplication()).getCurrentUser().signIn(token);
        return token;
    }

    /** Lets the app run (real time for the network, the clock for timers) until done, for at most about ten seconds. */
    public static void await(Callable<Boolean> done) throws Exception {
        // The condition is checked before any wait, so one that already holds returns at once.
        boolean reached = done.call();
        // Each of up to 1000 rounds sleeps 10 ms of real time and moves the main looper's clock
        // 100 ms. At most about 10 s of real time and 100 s of looper time pass before the
        // assertion fails.
        for (int i = 0; i < 1000 && !reached; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            reached = done.call();
        }
        assertTrue(reached);
    }

    /** The shown views with that id in the activity, in list order. */
    public static List<View> views(Activity a, int id) {
        List<View> out = new ArrayList<>();
        // Starting at the window's decor view takes in the toolbar and the content alike.
        collect(a.getWindow().getDecorView(), id, out);
        return out;
    }

    private static void collect(View v, int id, List<View> out) {
        // A view counts only if it and all its ancestors are visible. Children are visited in
        // index order, which gives the list its order.
        if (v.getId() == id && v.isShown()) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }

    /** The first text view at or under view that holds exactly text, or null. */
    public static TextView shown(View view, String text) {
        // Matches the whole text exactly, with no trimming. The search is depth first, so the
        // earliest match in child order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first web view at or under v, or null. */
    public static WebView webView(View v) {
        // Depth first in child order, as in shown.
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }
}
