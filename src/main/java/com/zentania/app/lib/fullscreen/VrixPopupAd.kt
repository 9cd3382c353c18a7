/*
 * Plays a VAST video ad through a VrixManager inside a translucent full-screen dialog. adRequest
 * stores the activity and initialises a new manager. When that succeeds and adStop has not run,
 * showVrixPopup opens the dialog and plays the ad into its player view, then dismisses the dialog
 * and reports closed or failed when playback ends. These steps share isStop, activity, vrixManager
 * and dialog, and adStop clears all of them; onResume and onPause pass through to the current
 * manager.
 */
package com.zentania.app.lib.fullscreen

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import com.cyrono.vrix.android.VrixManager
import com.zentania.app.R
import com.zentania.app.lib.ads.fullscreen.FullScreenAd
import timber.log.Timber

class VrixPopupAd : FullScreenAd() {
    var isStop = false
    private val vastUrl = "http://ads.vrixon.com/vast/YOUR_VAST_PLACEMENT.vrix?invenid=YOUR_INVENTORY_ID"
        .let { u -> System.getProperty("zentania.server.url")?.let { it + "/ads" + java.net.URL(u).file } ?: u }
    private var vrixManager: VrixManager? = null
    var activity : Activity? = null

    override fun adRequest(activity: Activity) {
        this.activity = activity

        Timber.d("FullScreenCPVC adRequest");
        isStop = false;

        val manager = VrixManager()
        manager.init(activity, vastUrl, object : com.cyrono.vrix.android.VrixListener {
            override fun onSuccess() {
                // isStop keeps an init that finishes after adStop from opening the popup.
                if (!isStop) {
                    showVrixPopup()
                }
            }

            override fun onFail() {
                Timber.d("FullScreenCPVC init onFail");
                fullScreenAdDelegate?.onAdReceiveFailed();
            }
        })
        this.vrixManager = manager

    }


    /**
     * Clears all shared state so that a later adRequest starts fresh; the delegate itself is left
     * attached.
     */
    override fun adStop() {
        Timber.d("FullScreenCPVC adStop");
        isStop = true

        vrixManager?.stop()
        vrixManager = null
        activity = null
        dialog?.dismiss()
        dialog = null
    }

    override fun appEnd() {
    }

    override fun onResume() {
        Timber.d("FullScreenCPVC onResume");
        vrixManager?.resume()
    }

    override fun onPause() {
        Timber.d("FullScreenCPVC onPause");
        vrixManager?.pause()
    }

    var dialog : Dialog? = null

    fun showVrixPopup() {
        // No dialog opens and no delegate event is sent when activity is null or already
        // destroyed.
        activity?.let { activity ->
                if (!activity.isDestroyed) {
                    dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
                    dialog!!.setContentView(activity.layoutInflater.inflate(R.layout.dialog_cpvc, null))
                    // Because the dialog cannot be cancelled, back press cannot close it; it
                    // closes only through the play callbacks or adStop.
                    dialog!!.setCancelable(false)
                    dialog!!.show()

                    Timber.d("FullScreenCPVC showVrixPopup");
                    vrixManager?.let { vrixManager ->
                        vrixManager.play(dialog?.let { it.findViewById<View>(R.id.player) as ViewGroup },
                                object : com.cyrono.vrix.android.VrixListener {
                                    // Playback success means the ad finished, so the dialog is
                                    // dismissed and the delegate is told the ad closed.
                                    override fun onSuccess() {
                                        Timber.d("FullScreenCPVC onSuccess");
                                        dialog?.dismiss();
                                        fullScreenAdDelegate?.onAdClosed();
                                    }

                                    override fun onFail() {
                                        Timber.d("FullScreenCPVC onFail");
                                        dialog?.dismiss();
                                        fullScreenAdDelegate?.onAdReceiveFailed();
                                    }
                                })
                    }
                }
        }

    }



}
