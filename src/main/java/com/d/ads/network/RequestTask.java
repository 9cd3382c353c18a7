/*
 * Runs one HTTP exchange off the main thread for an HttpRequest and hands the outcome back to that
 * request. onPreExecute records whether the device is online and shows an optional progress
 * indicator. doRequest then sends an HTTPS URL as a POST carrying the request body, or any other
 * URL as a GET, reads the status, and calls the request's process method with the response stream
 * or a failure code. The context, handler and error flag are stored by the constructor and passed
 * unchanged to process. The progress indicator is hidden in onRequestFinished or, after a cancel,
 * in onCancelled.
 */
package com.d.ads.network;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;

import com.ad.sdk.Logger;
import com.sdk.ads.NetworkUtils;
import com.d.a.b.request.HttpRequest;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

/**
 * @Class : RequestTask
 * @ClassInformation : AsyncTask
 */
@TargetApi(Build.VERSION_CODES.CUPCAKE)
public class RequestTask extends AsyncTask<HttpRequest, Integer, HttpRequest> {

    private Context context;
    private Handler handler;

    /**
     * Overwritten in onPreExecute with the connectivity check before doInBackground runs, and
     * false sends doRequest down the offline path.
     */
    private boolean running = true;
    private boolean progressBar = false;
    private boolean error = false;

    /**
     * Both values are read once when the class loads. Because they are public and non-final,
     * assigning them changes the User-Agent of every request configured afterwards.
     */
    public static String mdeviceVersion = Build.VERSION.RELEASE;
    public static String mdeviceModel = Build.MODEL;

    /**
     * The progress listener is not a constructor argument. Set it through setProgressbarListener
     * before execute, or showProgress finds none.
     */
    public RequestTask(Context context, Handler handler, boolean progressBar, boolean error) {
        super();
        setContext(context);
        setHandler(handler);
        setProgressBar(progressBar);
        setError(error);
    }

    @Override
    protected HttpRequest doInBackground(HttpRequest... in) {
        return doRequest(in);
    }

    @Override
    protected void onPostExecute(HttpRequest result) {
        // AsyncTask calls this only when the task was not cancelled. After any cancel(true) in
        // doRequest, onCancelled runs instead.
        onRequestFinished(result);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        onProgressChanged(values);
    }

