/*
 * Builds GET requests that start from the session's current cookie store and queues them, so the
 * caller returns at once. fetch submits to one shared queue and returns the request, or null when
 * the URL is malformed or submitting fails. fetchQuietly submits to a new queue with NullCallback,
 * which discards the body. Both paths feed cookies back into SessionCookies through
 * CookieSyncCallback once the request ends.
 */
package com.cyrono.vrix.android.request;

import com.norsarix.requests.queue.core.RequestException;
import com.cyrono.vrix.android.request.core.HttpGetRequest;

import java.net.MalformedURLException;
import java.net.URL;

import org.xml.sax.helpers.DefaultHandler;

/**
 * 接口不阻塞调用线程，主要功能为拉取远程资源
 */
public class Requests {

    /**
     * Shared by every fetch call; fetchQuietly does not use it.
     */
    private static DefaultCallback defaultCallback = new DefaultCallback();

    /**
     * <b>创建并初始化拉取远程资源的异步任务</b><br>
     * 内部安排进行拉取操作，本函数立即返回<br>
     * 拉取操作完成后 callback 被回调 <br>
     *
     * @param uri
     *            目标URI
     * @param rawCallback
     *            自定义用来处理拉取结果的回调接口
     * @return
     */
    public static HttpGetRequest fetch(String uri, CookieSyncCallback rawCallback) {
        HttpGetRequest httpRequest = new HttpGetRequest();
        try {
            httpRequest.setUrl(new java.net.URL(uri));
            // On the first call the session store is null, so the HTTP client makes its own store;
            // CookieSyncCallback then writes that store back, and later requests reuse it.
            httpRequest.setCookieStore(SessionCookies.getInstance().getCookieStore());
            defaultCallback.submit(httpRequest, rawCallback);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // Null tells the caller nothing was queued; for example, fetch("not a url", cb)
            // returns null and never submits cb.
            httpRequest = null;
        } catch (RequestException e) {
            e.printStackTrace();
            httpRequest = null;
        }
        return httpRequest;
    }

    /**
     * <b>创建并初始化拉取远程资源的任务，并发送数据</b><br>
     * 内部安排进行拉取操作，不阻塞当前线程 <b>拉取结果忽略</b>
     *
     * @param uri
     *            目标URI
     */
    public static void fetchQuietly(String uri) {
        HttpGetRequest httpRequest = new HttpGetRequest();
        try {
            httpRequest.setUrl(new java.net.URL(uri));
            httpRequest.setCookieStore(SessionCookies.getInstance().getCookieStore());
            // A new queue is created on every call here instead of reusing defaultCallback.
            new DefaultCallback().submit(httpRequest, new NullCallback());
        } catch (MalformedURLException | RequestException e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * 大多数情况下，拉取结果被忽略 只有Cookie更新需要执行
     *
     */
    static class NullCallback extends CookieSyncCallback<DefaultHandler> {

        public NullCallback() {
            super(null);
        }

        /**
         * Both hooks are empty, so the cookie sync in CookieSyncCallback is the only effect of a
         * quiet fetch.
         */
        @Override
        protected void onParsed(DefaultHandler handler) {
        }

        @Override
        protected void onFinished() {
        }
    }
}
