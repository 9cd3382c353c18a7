/*
 * Checks the headers that NetworkModule's OkHttp client puts on each request. A JDK HttpServer on
 * a free local port records the last request's headers and answers 204 with no body. The client is
 * built from the module's provider methods, with a real DeviceInfo and a UserSession kept in the
 * app's shared preferences. The same request is sent before and after the session signs in.
 */
package com.zentania.app.lib.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;
import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.di.NetworkModule;
import com.zentania.app.lib.persistence.preferences.StringPreference;
import com.zentania.app.util.DeviceInfo;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The main client as NetworkModule builds it sends the session cookie and the device headers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeaderInterceptorTest {
    private HttpServer server;
    /**
     * Written on the server's thread and read on the test's, hence an AtomicReference. Each
     * request replaces the headers of the one before.
     */
    private final AtomicReference<Headers> seen = new AtomicReference<>();

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, read back below through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen.set(exchange.getRequestHeaders());
            // A length of -1 sends no response body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void cookieOnceSignedInAndDeviceHeadersAlways() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserSession session = new UserSession(new StringPreference(
                app.getSharedPreferences("com.zentania.app", Context.MODE_PRIVATE), null), new Gson());
        DeviceInfo device = new DeviceInfo(app);
        NetworkModule module = new NetworkModule();
        OkHttpClient client = module.provideOkHttpClient$app_externalRelease(
                module.provideApiRequestInterceptor$app_externalRelease(device, session),
                module.provideHttpLoggingInterceptor$app_externalRelease());
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.getAddress().getPort() + "/users/me").build();

        client.newCall(request).execute().close();
        // Before sign-in, no cookie header is sent at all.
        assertNull(seen.get().getFirst("cookie"));

        // The same client picks up the token without being rebuilt, so the session is read on
        // every request.
        session.signIn("token-123");
        client.newCall(request).execute().close();
        assertEquals("token-123", seen.get().getFirst("cookie"));
        // The version header is the app code written as a decimal string.
        assertEquals(String.valueOf(device.getAppCode()), seen.get().getFirst("X-App-Version"));
        assertEquals(device.getUniqueId(), seen.get().getFirst("X-Device-Udid"));
        assertEquals("Android", seen.get().getFirst("X-Device-Platform"));
    }
}
