/*
 * Footer row with nothing to bind: a tap forwards to the delegate's onClickView, and long presses
 * return false, leaving them unconsumed.
 */
package com.zentania.app.ui.viewholder

import android.view.View
import com.zentania.app.ui.delegates.ViewerListener

class EmptyEpisodeFooterHolder(
        view: View,
        private val delegate: ViewerListener
) : BaseViewHolder(view) {

    override fun onClick(v: View?) {
        delegate.onClickView()
    }

    override fun onLongClick(v: View?): Boolean {
        return false
    }

    override fun bindData(data: Any) {
        // NO-OP
    }
}
