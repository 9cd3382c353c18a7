/*
 * Shows a dimmed ending dialog whose layout holds a 300x250 SSP banner, which starts loading as
 * soon as the dialog is constructed. The confirm button stops and releases the banner, closes the
 * dialog and then calls onResult. The cancel button only closes it, leaving the banner running and
 * onResult uncalled.
 */
package com.zentania.app.lib.ad

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.igaworks.ssp.AdSize
import com.igaworks.ssp.part.banner.IgawBannerAd
import com.zentania.app.R
import timber.log.Timber

class EndingAdDialog(mContext: Context, onResult: () -> Unit) :
        Dialog(mContext, R.style.AlertDialogCustom) {

    companion object {
        const val PLACEMENT_ID = "YOUR_SSP_PLACEMENT_ID"
    }

    /**
     * This is null when the layout has no view with this id, and it is cleared after confirm so
     * that later calls through ?. do nothing.
     */
    private var adView: IgawBannerAd? = null

    init {
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        setContentView(inflater.inflate(R.layout.dialog_ending, null))

        findViewById<View>(R.id.ok_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                adView?.stopAd()
                adView = null
                dismiss()
                onResult()
            }
        })
        findViewById<View>(R.id.cancel_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dismiss()
            }
        })

        adView = findViewById<IgawBannerAd>(R.id.ending_banner)
        adView?.run {
            adSize = AdSize.BANNER_300x250
            placementId = PLACEMENT_ID
            refreshTime = -1 //disable refresh 자동갱신 안하려면 -1 지정.
            Timber.d("adEnding loadAd")
            loadAd()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window attributes are set before super.onCreate, and a dimAmount of 0.5 dims what
        // lies behind the dialog to half.
        val lpWindow = window.attributes
        with(lpWindow) {
            flags = 2
            dimAmount = 0.5f
        }

        super.onCreate(savedInstanceState)
    }
}