    // HTTPS requests are sent as POST with the request body, plain HTTP requests as GET
    protected HttpRequest doRequest(HttpRequest... in) {
        // Only the first request is used, and any further arguments are ignored.
        HttpRequest httpRequest = in[0];
        // When the onPreExecute check found the device offline, no connection is opened.
        if (isRunning()) {
            InputStream is = null;
            OutputStream os = null;
            HttpURLConnection connection = null;
            // A task cancelled before this point returns the request without processing it.
            if (!isCancelled()) {
                try {
                    // The scheme alone picks the method: https becomes a POST with a body, and any
                    // other scheme becomes a GET without one.
                    if (httpRequest.getUrl().getProtocol().toLowerCase(Locale.getDefault()).equals("https")) {
                        HttpsURLConnection conn = (HttpsURLConnection) httpRequest.getUrl().openConnection();
                        configurePostConnection(conn, httpRequest);
                        // Obtaining the output stream already opens the connection, so the body is
                        // written before the later connect call, which then has no further effect.
                        os = conn.getOutputStream();
                        writeBody(httpRequest, os);
                        connection = conn;
                    } else {
                        HttpURLConnection conn = (HttpURLConnection) httpRequest.getUrl().openConnection();
                        configureGetConnection(conn, httpRequest);
                        connection = conn;
                    }
                    if (connection != null) {
                        connection.connect();
                        int statusCode = connection.getResponseCode();
                        Logger.ntlog("URL : " + httpRequest.getUrlString());
                        Logger.ntlog("HTTP statusCode : " + statusCode);
                        // Accepts 200 through 302 inclusive. Redirects are not followed, so a 301
                        // or 302 is processed as NETWORK_SUCCESS with its own body, while a 304 or
                        // 404 is reported as SERVER_FAIL.
                        if (statusCode >= HttpURLConnection.HTTP_OK && statusCode <= HttpURLConnection.HTTP_MOVED_TEMP) {
                            // Checked again because the task may have been cancelled during the
                            // network wait. A cancelled task delivers no response.
                            if (!isCancelled()) {
                                Logger.ntlog("HTTP_OK");
                                is = connection.getInputStream();
                                httpRequest.process(getContext(), is, getHandler(), isError(), HttpRequest.ResultCode.NETWORK_SUCCESS);
                                is.close();
                            }
                        } else {
                            if (!isCancelled()) {
                                Logger.ntlog("HTTP_FAIL");
                                httpRequest.process(getContext(), null, getHandler(), isError(), HttpRequest.ResultCode.SERVER_FAIL);
                            }
                        }
                        connection.disconnect();
                    } else {
                        if (!isCancelled()) {
                            Logger.ntlog("HTTP_FAIL");
                            httpRequest.process(getContext(), null, getHandler(), isError(), HttpRequest.ResultCode.SERVER_FAIL);
                        }
                    }
                } catch (SocketTimeoutException e) {
                    Logger.ntlog("SOCKETTIMEOUTEXCEPTION");
                    if (!isCancelled()) {
                        // Cancelling first makes AsyncTask skip onPostExecute and call
                        // onCancelled, which hides the progress indicator. The request still
                        // learns of the timeout through process.
                        cancel(true);
                        httpRequest.process(getContext(), null, getHandler(), isError(), HttpRequest.ResultCode.TIMEOUT);
                        e.printStackTrace();
                    }
                } catch (IOException e) {
                    Logger.ntlog("HTTP_FAIL");
                    if (!isCancelled()) {
                        cancel(true);
                        httpRequest.process(getContext(), null, getHandler(), isError(), HttpRequest.ResultCode.SERVER_FAIL);
                        e.printStackTrace();
                    }
                } finally {
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            // Offline path: the request is told through onInternetNotSupport instead of process,
            // and cancelling routes completion to onCancelled.
            if (!isCancelled()) {
                cancel(true);
                httpRequest.onInternetNotSupport();
                Logger.ntlog("INTERNET NOT SUPPORT!");
                hideProgress();
            }
        }
        // The same request object is returned on every path, whether or not it was processed.
        return httpRequest;
    }

    @Override
    protected void onPreExecute() {
        // This must run before doInBackground, because it sets the running flag that doRequest
        // checks.
        setRunning(NetworkUtils.isOnline(getContext()));
        showProgress();
        super.onPreExecute();
    }

    /**
     * A subclass that overrides this without calling it leaves the progress indicator shown.
     */
    protected void onRequestFinished(HttpRequest result) {
        hideProgress();
        super.onPostExecute(result);
    }

    protected void onProgressChanged(Integer... values) {
        super.onProgressUpdate(values);
    }

    @Override
    protected void onCancelled() {
        hideProgress();
        super.onCancelled();
    }

    private void writeBody(HttpRequest httpRequest, OutputStream os) throws IOException {
        // A null or empty body writes nothing, so the POST is sent with no content. getBytes
        // encodes with the platform default charset.
        if (httpRequest.getBody() != null && !httpRequest.getBody().equals("")) {
            os.write(httpRequest.getBody().getBytes());
            os.flush();
        }
    }

    private void configureGetConnection(HttpURLConnection conn, HttpRequest httpRequest) throws ProtocolException {
        // Example: with model M1 and release 10, the header reads "M1 10 Android OS
        // ExampleSDKVer=2.0".
        String userAgent = new StringBuilder(String.valueOf(mdeviceModel)).append(" ").append(mdeviceVersion).append(" ").append("Android OS").append(" ExampleSDKVer=2.0").toString();
        // Both timeouts come from the request and are in milliseconds, as HttpURLConnection
        // expects. Zero means no limit.
        conn.setConnectTimeout(httpRequest.getConnectionTimeOut());
        conn.setReadTimeout(httpRequest.getReadTimeout());
        conn.setRequestMethod("GET");
        conn.setDoInput(true);//getting HTTP data stream
        // Redirects are not followed, so 3xx responses reach the status check in doRequest
        // unchanged.
        conn.setInstanceFollowRedirects(false);
        conn.setRequestProperty("User-Agent", userAgent);
        conn.setRequestProperty("Accept-Charset", "UTF-8");
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestProperty("Cache-Control", "no-cache");
        Logger.ntlog("★★★★★★★★★★★★★★★★★★★★★★★★★★★★");
        Logger.ntlog("★ ConnectTimeout : " +httpRequest.getConnectionTimeOut());
        Logger.ntlog("★ ReadTimeout : " +httpRequest.getReadTimeout());
        Logger.ntlog("★ RequestMethod : GET");
        Logger.ntlog("★ User-Agent : " +userAgent);
        Logger.ntlog("★ Accept-Charset : UTF-8");
        Logger.ntlog("★ Content-Type : application/json");
        Logger.ntlog("★ Cache-Control : no-cache");
        Logger.ntlog("★★★★★★★★★★★★★★★★★★★★★★★★★★★★");
    }

    /**
     * Same timeouts and headers as the GET setup, plus setDoOutput so that doRequest can obtain
     * the output stream for the body.
     */
    private void configurePostConnection(HttpURLConnection conn, HttpRequest httpRequest) throws ProtocolException {
        String userAgent = new StringBuilder(String.valueOf(mdeviceModel)).append(" ").append(mdeviceVersion).append(" ").append("Android OS").append(" ExampleSDKVer=2.0").toString();
        conn.setConnectTimeout(httpRequest.getConnectionTimeOut());
        conn.setReadTimeout(httpRequest.getReadTimeout());
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setDoInput(true);//getting HTTP data stream
        conn.setInstanceFollowRedirects(false);
        conn.setRequestProperty("User-Agent", userAgent);
        conn.setRequestProperty("Accept-Charset", "UTF-8");
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestProperty("Cache-Control", "no-cache");
        Logger.ntlog("★★★★★★★★★★★★★★★★★★★★★★★★★★★★");
        Logger.ntlog("★ ConnectTimeout : " +httpRequest.getConnectionTimeOut());
        Logger.ntlog("★ ReadTimeout : " +httpRequest.getReadTimeout());
        Logger.ntlog("★ RequestMethod : POST");
        Logger.ntlog("★ User-Agent : " +userAgent);
        Logger.ntlog("★ Accept-Charset : UTF-8");
        Logger.ntlog("★ Content-Type : application/json");
        Logger.ntlog("★ Cache-Control : no-cache");
        Logger.ntlog("★★★★★★★★★★★★★★★★★★★★★★★★★★★★");
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public boolean isProgressBar() {
        return progressBar;
    }

    public void setProgressBar(boolean progressBar) {
        this.progressBar = progressBar;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    /**
     * Optional. showProgress and hideProgress do nothing while it is null or while the progressBar
     * flag is false.
     */
    private ProgressbarListener progressbarListener;

    public ProgressbarListener getProgressbarListener() {
        return progressbarListener;
    }

    public void setProgressbarListener(ProgressbarListener progressbarListener) {
        this.progressbarListener = progressbarListener;
    }

    private void showProgress() {
        if (isProgressBar() && getProgressbarListener() != null) {
            getProgressbarListener().show();
        }
    }

    private void hideProgress() {
        if (isProgressBar() && getProgressbarListener() != null) {
            getProgressbarListener().hide();
        }
    }

    /**
     * Callback pair for an indicator supplied by the caller. show runs from onPreExecute, and hide
     * runs from normal completion, from cancellation and from the offline path.
     */
    public interface ProgressbarListener {
        void show();

        void hide();
    }

}
