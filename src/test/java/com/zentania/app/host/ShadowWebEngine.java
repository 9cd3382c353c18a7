// Robolectric shadow standing in for the device's web engine: a page URL is fetched and the WebViewClient hears the page start, a failed connection and the page finish; it runs no JavaScript, so "javascript:" URLs are only recorded and the page's calls into the app's bridges are left to whoever plays the page's part.
package com.zentania.app.host;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

@Implements(WebView.class)
public class ShadowWebEngine extends ShadowWebView {
    /**
     * The WebView this shadow belongs to, passed to each client callback.
     */
    @RealObject
    private WebView view;

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> headers) {
        // Recording first keeps getLastLoadedUrl right for every URL. This includes javascript:
        // and other non-web URLs, which return below without any callback.
        super.loadUrl(url, headers);
        if (!url.startsWith("http:") && !url.startsWith("https:")) return;
        Handler main = new Handler(Looper.getMainLooper());
        // The client is read once, at load time; a client set later gets no callbacks for this
        // load.
        WebViewClient client = getWebViewClient();
        if (client != null) main.post(() -> client.onPageStarted(view, url, null));
        // The fetch runs off the main thread and the callbacks are posted to the main looper, so a
        // test must idle it to see them.
        new Thread(() -> {
            String error = null;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setConnectTimeout(5000);
                c.setReadTimeout(10000);
                if (headers != null) headers.forEach(c::setRequestProperty);
                // Error statuses are read from the error stream, so a 404 or 500 still counts as a
                // loaded page. Only an IOException is reported as an error.
                try (InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream()) {
                    // The body is read and dropped.
                    while (in != null && in.read(new byte[8192]) > 0) { }
                }
            } catch (IOException e) {
                error = e.toString();
            }
            // Copied into an effectively final local so the posted lambda can read it.
            String failure = error;
            if (client != null) main.post(() -> {
                // onPageFinished follows even after an error.
                if (failure != null) client.onReceivedError(view, WebViewClient.ERROR_CONNECT, failure, url);
                client.onPageFinished(view, url);
            });
        }, "web-engine").start();
    }
}
