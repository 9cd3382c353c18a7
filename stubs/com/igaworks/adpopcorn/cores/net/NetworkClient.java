// Stand-in for the Adpopcorn network client (the SDK maker's code is not available): POSTs the JSON body on a worker thread and hands the answer to the listener on the main thread.
package com.igaworks.adpopcorn.cores.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.igaworks.adpopcorn.cores.model.NetworkResponse;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class NetworkClient {
    private static final int TIMEOUT_MS = 10000;
    private final Handler main = new Handler(Looper.getMainLooper());

    public NetworkClient(Context context) {
    }

    public void post(int what, String url, JSONObject body, ResponseListener listener) {
        send(what, url, body, "", listener);
    }

    public void send(int what, String url, JSONObject body, ResponseListener listener) {
        send(what, url, body, "", listener);
    }

    /** The tag comes back with the response. */
    public void send(final int what, final String url, final JSONObject body, final String tag, final ResponseListener listener) {
        new Thread(() -> {
            final NetworkResponse response = execute(url, body, tag);
            main.post(() -> listener.onNetResponseListener(what, response));
        }).start();
    }

    /** A timeout is flagged; any other failure gives an empty body. */
    private static NetworkResponse execute(String url, JSONObject body, String tag) {
        try {
            // When this system property is set, the request goes to that server under /ads plus
            // the path and query of url; the SDK client posts to url itself.
            String base = System.getProperty("zentania.server.url");
            URL target = new URL(base == null ? url : base + "/ads" + new URL(url).getFile());
            HttpURLConnection conn = (HttpURLConnection) target.openConnection();
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write((body == null ? "{}" : body.toString()).getBytes(StandardCharsets.UTF_8));
            }
            InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] chunk = new byte[4096];
                    for (int n; (n = stream.read(chunk)) > 0; ) buf.write(chunk, 0, n);
                }
            }
            conn.disconnect();
            return new NetworkResponse(new String(buf.toByteArray(), StandardCharsets.UTF_8), false, tag);
        } catch (SocketTimeoutException e) {
            return new NetworkResponse("", true, tag);
        } catch (Exception e) {
            return new NetworkResponse("", false, tag);
        }
    }

    public interface ResponseListener {
        void onNetResponseListener(int what, NetworkResponse response);
    }
}
