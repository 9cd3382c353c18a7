/*
 * Shows one in-app WebView that loads the URL from the launching intent. It shares the signed-in
 * user's access token as cookies only with the app's own host, and clears cookies for everything
 * else. The web clients call back through the delegate methods: navigation requests are sent on to
 * mail, login, deep-link or external apps, a finished page records whether real content loaded,
 * and progress and title updates drive the toolbar. Reload requests come both through the
 * annotated bus subscriber, registered in onCreate and unregistered in onDestroy, and through a
 * lifecycle-bound live-data event. Several paths branch when the OS release string equals "4.4.2".
 */
package com.zentania.app.ui.views.base

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebSettings
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import com.squareup.otto.Subscribe
import com.zentania.app.R
import com.zentania.app.lib.event.EventBus as LiveDataBus
import com.zentania.app.lib.bus.BusEvent
import com.zentania.app.lib.bus.EventBus
import com.zentania.app.lib.view.getToDeepLink
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.overridePendingDown
import com.zentania.app.lib.view.show
import com.zentania.app.lib.view.simpleEventToolbar
import com.zentania.app.lib.view.simpleToolbarHomeSelectedWithPending
import com.zentania.app.ui.customs.webview.BTCWebChromeClient
import com.zentania.app.ui.customs.webview.BTCWebView
import com.zentania.app.ui.customs.webview.BTCWebViewClient
import com.zentania.app.ui.views.auth.signin.LoginActivity
import com.zentania.app.util.ScreenNameTracker
import com.zentania.app.util.Validator as StringUtils

import dagger.android.AndroidInjection

import java.util.regex.Matcher
import java.util.regex.Pattern

import javax.inject.Inject

class BrowserActivity : AppCompatActivity(), BTCWebChromeClient.Delegate, BTCWebViewClient.Delegate {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var mTrackerGA: ScreenNameTracker

    /**
     * Created lazily because viewModelFactory is only set by AndroidInjection in onCreate, so the
     * first access must come after injection.
     */
    private val viewModel by lazy {
        ViewModelProviders
                .of(this, viewModelFactory)
                .get(BrowserActivityViewModel::class.java)
    }

