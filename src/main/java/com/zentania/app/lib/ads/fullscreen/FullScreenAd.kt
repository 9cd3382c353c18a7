/*
 * Base for full-screen ad types run by FullScreenAdManager, which calls adRequest, forwards
 * lifecycle calls, and places the listener that receives outcomes in fullScreenAdDelegate.
 */
package com.zentania.app.lib.ads.fullscreen

import android.app.Activity

abstract class FullScreenAd {
    var fullScreenAdDelegate: FullScreenAdListener? = null

    abstract fun adRequest(activity: Activity)

    abstract fun adStop()

    abstract fun onResume()

    abstract fun onPause()

    abstract fun appEnd()

    fun removeFullScreenAdDelegate() {
        fullScreenAdDelegate = null
    }

    interface FullScreenAdListener {
        fun onAdOpened()
        fun onAdReceiveFailed()
        fun onAdClosed()
        fun onAdClick()
    }
}
