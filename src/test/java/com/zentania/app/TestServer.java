package com.zentania.app;

import com.zentania.stubserver.StubServer;

/**
 * The stand-in server that every test reaching the app's own server shares: the app reads its
 * base URL once per class loader, so the setting must name the same server each time.
 */
public final class TestServer {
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
}
