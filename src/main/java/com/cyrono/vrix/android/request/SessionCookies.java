/*
 * Holds one cookie store for the whole session in a lazily created singleton. Requests reads it
 * when building a request, and CookieSyncCallback replaces it when a request ends. Both accessors
 * synchronize on the instance, so a read never overlaps a write. The store is null until the first
 * update.
 */
package com.cyrono.vrix.android.request;

import java.net.URL;

import org.apache.http.client.CookieStore;

/**
 * <b>保存会话期间产生的Cookies</b><br>
 * 使用单例，响应异步任务的Cookie更新需求，谨慎产生并发<br>
 */
public class SessionCookies {

    private static SessionCookies instance = null;
    private CookieStore cookieStore; //存储整个会话Cookies

    private SessionCookies() {
        super();
    }

    /**
     * 获得内部单例会话Cookie, 双重判空避免多线程环境下，instance被重复创建的风险
     *
     * @return
     */
    public static SessionCookies getInstance() {
        // The outer lock is taken on every call, so creation happens at most once; the inner check
        // repeats under a lock that is already held.
        synchronized (SessionCookies.class) {
            if (instance == null) {
                synchronized (SessionCookies.class) {
                    if (instance == null) {
                        instance = new SessionCookies();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * 更新Cookie
     *
     * @param uri 访问哪个URI产生Cookie
     * @param cookies 一组Cookie
     */
    public synchronized void updateCookies(URL uri, CookieStore cookies) {
        // Replaces rather than merges, so the last request to finish wins: if A finishes and then
        // B, the session keeps B's store.
        this.cookieStore = cookies;
    }

    /**
     * 获得Cookie
     *
     * @return 这段会话期间累计的Cookies
     */
    public synchronized CookieStore getCookieStore() {
        // Returns null until updateCookies has run once.
        return this.cookieStore;
    }
}
