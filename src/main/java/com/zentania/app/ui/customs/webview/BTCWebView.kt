/*
 * WebView subclass that creates its own BTCWebViewClient and BTCWebChromeClient and installs them
 * at construction, with JavaScript on and file access off. Callers reach the clients through
 * client() and chromeClient() to attach delegates.
 */
package com.zentania.app.ui.customs.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class BTCWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.webViewStyle)
    : WebView(context, attrs, defStyleAttr) {

    internal var client: BTCWebViewClient = BTCWebViewClient()
    internal var chromeClient: BTCWebChromeClient = BTCWebChromeClient()

    /**
     * Runs after both property initializers above, so the clients passed here are already
     * constructed.
     */
    init {
        setWebViewClient(client)
        setWebChromeClient(chromeClient)
        settings.javaScriptEnabled = true
        settings.allowFileAccess = false
    }

    fun setAppCacheEnabled(enabled: Boolean) {
        settings.setAppCacheEnabled(enabled)
    }

    fun client(): BTCWebViewClient {
        return client
    }

    fun chromeClient(): BTCWebChromeClient {
        return chromeClient
    }

}
