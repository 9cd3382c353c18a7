// Stand-in for the app's own server (main API, ETL log, intro notice, e-mail confirmation, images): in-memory, loopback only.
package com.zentania.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zentania.adserver.AdServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One HTTP server for every host the app talks to. Layout under the base URL (the app's
 * {@code zentania.server.url}): main API at "/", ETL log at "/etl/", intro notice at
 * "/intro/android.json", e-mail confirmation at "/users/confirmation", placeholder images at "/images/",
 * sounds at "/media/", Remote Config values at "/remote-config", web pages at "/roulette/" and "/postcode/",
 * and the ad stand-in ({@link AdServer}) at "/ads/".
 */
public final class StubServer {
    static final String ACCEPT_V2 = "application/vnd.btc.v2+json";
    static final String ACCEPT_V3 = "application/vnd.btc.v3+json";

    /** A route's work: returns a reply body (JsonElement, any Gson-serialisable object, byte[] PNG, Raw) or null for no content. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A failure sent as the app's error envelope {status_code, code, message, description}. */
    static final class ApiError extends RuntimeException {
        final int status;
        final int code;

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** A reply that is not JSON: a page or a sound, with its content type. */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean versioned;
        final Handler handler;

        Route(String method, String path, boolean versioned, Handler handler) {
            this.method = method;
            this.parts = trim(path).split("/", -1);
            this.versioned = versioned;
            this.handler = handler;
        }
    }

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final Store store;
    private final AdServer ads;
    private final HttpServer http;
    private final ExecutorService pool;
    private final List<Route> routes = new ArrayList<>();

