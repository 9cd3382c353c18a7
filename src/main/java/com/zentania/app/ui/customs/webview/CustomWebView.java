/*
 * Sets up a WebView once in its constructor: zoom, wide viewport, JavaScript, DOM storage, app
 * cache and geolocation, with all storage paths pointing at the app's private "database"
 * directory. Two static clients are shared by every instance. They log console messages, load
 * errors and finished pages, and keep link navigation inside the view. Remote debugging is
 * switched on only for debuggable builds on KitKat or later. destroy removes the view from its
 * parent before the WebView is torn down.
 */
package com.zentania.app.ui.customs.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CustomWebView extends WebView {

  /**
   * A single instance serves every CustomWebView; returning true marks each console message as
   * handled once it is logged.
   */
  private final static WebChromeClient chromeClient = new WebChromeClient() {
    @Override public boolean onConsoleMessage(ConsoleMessage cm) {
      Log.d("CustomWebView",
          cm.message() + " [SourceId][" + cm.sourceId() + "] [LineNumber][" + cm.lineNumber() + "]");
      return true;
    }
  };

  private final static WebViewClient webClient = new WebViewClient() {
    // Returning true after loading the URL into the same view keeps every link inside this WebView
    // instead of passing it elsewhere.
    @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
      Log.d("CustomWebView", "shouldOverrideUrlLoading url=" + url);
      view.loadUrl(url);
      return true;
    }

    @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      Log.d("CustomWebView", "onReceivedError errorCode=" + errorCode + ", description=" + description + ", failingUrl=" + failingUrl);
    }

    @Override public void onPageFinished(WebView view, String url) {
      Log.d("CustomWebView", "onPageFinished url=" + url);
      super.onPageFinished(view, url);
    }
  };

  public CustomWebView(Context context) {
    // Passing null attrs sends views built in code through the same setup as inflated ones.
    this(context, null);
  }

  @SuppressLint("SetJavaScriptEnabled") public CustomWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    WebSettings settings = getSettings();

    // Java Script 사용 설정.
    settings.setBuiltInZoomControls(true);
    settings.setLoadWithOverviewMode(true);
    settings.setUseWideViewPort(true);
    settings.setDisplayZoomControls(false);
    settings.setDefaultTextEncodingName("UTF-8");

    settings.setJavaScriptEnabled(true);
    settings.setJavaScriptCanOpenWindowsAutomatically(true);
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    settings.setPluginState(WebSettings.PluginState.ON);

    // HTML5 API Flag 설정
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      settings.setMediaPlaybackRequiresUserGesture(false);
    }
    settings.setSaveFormData(false);
    settings.setSavePassword(false);

    //Setup file URL access
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
      enableUniversalFileAccess(settings);
    }

    //Setup Database Directory
    String databasePath = getContext().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
    settings.setDatabaseEnabled(true);
    settings.setDatabasePath(databasePath);

    //Enable Remote
    if ((0 != (getContext().getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      enableRemoteDebugging();
    }

    settings.setGeolocationDatabasePath(databasePath);
    settings.setDomStorageEnabled(true);
    settings.setGeolocationEnabled(true);
    // 1024 * 1024 * 2 = 2,097,152 bytes, a 2 MiB cap.
    settings.setAppCacheMaxSize(1024 * 1024 * 2);
    settings.setAppCachePath(databasePath);
    settings.setAppCacheEnabled(true);

    setWebViewClient(webClient);
    setWebChromeClient(chromeClient);
    setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
    setScrollbarFadingEnabled(true);
  }

  @Override protected void onAttachedToWindow() {
    Log.d("CustomWebView", "onAttachedToWindow()");
    super.onAttachedToWindow();
  }

  @Override protected void onDetachedFromWindow() {
    Log.d("CustomWebView", "onDetachedFromWindow()");
    super.onDetachedFromWindow();
  }

  @Override public void destroy() {
    Log.d("CustomWebView", "destroy()");

    // Detaching from the parent first keeps the destroyed WebView out of the view hierarchy; the
    // cast assumes that any parent is a ViewGroup.
    ViewGroup parent = (ViewGroup) getParent();
    if (parent != null) {
      parent.removeView(this);
    }

    super.destroy();
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN) private void enableUniversalFileAccess(WebSettings settings) {
    settings.setAllowUniversalAccessFromFileURLs(false);
    settings.setAllowFileAccessFromFileURLs(false);
  }

  @TargetApi(Build.VERSION_CODES.KITKAT) private void enableRemoteDebugging() {
    // The exception is logged and swallowed, so construction of the view still completes.
    try {
      WebView.setWebContentsDebuggingEnabled(true);
    } catch (IllegalArgumentException e) {
      Log.d("CustomWebView", "You have one job! To turn on Remote Web Debugging! YOU HAVE FAILED! ");
      e.printStackTrace();
    }
  }
}
