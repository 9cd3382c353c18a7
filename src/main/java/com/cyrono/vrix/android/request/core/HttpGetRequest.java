/*
 * Performs one HTTP GET through a worker and hands the response body to the listener as an
 * InputStream. getWorker creates a FetchTask, and its setCallback does all the work. It attaches
 * the shared cookie store, appends query parameters and sets the User-Agent, AAID, AAID-STATUS,
 * OSVERSION and caller headers. It then sends the request, rejects listed error statuses, unwraps
 * gzip bodies and copies the client's cookie store into the request. execute returns the stored
 * stream, or null unless setCallback has run first.
 */
package com.cyrono.vrix.android.request.core;

import android.text.TextUtils;

import com.norsarix.requests.queue.core.Request.Worker;
import com.norsarix.requests.queue.core.WorkerException;
import com.cyrono.vrix.android.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 构造 Http Get查询请求Worker
 *
 */
public final class HttpGetRequest extends BaseRequest {
    
    /** Cookie */
    private CookieStore cookieStore2 = null;
    
    /** Headers */
    private HashMap<String, String> headers;
    
    /** User-Agent */
    private String userAgentSuffix = null;

    public HttpGetRequest() {
        super();
        /** 默认请求超时 */
        setTimeout(15000L);
    }

    /**
     * Uses the same 15000 ms default timeout as the no-argument constructor.
     */
    public HttpGetRequest(URL url) {
        setUrl(url);
        setTimeout(15000L);
    }

    /**
     * 设置请求Headers
     * 
     * @param headers
     */
    public void setHeaders(HashMap<String, String> headers) {
        // The map is kept by reference, so entries added before the worker runs are still sent.
        this.headers = headers;
    }
    
    /**
     *  设置Cookie
     * 
     * @param cookieStore
     */
    public void setCookieStore(CookieStore cookieStore) {
        // Kept apart from the inherited cookieStore: this store goes out with the request, while
        // the inherited field receives the client's store after the response.
        this.cookieStore2 = cookieStore;
    }

    public void setUserAgentSuffix(String userAgentSuffix) {
        this.userAgentSuffix = userAgentSuffix;
    }

    /**
     *  Http Get 任务负责人
     * 
     */
    @Override
    public Worker getWorker() {
        // A new FetchTask is created per call, so no two workers share content.
        return new FetchTask();
    }

    private class FetchTask extends HttpGetRequest.ClientHelper {

        /**
         * Null until setCallback completes; left null if it throws.
         */
        private Object content = null;

        @Override
        public Object execute() {
            return content;
        }

        @Override
        public void setCallback(Worker.WorkerCallback callback) {
            try {
                 /* 创建 */
                DefaultHttpClient httpClient = createHttpClient();

                try {
                     /* 准备URI */
                    URL url = getUrl();
                    InputStream in;

                    boolean isGzip = false;

                    // With no URL nothing is sent, and the listener gets an empty stream.
                    if (url == null) {
                        in = new ByteArrayInputStream(new byte[0]);

                    } else {
                        String urlStr = url.toExternalForm();

                        /* 添加Cookie */
                        if (null != cookieStore2) {
                            // The client writes response cookies into this same object, so the
                            // session store is updated in place.
                            httpClient.setCookieStore(cookieStore2);
                        }

                        Map<String, String> params = getParams();
                          /* 查询参数 */
                        if (null != params && !params.isEmpty()) {
                            urlStr += buildQuery(params);
                        }

                        HttpGet httpGet = new HttpGet(urlStr);

                        /* 设置UA */
                        String systemUA = null;
                        if (System.getProperty("http.agent") != null) {
                            systemUA = System.getProperty("http.agent");
                        }
                        StringBuilder ua = new StringBuilder();
                        // With http.agent "A/1", app version "3.2" and suffix "X", the header is
                        // "A/1 VRIX_SDK_Android/3.2 X"; with no version it ends in
                        // "VRIX_SDK_Android/".
                        ua.append(systemUA);
                        ua.append(" VRIX_SDK_Android");
                        ua.append("/");
                        String appVersion = AppInfo.getAppVersion();
                        if(!TextUtils.isEmpty(appVersion)){
                            ua.append(appVersion);

                        }
                        if(!TextUtils.isEmpty(userAgentSuffix)){
                            ua.append(" ");
                            ua.append(userAgentSuffix);
                        }
                        httpGet.setHeader("User-Agent", ua.toString());

                        //设置AAID
                        String aaid = AppInfo.getAaid();
                        if (!StringUtil.isEmpty(aaid)){
                            httpGet.setHeader("AAID", aaid);
                        }
                        //设置AAID-STATUS
                        boolean aaidStatus = AppInfo.isAaidOptOut();
                        // The value is inverted: opt-out true sends N, and false sends Y.
                        httpGet.setHeader("AAID-STATUS", aaidStatus ? "N" : "Y");
                       //设置OSVERSION
                        String osVersion = AppInfo.getOsVersion();
                        if (!StringUtil.isEmpty(osVersion)){
                            httpGet.setHeader("OSVERSION",osVersion);
                        }


                        // These are set after the built-in headers, so a caller entry with the
                        // same name, such as User-Agent, replaces the built value.
                        if(headers != null){
                            for(String headerKey : headers.keySet()){
                                httpGet.setHeader(headerKey,headers.get(headerKey));
                            }
                        }

                        // After execution, the client's store (the shared one if set, otherwise
                        // the client's own) is copied into the inherited cookieStore for
                        // CookieSyncCallback.
                        HttpResponse response = httpClient.execute(httpGet);

                          // 出现错误的可能
                        if (containsStatus(ERROR_CODES, response.getStatusLine().getStatusCode())) {
                            throw new WorkerException("Error reading data from " + urlStr + ": " + response.getStatusLine());
                        }

                           // 获得正文
                        Header enc = response.getLastHeader("Content-Encoding");
                        // Only the last Content-Encoding header is checked, and "GZIP" matches as
                        // well as "gzip".
                        isGzip = (enc != null && enc.getValue() != null
                                && enc.getValue().equalsIgnoreCase("gzip"));
                         // 从Client自身内部信息转移Cookie
                        cookieStore = httpClient.getCookieStore();
                        in = response.getEntity().getContent();
                        // 2048 is the buffer size in bytes for the gzip reader.
                        if (isGzip) {
                            in = new GZIPInputStream(in, 2048);
                        }
                    }
                    // The stream is left open; ResponseParser reads it and closes it.
                    this.content = (Object) in;
                } catch (Exception e) { 
                    // Everything, including the WorkerException thrown for an error status, is
                    // wrapped again, so that error arrives nested.
                    throw new WorkerException(e);
                } finally { 
                    // Runs whether or not the request succeeded, and closes only expired
                    // connections.
                    httpClient.getConnectionManager().closeExpiredConnections();
                }
            } catch (Exception e) {
                // Catches failures from createHttpClient and the inner WorkerException, wrapping
                // them once more.
                throw new WorkerException(e);
            }
        }
    }
}
