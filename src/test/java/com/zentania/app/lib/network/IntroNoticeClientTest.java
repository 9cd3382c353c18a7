/*
 * Checks the intro notice call end to end through Retrofit, Gson and the app's
 * ApiCallAdapterFactory. A JDK HttpServer on a free local port answers with the status and body
 * each test sets, and records the path it was asked for. start points the base-URL property at
 * that server before client() builds the API, and stop clears it, so AppUrls.local sends the call
 * here. Replies arrive as LiveData, which await observes while idling the main looper.
 */
package com.zentania.app.lib.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.Looper;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpServer;
import com.zentania.app.lib.network.api.IntroApi;
import com.zentania.app.remote.model.intro.IntroNoticeResponse;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The intro notice through the app's call adapter, from a local server that the base-URL setting
 * points at: a reply becomes Success, an error body becomes Failure with the app's ErrorCode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IntroNoticeClientTest {
    private HttpServer server;
    /**
     * Each test sets status and body before making the call; the server thread reads them when the
     * request arrives.
     */
    private int status;
    private String body;
    /**
     * Recorded by the server so a test can check which path the call asked for.
     */
    private String path;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            path = exchange.getRequestURI().getPath();
            // body must be set before any request reaches the handler.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The exact byte count goes out as the content length, so the client reads the whole
            // body.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // Set during setup, so every client built later in the test finds this server's port.
        System.setProperty("zentania.server.url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stop() {
        // Cleared so the property never names a stopped server; TestServer.pointAppAtIt sets it
        // again for classes that use the shared server.
        System.clearProperty("zentania.server.url");
        server.stop(0);
    }

    /** Built as NetworkModule.provideIntroNoticeClient builds it. */
    private IntroApi client() {
        // IDENTITY uses field names as JSON keys unchanged. ApiCallAdapterFactory turns the call's
        // reply into the ApiResponse that await reads.
        return new IntroApi(new Retrofit.Builder()
                .baseUrl(AppUrls.INSTANCE.local("/intro/", "https://intro-api.example/"))
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).create()))
                .addCallAdapterFactory(new ApiCallAdapterFactory())
                .build()
                .create(com.zentania.app.lib.api.IntroApi.class));
    }

    @Test
    public void blockingNoticeArrivesAsSuccess() throws Exception {
        status = 200;
        body = "{\"text\":\"점검 중\",\"blocked_time\":\"02:00~04:00\",\"status\":true}";

        ApiResponse<IntroNoticeResponse> reply = await(client().fetchIntroNotice());

        // The request reached the local server under /intro/, asking for the Android notice file.
        assertEquals("/intro/android.json", path);
        assertTrue(reply instanceof ApiResponse.Success);
        IntroNoticeResponse notice = ((ApiResponse.Success<IntroNoticeResponse>) reply).getBody();
        // Compared with equals, so the whole notice is checked in one assertion.
        assertEquals(new IntroNoticeResponse("점검 중", "02:00~04:00", true), notice);
    }

    @Test
    public void errorBodyMapsToErrorCodeAndStatus() throws Exception {
        status = 401;
        body = "{\"status_code\":\"401\",\"code\":8005,\"message\":\"다시 로그인해 주세요\",\"description\":\"token expired\"}";

        ApiResponse<IntroNoticeResponse> reply = await(client().fetchIntroNotice());

        assertTrue(reply instanceof ApiResponse.Failure);
        ApiResponse.Failure<IntroNoticeResponse> failure = (ApiResponse.Failure<IntroNoticeResponse>) reply;
        // The body's code maps to ErrorCode.NeedReLogin and the 401 status to
        // HttpStatus.Unauthorized. The message and description pass through as given.
        assertEquals(ErrorCode.NeedReLogin, failure.getErrorCode());
        assertEquals(HttpStatus.Unauthorized, failure.getCode());
        assertEquals("다시 로그인해 주세요", failure.getErrorMessage());
        assertEquals("token expired", failure.getErrorDescription());
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        AtomicReference<T> value = new AtomicReference<>();
        // Observing forever makes the LiveData active, so it delivers without a lifecycle owner.
        data.observeForever(value::set);
        // Up to 500 rounds of a 10 ms sleep and a main-looper idle, about 5 s in all, for the
        // network reply to be posted and delivered. A null value means nothing has arrived yet.
        for (int i = 0; i < 500 && value.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(value.get());
        return value.get();
    }
}
