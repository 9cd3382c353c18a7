/*
 * Turns every way a request can end into one cookie sync plus one subclass hook. Each final
 * listener method first copies the request's URL and cookie store into the shared SessionCookies
 * singleton. It then calls onParsed with the SAX handler after a successful parse, or onFinished
 * after an error, timeout or cancel. Subclasses cannot override these paths, so the sync step is
 * never skipped.
 */
package com.cyrono.vrix.android.request;

import com.norsarix.requests.queue.core.Request;
import com.cyrono.vrix.android.request.core.BaseRequest;
import com.cyrono.vrix.android.request.core.ResponseParser;

import java.net.URL;

import org.apache.http.client.CookieStore;
import org.xml.sax.helpers.DefaultHandler;

/**
 * <b>用来同步Cookie的回调基类</b><br>
 * 实现Cookie的同步回调，子类只需要 override onParsed(), onFinished() <br>
 */
public abstract class CookieSyncCallback<T extends DefaultHandler> extends ResponseParser<T> {

    public CookieSyncCallback(T handler) {
        super(handler);
    }

    /**
     * 更新Cookie，使用线程安全的单例
     *
     * @param request
     */
    private void storeCookies(Request request) {
        // Only BaseRequest carries a cookie store; any other Request type is skipped and the
        // session cookies stay as they were.
        if (request instanceof BaseRequest) {
            BaseRequest baseReq = (BaseRequest) request;
            URL uri = baseReq.getUrl();
            CookieStore store = baseReq.getCookieStore();
            // The whole session store is replaced by this request's store; the URL is passed
            // along, but the shown update keeps only the store.
            SessionCookies.getInstance().updateCookies(uri, store);
        }
    }

    @Override
    public final void onCancel(Request request) {
        storeCookies(request);
        onFinished();
    }

    @Override
    public final void onError(Request request, Throwable t) {
        // Also reached when parsing fails inside ResponseParser.onSuccess, so a parse failure ends
        // in onFinished rather than onParsed.
        storeCookies(request);
        onFinished();
    }

    protected abstract void onParsed(T handler);

    protected abstract void onFinished();

    @Override
    public final void onTimeout(Request request) {
        storeCookies(request);
        onFinished();
    }

    @Override
    protected final void onParseComplete(Request request) {
        // Cookies are stored before onParsed, so a follow-up Requests.fetch started from onParsed
        // already sends the new cookies.
        storeCookies(request);
        onParsed(getHandler());
    }
}
