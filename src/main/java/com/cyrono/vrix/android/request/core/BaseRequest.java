/*
 * Base for queued HTTP requests that adds a cookie store, which is filled after a response, and a
 * helper for workers. ClientHelper checks a status against ERROR_CODES and creates a new
 * DefaultHttpClient on each call. It also builds a query string from a parameter map, using the
 * request's encoding or utf-8.
 */
package com.cyrono.vrix.android.request.core;

import com.norsarix.requests.queue.core.Request.Worker;
import com.norsarix.task.request.queue.http.AbstractHttpRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.HttpStatus;
import org.apache.http.client.CookieStore;
import org.apache.http.impl.client.DefaultHttpClient;

public abstract class BaseRequest extends AbstractHttpRequest {

    /** Error codes */
    public static final int[] ERROR_CODES = { HttpStatus.SC_BAD_GATEWAY,
            HttpStatus.SC_BAD_REQUEST,
            HttpStatus.SC_FORBIDDEN,
            HttpStatus.SC_GONE,
            HttpStatus.SC_INTERNAL_SERVER_ERROR,
            HttpStatus.SC_NOT_FOUND };

    /** 保留Cookie */
    protected CookieStore cookieStore = null;

    /**
     * Null until a worker copies the client's store here after a response; CookieSyncCallback
     * reads it from here.
     */
    public CookieStore getCookieStore() {
        return this.cookieStore;
    }

    /**
     * 父类定义的辅助类
     *
     */
    protected abstract class ClientHelper implements Worker {

        protected boolean containsStatus(int[] arrayStatus, int status) {
            // A status not in the array, such as 401 or 503, counts as success.
            for (int st : arrayStatus) {
                if (st == status) {
                    return true;
                }
            }
            return false;
        }

        /**
         * @return
         */
        protected DefaultHttpClient createHttpClient() {
            /* 创建 */
            return new DefaultHttpClient();
        }

        protected String buildQuery(Map<String, String> map)
                throws UnsupportedEncodingException {
            // HttpGetRequest checks the map before appending, so this null is never joined into a
            // URL.
            if (map == null || map.isEmpty()) {
                return null;
            }
            StringBuilder builder = new StringBuilder();
            // The result always starts with "?", so the base URL must not already carry a query;
            // {a=1, b="x y"} in utf-8 gives "?a=1&b=x+y", in the map's key order.
            builder.append("?");

            String encoding;
            if (getEncoding() != null) {
                encoding = getEncoding();
            } else {
                encoding = "utf-8";
            }

            for (Iterator<String> iterator = map.keySet().iterator(); iterator
                    .hasNext();) {
                String key = (String) iterator.next();
                builder.append(key);
                builder.append("=");
                // Only values are URL-encoded; keys are appended exactly as given.
                builder.append(URLEncoder.encode(map.get(key), encoding));
                // The check puts "&" between pairs only, never after the last one.
                if (iterator.hasNext()) {
                    builder.append("&");
                }
            }

            return builder.toString();
        }
    }
}
