/*
 * Binds a purchase button that passes the bound item, cast to EpisodeInfo, to the delegate's
 * purchaseEpisode. Taps elsewhere on the item do nothing, and long presses are not consumed.
 */
package com.zentania.app.ui.viewholder

import android.view.View
import android.widget.Button
import com.zentania.app.R
import com.zentania.app.purchase.EpisodeInfo
import com.zentania.app.ui.delegates.ViewerListener

class PurchaseViewHolder(view: View, private val delegate: ViewerListener) : BaseViewHolder(view) {

    override fun bindData(data: Any) {
        itemView.findViewById<Button>(R.id.purchase_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                delegate.purchaseEpisode(data as EpisodeInfo)
            }
        })
    }

    override fun onClick(v: View?) {
    }

    override fun onLongClick(v: View?): Boolean {
        return false
    }
}
