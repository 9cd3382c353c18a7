/*
 * Sends banner requests through RequestTask and observes them twice: once through the
 * ConnectionListener's result code, once through the request's parsed result. send builds a
 * StringRequest for the given query and runs it on a task whose handler uses the main looper. It
 * then polls until the listener stores a code, so each test has both the code and the request to
 * inspect.
 */
package com.d.a.b.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ad.data.BannerAd;
import com.ad.data.BannerResponse;
import com.d.ads.network.RequestTask;
import com.zentania.adserver.AdServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Sends banner requests through RequestTask to the stand-in ad server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StringRequestTest {
    private AdServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Starts null in every test, because JUnit makes a new instance per test method; the listener
     * sets it, and send waits for that.
     */
    private volatile HttpRequest.ResultCode code;

    private final ConnectionListener listener = new ConnectionListener() {
        public void onConnection(Context c, HttpRequest.ResultCode resultCode, HttpRequest r, Message m) { code = resultCode; }
        // Left empty, so code stays null and send's loop runs to its limit.
        public void onInternetNotSupport(Context c, HttpRequest r, Message m) { }
    };

    @Before
    public void setUp() throws Exception {
        server = AdServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private HttpRequest send(String query) throws Exception {
        StringRequest request = new StringRequest(app, server.url() + "/ads/banner" + query, null);
        request.setConnectionListener(listener);
        // Both false flags go straight to RequestTask's constructor; the Handler ties its replies
        // to the main looper, which send's loop idles.
        new RequestTask(app, new Handler(Looper.getMainLooper()), false, false).execute(request);
        // Waits up to 500 rounds of 10 ms, but returns the request even when no code has arrived,
        // so a timeout shows up as a failed assertion on code.
        for (int i = 0; i < 500 && code == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return request;
    }

    @Test
    public void bannerReplyIsParsedAndReported() throws Exception {
        HttpRequest request = send("?section=home_top&count=2");
        assertEquals(HttpRequest.ResultCode.NETWORK_SUCCESS, code);
        BannerResponse banner = (BannerResponse) request.getResult();
        assertEquals("0", banner.getError_code());
        assertEquals("home_top", banner.getProduct());
        // count=2 in the query yields two banner entries; the one at index 1 is read below.
        assertEquals(2, banner.getListBannerAD().size());
        BannerAd ad = (BannerAd) banner.getListBannerAD().get(1);
        assertEquals("320", ad.getWidth());
        // The impression URL the server gives back is rooted at its own url(), so a later tracking
        // hit would return to this server.
        assertTrue(ad.getImpression_api().startsWith(server.url() + "/ads/track/impression?ad="));
    }

    @Test
    public void serverErrorIsReportedAsServerFail() throws Exception {
        // With no query at all the server answers with an error, which must surface as SERVER_FAIL
        // with no parsed result.
        HttpRequest request = send("");
        assertEquals(HttpRequest.ResultCode.SERVER_FAIL, code);
        assertNull(request.getResult());
    }
}
