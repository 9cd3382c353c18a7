/*
 * Relays page-start, page-finish and URL-override events from WebView to an optional Delegate,
 * which decides whether a navigation is intercepted. Both shouldOverrideUrlLoading overloads pass
 * the URL as a string to the same delegate method.
 */
package com.zentania.app.ui.customs.webview

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class BTCWebViewClient : WebViewClient() {

    interface Delegate {
        fun webViewOnShouldOverrideUrlLoading(client: BTCWebViewClient, url: String): Boolean
        fun webViewOnPageStarted(client: BTCWebViewClient, url: String?)
        fun webViewOnPageFinished(client: BTCWebViewClient, url: String)
    }

    private var delegate: Delegate? = null

    fun setDelegate(delegate: Delegate?) {
        this.delegate = delegate
    }

    fun delegate(): Delegate? {
        return delegate
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        delegate?.webViewOnPageStarted(this, url)
    }

    override fun onPageFinished(view: WebView, url: String) {
        delegate?.webViewOnPageFinished(this, url)
    }

    /**
     * The delegate's answer wins, with true meaning the app handles the URL; the base
     * WebViewClient decides only when no delegate is set.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return delegate?.webViewOnShouldOverrideUrlLoading(this, request.url.toString()) ?: super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * String-based overload used by older WebView versions; it follows the same delegate-or-base
     * rule as above.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return delegate?.webViewOnShouldOverrideUrlLoading(this, url) ?: super.shouldOverrideUrlLoading(view, url)
    }

}
