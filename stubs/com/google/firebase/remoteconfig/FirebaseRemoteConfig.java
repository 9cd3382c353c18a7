// Stands in for Firebase Remote Config: a fetch reads the values from the server stand-in (zentania.server.url + "/remote-config"), activateFetched makes them the ones getString reads.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class FirebaseRemoteConfig {

    /** What a string key reads when no value has been activated for it. */
    private static final String DEFAULT_VALUE_FOR_STRING = "";

    private static final Executor NETWORK = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "remote-config");
        t.setDaemon(true);
        return t;
    });

    private static FirebaseRemoteConfig instance;

    private Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private long fetchedAt;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Fetches the values on a background thread; values fetched less than cacheExpirationSeconds ago
     * are kept without asking again. Listeners added to the task are called on the main thread.
     */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        synchronized (this) {
            if (fetchedAt != 0 && System.currentTimeMillis() - fetchedAt < cacheExpirationSeconds * 1000) {
                return Tasks.forResult(null);
            }
        }
        // Unlike the real client, which asks the Firebase backend, this stub reads a flat JSON
        // object from the zentania.server.url system property plus /remote-config; an unset
        // property or a non-200 reply fails the task with IOException.
        return Tasks.call(NETWORK, () -> {
            String base = System.getProperty("zentania.server.url");
            if (base == null) throw new IOException("no Remote Config server (zentania.server.url is not set)");
            HttpURLConnection c = (HttpURLConnection) new URL(base + "/remote-config").openConnection();
            if (c.getResponseCode() != 200) throw new IOException("Remote Config fetch failed: HTTP " + c.getResponseCode());
            JSONObject json = new JSONObject(read(c.getInputStream()));
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.getString(key));
            }
            synchronized (this) {
                fetched = values;
                fetchedAt = System.currentTimeMillis();
            }
            return null;
        });
    }

    /** Makes the last fetched values the active ones; false when no fetch brought values since the last activation. */
    public synchronized boolean activateFetched() {
        if (fetched == null) return false;
        active = fetched;
        fetched = null;
        return true;
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        // This stub has no setDefaults, so a key that was never activated always reads as an empty
        // string.
        return value == null ? DEFAULT_VALUE_FOR_STRING : value;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        in.close();
        return buf.toString("UTF-8");
    }
}
