/*
 * Forwards WebView page titles and loading progress to an optional Delegate, passing itself along
 * so a delegate can tell clients apart; with no delegate set, both events are dropped.
 */
package com.zentania.app.ui.customs.webview

import android.webkit.WebChromeClient
import android.webkit.WebView

class BTCWebChromeClient : WebChromeClient() {

    interface Delegate {
        fun webChromeOnProgressChanged(client: BTCWebChromeClient, progress: Int)
        fun webChromeOnReceivedTitle(client: BTCWebChromeClient, title: String)
    }

    private var delegate: Delegate? = null

    fun setDelegate(delegate: Delegate?) {
        this.delegate = delegate
    }

    fun delegate(): Delegate? {
        return delegate
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        delegate?.webChromeOnReceivedTitle(this, title)
    }

    /**
     * Calls the base implementation before notifying, and reports newProgress unchanged, in the
     * 0–100 range WebView uses.
     */
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        delegate?.webChromeOnProgressChanged(this, newProgress)
    }

}
