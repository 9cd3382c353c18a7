package com.d.a.b.request;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.ad.sdk.Logger;
import com.d.a.b.parser.ResponseParser;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 请求基地，由它的子类来完成各个请求
 */
public class HttpRequest
{

    /**
     * Connection timeout is 3 * 1000 = 3000, twice READTIMEOUT. These values are returned by
     * getConnectionTimeOut and getReadTimeout, which subclasses may override.
     */
    public static final int TIMEOUT =  3 * 1000;
    public static final int READTIMEOUT = 1500;

    private String url;
    private Object result;
    private String body;
    private Context context;
    private ResponseParser parser;
    private Message msg;

    private ConnectionListener connectionListener;

    /**
     * 获得此网络请求的回调
     *
     * @return
     */
    public ConnectionListener getConnectionListener() {
        return connectionListener;
    }

    /**
     * 设置网络请求回调
     *
     * @param mListener
     */
    public void setConnectionListener(final ConnectionListener mListener) {
        this.connectionListener = mListener;
    }

    /**
     * parse some bytes to obj
     *
     * @param context        current context
     * @param inputStream    the bytes which been parsed
     * @param handlerMessage the handler to send message
     */
    private void parseStream(final Context context,
                             final InputStream inputStream, final Handler handlerMessage,
                             final boolean doLog) throws Exception {
        // Parsing runs on the calling thread. Only the listener call is posted to handlerMessage.
        final boolean success;

        if (getParser() != null) {
            success = getParser().doParser(context, inputStream);
            // The result is stored before the post, so the listener can read getResult() inside
            // the callback. This happens even when doParser returns false.
            setResult(getParser().getResult());
            handlerMessage.post(new Runnable() {
                @Override
                public void run() {
                    // A false from doParser is reported as NETWORK_DATA_NULL rather than as a
                    // failure code.
                    if (getConnectionListener() != null) {
                        if (success) {
                            Logger.ntlog("NETWORK_SUCCESS");
                            getConnectionListener()
                                    .onConnection(
                                            context,
                                            ResultCode.NETWORK_SUCCESS,
                                            HttpRequest.this, getMsg());
                        } else {

                            Logger.ntlog("NETWORK_SUCCESS but data is null");
                            if (doLog) {
                                logFailure("Parser Error");
                            }

                            getConnectionListener().onConnection(
                                    context,
                                    ResultCode.NETWORK_DATA_NULL,
                                    HttpRequest.this, getMsg());
                        }
                    }
                }
            });
        } else {
            // With no parser, the stream is never read and CODE_ERROR is posted instead.
            if (doLog) {
                logFailure("code Error");
            }
            handlerMessage.post(new Runnable() {

                @Override
                public void run() {
                    getConnectionListener().onConnection(context,
                            ResultCode.CODE_ERROR, HttpRequest.this, getMsg());
                }
            });
        }

    }

    /**
     * do process
     *
     * @param context        current context
     * @param inputStream    the return byte from server
     * @param handlerMessage the message handler to send message
     * @param doLog          flag is do the log data
     * @param resultCode     the result code(netword error or success)
     */
    public void process(final Context context, final InputStream inputStream,
                        final Handler handlerMessage, final boolean doLog,
                        ResultCode resultCode) {

        // Maps the transport outcome to exactly one callback. Success with a stream is parsed,
        // while a null stream or any code other than TIMEOUT becomes SERVER_FAIL. The stream is
        // not closed here.
        if (resultCode == ResultCode.NETWORK_SUCCESS) // 网络正常
        {
            if (inputStream != null) // 服务器正常
            {

                // Any exception thrown while parsing is reported as NETWORK_FAIL, not as a parse
                // error.
                try {
                    // parse
                    parseStream(context, inputStream, handlerMessage, doLog);
                } catch (Exception e) {
                    notifyFailure(handlerMessage, doLog, "NETWORK_FAIL");
                    e.printStackTrace();
                }
            } else {
                notifyFailure(handlerMessage, doLog, "SERVER_FAIL");
            }
        } else if (resultCode == ResultCode.TIMEOUT) {
            notifyFailure(handlerMessage, doLog, "TIMEOUT");
        } else {
            notifyFailure(handlerMessage, doLog, "SERVER_FAIL");
        }
    }