    /** Binds 127.0.0.1 on the given port (0 = a free one); call {@link #start()}. */
    public StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        store = new Store();
        ads = AdServer.at(baseUrl());
        UserRoutes.register(this);
        ContentRoutes.register(this);
        WebtoonRoutes.register(this);
        ShopRoutes.register(this);
    }

    public StubServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's {@code zentania.server.url} setting (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The ad stand-in it serves under "/ads/" (its recorded tracking hits). */
    public AdServer ads() {
        return ads;
    }

    /** The ETL logs it accepted, oldest first: each row's "kind" (e.g. "views/webtoon") and "log" (the JSON sent). */
    public List<Map<String, Object>> etlLogs() {
        synchronized (store) {
            return new ArrayList<>(store.logs);
        }
    }

    /** The SMS verification codes it sent, oldest first. */
    public List<String> smsCodes() {
        synchronized (store) {
            return new ArrayList<>(store.smsCodes);
        }
    }

    /** The seed content it serves, live: a test may change it (e.g. the intro notice's window). */
    public com.google.gson.JsonObject seed() {
        return store.seed;
    }

    /** Usage: StubServer [port] (default 18080, 0 = a free port). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        StubServer server = new StubServer(port).start();
        System.out.println("Stub server at " + server.baseUrl()
                + " (run the app with -Dzentania.server.url=" + server.baseUrl() + ")");
    }

    /** A main-API route: it needs the versioned Accept header. */
    void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    /** A route of the other hosts (ETL, intro, confirmation, images): no Accept needed. */
    void onPlain(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    private static String trim(String path) {
        int s = 0, e = path.length();
        while (s < e && path.charAt(s) == '/') s++;
        while (e > s && path.charAt(e - 1) == '/') e--;
        return path.substring(s, e);
    }

    private void serve(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getPath().startsWith("/ads/")) {
            ads.handle(ex);
            return;
        }
        int status;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Req req = new Req(this, ex);
            Object result = dispatch(req);
            if (result == null) {
                status = 204;
                out = null;
            } else if (result instanceof byte[]) {
                status = 200;
                out = (byte[]) result;
                type = "image/png";
            } else if (result instanceof Raw) {
                status = 200;
                out = ((Raw) result).bytes;
                type = ((Raw) result).type;
            } else {
                status = 200;
                JsonElement tree = result instanceof JsonElement ? (JsonElement) result : gson.toJsonTree(result);
                out = gson.toJson(absolute(tree)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            out = error(e.status, e.code, e.getMessage()).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 400;
            out = error(400, 400, "잘못된 요청입니다: " + e).getBytes(StandardCharsets.UTF_8);
        }
        if (out != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out == null ? -1 : out.length);
        if (out != null) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    private Object dispatch(Req req) throws Exception {
        String[] parts = trim(req.path).split("/", -1);
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> vars = match(route.parts, parts);
            if (vars == null) continue;
            pathKnown = true;
            if (!route.method.equals(req.method)) continue;
            if (route.versioned) {
                String accept = req.header("Accept");
                if (accept == null || !(accept.contains(ACCEPT_V2) || accept.contains(ACCEPT_V3))) {
                    throw new ApiError(406, 406, "지원하지 않는 API 버전입니다: " + accept);
                }
            }
            req.vars = vars;
            synchronized (store) {
                return route.handler.handle(req);
            }
        }
        if (pathKnown) throw new ApiError(405, 405, "허용되지 않는 메소드입니다: " + req.method);
        throw new ApiError(404, 404, "찾을 수 없습니다: " + req.path);
    }

    private static Map<String, String> match(String[] pattern, String[] parts) {
        if (pattern.length != parts.length) return null;
        Map<String, String> vars = new LinkedHashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            if (p.startsWith("{") && p.endsWith("}")) {
                if (parts[i].isEmpty()) return null;
                vars.put(p.substring(1, p.length() - 1), parts[i]);
            } else if (!p.equals(parts[i])) {
                return null;
            }
        }
        return vars;
    }

    private String error(int status, int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status_code", String.valueOf(status));
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("description", message);
        return gson.toJson(o);
    }

    /** Image and sound paths in the seed ("/images/...", "/media/...") become URLs on this server. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()
                && (e.getAsString().startsWith("/images/") || e.getAsString().startsWith("/media/"))) {
            return new JsonPrimitive(baseUrl() + e.getAsString());
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(absolute(x));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), absolute(x.getValue()));
            return o;
        }
        return e;
    }

    /** One request: method, path, query, headers, JSON body, path variables, and the signed-in user. */
    static final class Req {
        final StubServer server;
        final String method;
        final String path;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final HttpExchange ex;
        final JsonElement body;
        Map<String, String> vars;

        Req(StubServer server, HttpExchange ex) throws IOException {
            this.server = server;
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.path = ex.getRequestURI().getRawPath();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    if (pair.isEmpty()) continue;
                    int i = pair.indexOf('=');
                    String k = decode(i < 0 ? pair : pair.substring(0, i));
                    String v = i < 0 ? "" : decode(pair.substring(i + 1));
                    query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                }
            }
            String text = readAll(ex.getRequestBody());
            this.body = text.trim().isEmpty() ? JsonNull.INSTANCE : new JsonParser().parse(text);
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }

        private static String readAll(InputStream in) throws IOException {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            return new String(buf.toByteArray(), StandardCharsets.UTF_8);
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        int qInt(String name, int fallback) {
            String v = q(name);
            return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
        }

        /** A multi-valued query (ids=1&ids=2, or ids=1,2). */
        List<Long> qLongs(String name) {
            List<Long> out = new ArrayList<>();
            for (String v : query.getOrDefault(name, new ArrayList<>())) {
                for (String s : v.split(",")) if (!s.trim().isEmpty()) out.add(Long.parseLong(s.trim()));
            }
            return out;
        }

        long id(String var) {
            return Long.parseLong(vars.get(var));
        }

        String var(String var) {
            return vars.get(var);
        }

        JsonObject json() {
            if (!body.isJsonObject()) throw new ApiError(400, 400, "요청 본문이 없습니다");
            return body.getAsJsonObject();
        }

        String str(String key) {
            JsonElement e = json().get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        String need(String key) {
            String v = str(key);
            if (v == null || v.trim().isEmpty()) throw new ApiError(400, 400, key + " 값이 필요합니다");
            return v;
        }

        String udid() {
            String u = header("X-Device-Udid");
            return u == null ? "" : u;
        }

        int appVersion() {
            String v = header("X-App-Version");
            try {
                return v == null ? 0 : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The signed-in user, or null when no token is sent; an unknown token asks for a new sign-in (8005). */
        Store.User userOrNull() {
            String cookie = header("cookie");
            if (cookie == null || cookie.trim().isEmpty()) return null;
            for (String piece : cookie.split("[;=]")) {
                Store.User u = server.store.userByToken(piece.trim());
                if (u != null) return u;
            }
            throw new ApiError(401, 8005, "다시 로그인 해주세요");
        }

        Store.User user() {
            Store.User u = userOrNull();
            if (u == null) throw new ApiError(401, 401, "로그인이 필요합니다");
            return u;
        }
    }
}
