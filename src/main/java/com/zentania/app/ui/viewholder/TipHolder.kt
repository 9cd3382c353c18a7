/*
 * Binds the hide link of a tip row to the TipListener. The bound data is ignored, and the row
 * itself does not respond to clicks.
 */
package com.zentania.app.ui.viewholder

import android.view.View
import android.widget.TextView

import com.zentania.app.R

class TipHolder(view: View, private val delegate: TipListener): BaseViewHolder(view) {
    override fun bindData(data: Any) {
        with (itemView) {
            // Each bind replaces the link's previous listener.
            findViewById<TextView>(R.id.challenge_webtoon__tip_hide).setOnClickListener {
                delegate.onHideClick()
            }
        }
    }

    override fun onClick(v: View?) {

    }

    override fun onLongClick(v: View?): Boolean {
        return false
    }

    interface TipListener {
        fun onHideClick()
    }
}
