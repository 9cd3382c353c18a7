/*
 * Tests AdPopcornCore against a loopback HttpServer whose answers each test sets per endpoint. The
 * server strips the API prefix from each request path and uses the rest as a key. It stores the
 * last request body under that key, and it answers with the JSON queued under the key, or with
 * {"Result":false} if none is queued. setUp points the zentania.server.url system property at the
 * server before building the core, and tearDown clears it. The tests then check the listener
 * events the core reports, the bodies it posted, and what it left in preferences.
 */
package com.igaworks.adpopcorn.cores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.igaworks.adpopcorn.cores.common.APVideoError;
import com.igaworks.adpopcorn.cores.model.APClientRewardItem;
import com.igaworks.adpopcorn.interfaces.IAPClientRewardCallbackListener;
import com.igaworks.adpopcorn.interfaces.IAPLoadVideoAdEventListener;
import com.igaworks.adpopcorn.interfaces.IAPShowVideoAdEventListener;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Drives AdPopcornCore against a loopback server that answers its endpoints. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdPopcornCoreTest {
    private static final String API = "/ads/ap/v3/sdk/";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Keyed by the path after API; the server thread reads it while tests write it, hence a
     * concurrent map.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<String, String>();
    /**
     * The last request body per path, written on the server thread and read by the tests.
     */
    private final Map<String, String> bodies = new ConcurrentHashMap<String, String>();
    /**
     * Listener calls in the order they happened; copy-on-write because callbacks and the polling
     * test may run on different threads.
     */
    private final List<String> events = new CopyOnWriteArrayList<String>();
    private HttpServer server;
    private AdPopcornCore core;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/ads/", ex -> {
            // A request to /ads/ap/v3/sdk/video/videoservice.svc/videolist gives the key
            // "video/videoservice.svc/videolist".
            String path = ex.getRequestURI().getPath().substring(API.length());
            bodies.put(path, new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // Endpoints with nothing queued answer {"Result":false}, which the action test relies
            // on for its first flush.
            byte[] out = answers.getOrDefault(path, "{\"Result\":false}").getBytes(StandardCharsets.UTF_8);
            // Every reply is status 200 with its exact length, so failures come only from the
            // JSON, never from HTTP.
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        });
        server.start();
        // Set before the core is built, so it is already in place when the core could first read
        // it.
        System.setProperty("zentania.server.url", "http://127.0.0.1:" + server.getAddress().getPort());
        core = new AdPopcornCore(app, new AdPopcornConfig(app));
    }

    @After
    public void tearDown() {
        // Cleared so no later test in the same JVM inherits this server's address.
        System.clearProperty("zentania.server.url");
        server.stop(0);
    }

    @Test
    public void loadedVideoIsShownInTheVideoScreen() throws Exception {
        // One campaign with key k1, so exactly one video can be shown.
        answers.put("video/videoservice.svc/videolist",
                "{\"Result\":true,\"CampaignList\":[{\"Key\":\"k1\",\"VideoURL\":\"http://v.test/1.mp4\"}]}");
        core.loadVideoAd(app, new IAPLoadVideoAdEventListener() {
            public void OnLoadVideoAdSuccess() { events.add("loaded"); }
            public void OnLoadVideoAdFailure(APVideoError e) { events.add("loadFailed " + e.getErrorCode()); }
        });
        await(() -> events.contains("loaded"));

        core.showVideoAd(app, new IAPShowVideoAdEventListener() {
            public void OnShowVideoAdSuccess() { events.add("shown"); }
            public void OnShowVideoAdFailure(APVideoError e) { events.add("showFailed"); }
            public void OnVideoAdClose() { events.add("closed"); }
        });
        // showVideoAd starts the video screen at once, so the started intent can be read without
        // waiting.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("http://v.test/1.mp4", started.getStringExtra("videoURL"));
        assertEquals("k1", started.getStringExtra("cKey"));
        // The one video has been shown, so the load listener hears that none is left.
        assertEquals(List.of("loaded", "shown", "loadFailed 5005"), events);
    }

    @Test
    public void pendingRewardIsReportedAndItsCompletionCarriesTheSession() throws Exception {
        // The pending reply carries the session token "st" that the later completion must send
        // back.
        answers.put("media/MediaService.svc/clientpendingreward", "{\"Result\":true,\"ResultMsg\":\"ok\",\"SessionKey\":\"sk\","
                + "\"SessionToken\":\"st\",\"Usn\":\"user1\",\"RewardList\":[{\"CampaignKey\":\"c1\",\"RewardQuantity\":5}]}");
        answers.put("media/MediaService.svc/clientcompletereward", "{\"Result\":true,\"ResultCode\":1,\"ResultMsg\":\"done\"}");
        // The app key set here is the one expected as app_key in the pending request's body.
        core.setAdParameter("igaworks_app_key", "app1");
        core.setAdParameter("igaworks_hash_key", "secret");
        core.setUsn("user1");
        core.setClientRewardMode(true);
        core.setClientRewardCallbackListener(new IAPClientRewardCallbackListener() {
            public void onGetRewardInfo(boolean r, String msg, APClientRewardItem[] items) {
                events.add("pending " + r + " " + msg + " " + items[0].getCampaignKey() + " " + items[0].getRewardQuantity());
            }
            public void onDidGiveRewardItemResult(boolean r, String msg, int code, String cKey) {
                events.add("given " + r + " " + msg + " " + code + " " + cKey);
            }
        });

        core.requestPendingRewards();
        // Waits for exactly one event, the reward info, before the next call.
        await(() -> events.size() == 1);
        assertEquals("pending true ok c1 5", events.get(0));
        assertEquals("app1", new JSONObject(bodies.get("media/MediaService.svc/clientpendingreward")).getString("app_key"));

        // Called only after the pending reply has arrived, because the completion body has to
        // carry that reply's session token.
        core.didGiveRewardItem("c1");
        await(() -> events.size() == 2);
        assertEquals("given true done 1 c1", events.get(1));
        JSONObject complete = new JSONObject(bodies.get("media/MediaService.svc/clientcompletereward"));
        // Shows the token from the pending reply was kept and sent, not one set by the test.
        assertEquals("st", complete.getString("session_token"));
        assertEquals("c1", complete.getString("campaign_key"));
    }

    @Test
    public void queuedActionsAreSentAndClearedOnlyWhenAccepted() throws Exception {
        String action = "behavior/behaviorservice.svc/action";
        // With no answer queued, the first flush is refused by the default {"Result":false} reply.
        core.trackEvent("read_episode", "");
        core.flushAdPopcornAction();
        await(() -> bodies.containsKey(action));
        assertEquals("read_episode", new JSONObject(bodies.get(action)).getJSONArray("action").getJSONObject(0).getString("action_type"));
        // A refused flush leaves the action stored, so it can be sent again.
        assertTrue(stored().contains("read_episode"));

        answers.put(action, "{\"Result\":true}");
        // Cleared so the next await waits for a new post, not the old body.
        bodies.clear();
        core.flushAdPopcornAction();
        // Passes once the accepted flush has posted and the stored list is empty.
        await(() -> bodies.containsKey(action) && stored().isEmpty());
    }

    private String stored() {
        // Reads the queued actions from the adpopcorn_action store; "" means none are queued, or
        // the key is absent.
        return PreferenceStore.getInstance().get(app, "adpopcorn_action", "collected_action_list", "");
    }

    private static void await(Callable<Boolean> done) throws Exception {
        // Same polling as elsewhere: up to 500 rounds of a 10 ms sleep plus a main-looper idle,
        // then a final assert.
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }
}