    private void notifyFailure(final Handler handlerMessage,
                               final boolean doLog, final String errMsg) {
        // Both the logging and the callback run on handlerMessage's thread. errMsg is mapped back
        // to a ResultCode, and any string other than NETWORK_FAIL or TIMEOUT becomes SERVER_FAIL.
        handlerMessage.post(new Runnable() {
            @Override
            public void run() {
                Logger.ntlog(errMsg);

                if (doLog) {
                    logFailure(errMsg);
                }

                if (getConnectionListener() != null) {
                    if ("NETWORK_FAIL".equals(errMsg)) {
                        getConnectionListener().onConnection(getContext(),
                                ResultCode.NETWORK_FAIL, HttpRequest.this, getMsg());
                    } else if ("TIMEOUT".equals(errMsg)) {
                        getConnectionListener().onConnection(getContext(),
                                ResultCode.TIMEOUT, HttpRequest.this, getMsg());
                    } else {
                        getConnectionListener().onConnection(getContext(),
                                ResultCode.SERVER_FAIL, HttpRequest.this, getMsg());
                    }
                }
            }
        });

    }

    public enum ResultCode {
        NETWORK_SUCCESS, NETWORK_FAIL, SERVER_FAIL, NETWORK_DATA_NULL, CODE_ERROR, TIMEOUT,
    }

    private void logFailure(String value) {
    }

    /**
     * get the termial method,GET or POST
     *
     * @return the method's string
     */
    public String getMethod() {
        // Fixed to GET here, and toString reports whatever this method returns.
        return "GET";
    }


    /**
     * get the connection timeout,Default: TIMEOUT
     *
     * @return timeout
     */
    public int getConnectionTimeOut() {
        return TIMEOUT;
    }

    /**
     * get the read timeout,Default: READTIMEOUT
     *
     * @return timeout
     */
    public int getReadTimeout() {
        return READTIMEOUT;
    }

    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        // Body prints as "null" when setBody was never called.
        strBuilder.append("Request : [").append(
                "url: " + this.getUrl() + "\n").append(
                "Method: " + this.getMethod() + "\n").append(
                "TimeOut: " + TIMEOUT + "\n").append(
                "Body: " + this.getBody() + "]\n");
        return strBuilder.toString();
    }

    /**
     * Does nothing when no listener is set.
     */
    public void onInternetNotSupport() {
        if (getConnectionListener() != null) {
            getConnectionListener().onInternetNotSupport(getContext(),
                    HttpRequest.this, getMsg());
        }
    }


    /**
     * Returns the raw string passed to setUrl, with no validation.
     */
    public String getUrlString() {
        return this.url;
    }

    /**
     * get the request address
     *
     * @return URL
     */
    public URL getUrl() {

        // Builds a new URL on every call. If the string is not a valid URL, it prints the stack
        // trace and returns null.
        URL u = null;
        try {
            u = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return u;
    }

    /**
     * set the request address
     *
     * @param url the address
     */
    public void setUrl(String url) {

        // Logs the raw URL on every call, including the calls made from subclass constructors.
        Logger.ntlog("request url : " + url);
        this.url = url;
    }

    /**
     * get request result
     *
     * @return the resust object which parsed the bytes
     */
    public Object getResult() {

        return result;
    }

    /**
     * set the request result
     *
     * @param result
     */
    public void setResult(Object result) {

        this.result = result;
    }

    /**
     * get the request body info
     *
     * @return the body info
     */
    public String getBody() {

        return body;
    }

    /**
     * set the request body info
     *
     * @param body the body info
     */
    public void setBody(String body) {

        this.body = body;
    }

    /**
     * get the current context
     *
     * @return the current Context
     */
    public Context getContext() {

        return context;
    }

    /**
     * set the current context
     *
     * @param context
     */
    public void setContext(Context context) {

        this.context = context;
    }

    /**
     * get parser
     *
     * @return ResponseParser of request
     */
    public ResponseParser getParser() {

        return parser;
    }

    /**
     * set parser
     *
     * @param parser
     */
    public void setParser(ResponseParser parser) {

        this.parser = parser;
    }

    /**
     * get msg
     *
     * @return msg
     */
    public Message getMsg() {

        return msg;
    }

    /**
     * set msg
     *
     * @param msg
     */
    public void setMsg(Message msg) {

        this.msg = msg;
    }


}