    /**
     * Becomes true once a page other than a login URL, a deep-link URL or about:blank finishes
     * loading; event 13 in busEvent uses it to decide between refreshing and closing.
     */
    private var pageLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are ready before any
        // lifecycle work that might touch them.
        AndroidInjection.inject(this@BrowserActivity)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser)

        this@BrowserActivity.simpleEventToolbar(findViewById<Toolbar>(R.id.toolbar_search_result))
        val title = intentTitle
        if (title != null) {
            findViewById<TextView>(R.id.toolbar_search_result_title).text = title
        }
        findViewById<BTCWebView>(R.id.common_webView).setAppCacheEnabled(false)
        // Setting both delegates routes the WebView's client and chrome callbacks into the
        // webViewOn… and webChromeOn… methods below.
        findViewById<BTCWebView>(R.id.common_webView).client().setDelegate(this)
        findViewById<BTCWebView>(R.id.common_webView).chromeClient().setDelegate(this)
        findViewById<BTCWebView>(R.id.common_webView).settings.userAgentString = findViewById<BTCWebView>(R.id.common_webView).settings.userAgentString + " BTC_PLATFORM/ANDROID;BTC_AV/4.1.2;"

        // Observers are registered before the first load so no reload event is missed while the
        // initial page is loading.
        registerObservers()
        loadPage(intentUrl)
    }

    override fun onDestroy() {
        EventBus.instance.unregister(this)
        super.onDestroy()
    }

    private fun loadPage(url: String?) {
        // Cookies are written or cleared before loadUrl so the first request already reflects the
        // current sign-in state.
        syncCookies(url)
        findViewById<BTCWebView>(R.id.common_webView).loadUrl(url)
    }

    override fun onResume() {
        mTrackerGA.sendWaitForScreenName()
        super.onResume()
    }

    @Subscribe
    fun busEvent(busEvent: BusEvent) {
        when(busEvent.event) {
            // Re-syncs cookies for the intent URL, then reloads. On 4.4.2 it goes back in history
            // instead, or reloads the intent URL when there is no history, and closes when there
            // is no URL either.
            0 -> {
                syncCookies(intentUrl)
                if (Build.VERSION.RELEASE == "4.4.2") {
                    if (findViewById<BTCWebView>(R.id.common_webView).canGoBack()) {
                        findViewById<BTCWebView>(R.id.common_webView).goBack()
                    } else {
                        if (intentUrl != null) {
                            findViewById<BTCWebView>(R.id.common_webView).loadUrl(intentUrl)
                        } else {
                            finish()
                        }
                    }
                } else {
                    findViewById<BTCWebView>(R.id.common_webView).reload()
                }
            }
            // Refreshes only if a real page has loaded. If nothing has loaded, the screen closes,
            // and on 4.4.2 it also closes when there is no history to go back to.
            13 -> {
                if (pageLoaded) {
                    if (Build.VERSION.RELEASE == "4.4.2") {
                        if (findViewById<BTCWebView>(R.id.common_webView).canGoBack()) {
                            findViewById<BTCWebView>(R.id.common_webView).goBack()
                        } else {
                            finish()
                        }
                    } else {
                        findViewById<BTCWebView>(R.id.common_webView).reload()
                    }
                } else {
                    finish()
                }
            }
        }
    }

    private fun registerObservers() {
        EventBus.instance.register(this@BrowserActivity)
        // The observer is bound to this activity's lifecycle and acts only on release 4.4.2; on
        // other releases the reload event has no effect here. handleUrl posts this event after
        // launching a deep link.
        LiveDataBus.observe(LiveDataBus.EVENT_BROWSER_RELOAD, this, Observer<Any> {
            if (Build.VERSION.RELEASE == "4.4.2") {
                if (findViewById<BTCWebView>(R.id.common_webView).canGoBack()) {
                    findViewById<BTCWebView>(R.id.common_webView).goBack()
                } else {
                    if (intentUrl != null) {
                        findViewById<BTCWebView>(R.id.common_webView).loadUrl(intentUrl)
                    } else {
                        finish()
                    }
                }
            }
        })
    }

    private fun syncCookies(url: String?) {
        // A null URL leaves the cookie store untouched.
        if (url == null) return

        var cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(findViewById<BTCWebView>(R.id.common_webView), true)
            findViewById<BTCWebView>(R.id.common_webView).settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE  //*주의* API 21 이상 접근 허용
        }

        val uri = Uri.parse(url)

        if ((viewModel.userTokenAccess != null) && isAppHost(uri.host)) {
            var tokens = viewModel.userTokenAccess.toString().split("; ")
            cookieManager.setCookie(uri.scheme + "://" + uri.host, tokens[0])
            cookieManager.setCookie(uri.scheme + "://" + uri.host, tokens[1])
        } else {
            // When there is no token or the host is foreign, every cookie is removed, so
            // signed-out users and other sites get no session cookies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().flush()
            } else {
                var cookieSyncMngr: CookieSyncManager = CookieSyncManager.createInstance(this)
                cookieSyncMngr.startSync()
                cookieManager = CookieManager.getInstance()
                cookieManager.removeAllCookie()
                cookieManager.removeSessionCookie()
                cookieSyncMngr.stopSync()
                cookieSyncMngr.sync()
            }
        }

        // Persists whatever was set or removed above, using flush on Lollipop and later and
        // CookieSyncManager before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush()
        } else {
            CookieSyncManager.getInstance().sync()
        }
    }

    private fun isAppHost(host: String?): Boolean {
        if (host == null) return false
        val h = host.toLowerCase()
        return h == "webtoon-app.example" || h.endsWith(".webtoon-app.example")
    }

    private fun isLoginUrl(query: String?): Boolean {
        // find() searches anywhere in the string, so the pattern can match inside a longer URL
        // such as one with a query string.
        var p: Pattern = Pattern.compile("https?:\\/\\/([a-zA-z-])+\\S\\.webtoon-app.example\\/log_in")
        var m: Matcher = p.matcher(query!!)
        return m.find()
    }

    private fun isDeepLinkUrl(query: String?): Boolean {
        var p: Pattern = Pattern.compile("toonapp:\\/\\/([a-zA-z-]+)")
        var m: Matcher = p.matcher(query!!)
        return m.find()
    }

    /**
     * Read again from the intent on every access. When the deep-link flag is set, the "url" extra
     * must be present; otherwise a missing extra gives null.
     */
    private val intentUrl: String?
        get() {
            val intentFrom = intent

            if (intentFrom.getBooleanExtra("is_deep_link_flag", false)) {
                var url: String = intentFrom.extras!!.getString("url")
                val uri = android.net.Uri.parse(url)
                if (uri.host.contains("webtoon-app.example") && !uri.host.contains("staging")) {
                    // rewritten only for staging builds
                    if ("PRODUCTION" == "STAGING") {
                        url = url.replace("www.", "").replace(uri.scheme + "://", uri.scheme + "://staging.")
                    }
                }
                return url
            } else {
                return intentFrom.extras?.getString("url")
            }
        }

    /**
     * Returns true even when no app can handle the address; in that case only a toast is shown.
     */
    private fun openMailto(url: String): Boolean {
        val uri = android.net.Uri.parse(url)
        try {
            startActivity(android.content.Intent(android.content.Intent.ACTION_SENDTO, uri))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "링크를 찾을 수 없습니다", Toast.LENGTH_LONG).show()
        }
        return true
    }

    /**
     * Any URL containing the app domain is handled only when it also contains "/log_in", which
     * opens LoginActivity. All other app-domain URLs return false. The webtoonapp scheme becomes a
     * deep-link intent, and everything else is opened externally with ACTION_VIEW.
     */
    private fun handleUrl(url: String): Boolean {
        var handled = false
        if (url.contains("webtoon-app.example")) {
            if (url.contains("/log_in")) {
                handled = true
                startActivity(Intent(this@BrowserActivity, LoginActivity::class.java))
                Toast.makeText(this, getString(R.string.toast_need_login), Toast.LENGTH_LONG).show()

                if (Build.VERSION.RELEASE == "4.4.2") {
                    findViewById<BTCWebView>(R.id.common_webView).loadUrl("about:blank")
                }
            }
        } else if (url.startsWith("webtoonapp")) {
            handled = true

            try {
                // The URL goes through clearUnicode before parsing, and getToDeepLink then builds
                // the Uri for the ACTION_VIEW intent.
                val validUrl = android.net.Uri.parse(StringUtils.clearUnicode(url))
                val intent = validUrl.getToDeepLink()
                startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, intent))

                if (Build.VERSION.RELEASE == "4.4.2") {
                    findViewById<BTCWebView>(R.id.common_webView).loadUrl("about:blank")
                }

                // Triggers the lifecycle-bound observer in registerObservers, which restores this
                // WebView on 4.4.2.
                LiveDataBus.sendEvent(LiveDataBus.EVENT_BROWSER_RELOAD, true)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "링크를 찾을 수 없습니다", Toast.LENGTH_LONG).show()
            }

        } else {
            handled = true

            try {
                startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "링크를 찾을 수 없습니다", Toast.LENGTH_LONG).show()
            }
        }
        return handled
    }

    override fun webViewOnPageStarted(webViewClient: BTCWebViewClient, url: String?) {
    }

    override fun webViewOnPageFinished(webViewClient: BTCWebViewClient, url: String) {
        if (!isLoginUrl(url) && !isDeepLinkUrl(url) && "about:blank" != url) {
            pageLoaded = true
        }

        // The progress bar is hidden after a 500 ms delay, whether or not the page counted as
        // loaded.
        Handler().postDelayed({
            findViewById<ProgressBar>(R.id.common_progress).hide()
        }, 500)
    }

    override fun webViewOnShouldOverrideUrlLoading(webViewClient: BTCWebViewClient, url: String): Boolean {
        var result = false
        // mailto links are checked first, so handleUrl never sees them.
        if (url!!.startsWith("mailto:")) {
            result = openMailto(url)
        } else {
            result = handleUrl(url)

            // On 4.4.2 the value from handleUrl is inverted before it goes back to the client;
            // mailto results are never inverted.
            if (Build.VERSION.RELEASE == "4.4.2") {
                result = !result
            }
        }
        return result
    }

    override fun webChromeOnReceivedTitle(webViewClient: BTCWebChromeClient, title: String) {
        if (title != null) {
            findViewById<TextView>(R.id.toolbar_search_result_title).text = title
            // The screen name uses a fixed prefix plus the page title, so each page is reported
            // separately.
            mTrackerGA.setScreenName("인앱브라우저_" + title)
        } else {
            mTrackerGA.setScreenName("인앱브라우저_null")
        }
    }

    override fun webChromeOnProgressChanged(webViewClient: BTCWebChromeClient, newProgress: Int) {
        // A progress of 0 is ignored. Any positive value shows the bar and sets it, with animation
        // on Android N and later.
        if (newProgress > 0) {
            val progress: ProgressBar = findViewById(R.id.common_progress)
            progress.show()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                findViewById<ProgressBar>(R.id.common_progress).setProgress(newProgress, true)
            } else {
                findViewById<ProgressBar>(R.id.common_progress).setProgress(newProgress)
            }
        }
    }

    /**
     * Web history is consumed first. The activity only closes when there is nothing to go back to,
     * and a reservation launch then posts events 1 and 4 on the bus.
     */
    override fun onBackPressed() {
        val canGoBack = findViewById<BTCWebView>(R.id.common_webView).canGoBack()
        if (canGoBack) {
            findViewById<BTCWebView>(R.id.common_webView).goBack()
        } else if (!canGoBack) {
            super.onBackPressed()
            if (isReservationIntent) {
                EventBus.instance.post(BusEvent(1));
                EventBus.instance.post(BusEvent(4));
            }
        }
        // The exit transition is applied on both branches, including a plain history step.
        overridePendingDown()
    }

    private val intentTitle: String?
        get() {
            val intentFrom = intent
            return intentFrom.extras.getString("title")
        }

    private val isReservationIntent: Boolean
        get() {
            val intentFrom = intent
            // A missing "isReservation" extra counts as false.
            return intentFrom.extras.getBoolean("isReservation", false)
        }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The reservation events are posted only when the home item was handled. Any other item
        // returns false so the framework can process it.
        if (this@BrowserActivity.simpleToolbarHomeSelectedWithPending(item)) {
            if (isReservationIntent) {
                EventBus.instance.post(BusEvent(1));
                EventBus.instance.post(BusEvent(4));
            }
            return true
        }
        return false
    }
}
