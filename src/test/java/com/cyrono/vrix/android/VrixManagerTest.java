/*
 * Runs VrixManager's load-then-play flow against a local AdServer that each test starts on a free
 * port and stops afterwards. The advertising id is preset, and every MediaPlayer source opens with
 * a 15000 ms duration. Each test starts an asynchronous call, then polls with await until a Result
 * listener or the server's hit log shows the outcome. init must report before play is called. One
 * test counts threads named "pool-" to check that the threads a tracking request starts have
 * ended.
 */
package com.cyrono.vrix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.cyrono.vrix.android.request.Requests;
import com.cyrono.vrix.android.request.core.AppInfo;
import com.zentania.adserver.AdServer;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Drives VrixManager against the stand-in ad server, as VrixPopupAd does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VrixManagerTest {
    private AdServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * outcome is volatile because callbacks may set it on another thread while the test thread
     * polls. It stays null until a callback arrives, and a later callback overwrites an earlier
     * one.
     */
    static class Result implements VrixListener {
        volatile String outcome;
        public void onSuccess() { outcome = "success"; }
        public void onFail() { outcome = "fail"; }
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, and server.url() then gives the base for
        // every request.
        server = AdServer.start(0);
        AppInfo.setAaid("test-aaid"); // skips the Play services id lookup
        // MediaInfo(15000, 10) gives each source a 15000 ms duration and a 10 ms preparation
        // delay, so playback can proceed without real media.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(15000, 10));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loadsVmapThenPlaysItsVastAndFiresImpression() throws Exception {
        VrixManager manager = new VrixManager();
        Result loaded = new Result();
        manager.init(app, server.url() + "/ads/vast/YOUR_VAST_PLACEMENT.vrix?invenid=INV", loaded);
        await(() -> loaded.outcome != null);
        assertEquals("success", loaded.outcome);

        manager.play(new FrameLayout(app), new Result());
        // Any hit that starts with "impression?ad=v" passes, so the check does not depend on which
        // ad id was played.
        await(() -> server.hits().stream().anyMatch(h -> h.startsWith("impression?ad=v")));
    }

    @Test
    public void anAdWhoseMediaCannotBeOpenedIsSkippedAndThePlayEnds() throws Exception {
        // Setting either ad's media URL as a data source throws an IOException, yet the play
        // listener is still expected to report success.
        for (String ad : new String[]{"v1", "v2"}) {
            ShadowMediaPlayer.addException(DataSource.toDataSource(AdServer.mediaUrl(server.url(), ad)), new IOException("unreadable"));
        }
        VrixManager manager = new VrixManager();
        Result loaded = new Result();
        manager.init(app, server.url() + "/ads/vast/YOUR_VAST_PLACEMENT.vrix?invenid=INV", loaded);
        await(() -> loaded.outcome != null);

        Result played = new Result();
        manager.play(new FrameLayout(app), played);
        await(() -> played.outcome != null);
        assertEquals("success", played.outcome);
    }

    @Test
    public void serverErrorReachesOnFail() throws Exception {
        Result loaded = new Result();
        new VrixManager().init(app, server.url() + "/ads/vast/missing", loaded);
        await(() -> loaded.outcome != null);
        assertEquals("fail", loaded.outcome);
    }

    @Test
    public void aTrackingPingLeavesNoPoolThreadRunningOnceItIsSent() throws Exception {
        // The baseline is taken before the ping, so threads left by the runner or by earlier tests
        // are not counted. Waiting until the count is at or below the baseline means the ping's
        // threads have finished.
        long before = poolThreads();
        Requests.fetchQuietly(server.url() + "/ads/track/impression?ad=ping");
        await(() -> server.hits().contains("impression?ad=ping"));
        await(() -> poolThreads() <= before);
    }

    private static long poolThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("pool-")).count();
    }

    static void await(Callable<Boolean> done) throws Exception {
        // The loop makes up to 500 tries of about 10 ms each, roughly five seconds. The final
        // assertTrue checks the condition again, so a timeout fails the test instead of passing
        // silently.
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            // Idling the main looper runs callbacks posted to it, which would otherwise never run
            // under Robolectric while the test thread waits.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }
}
