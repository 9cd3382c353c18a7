/*
 * Binds a gift count to a home list row: a positive count shows the gift container, wires its
 * button to the delegate's onClickGift and writes the count into the label, while zero or a
 * negative count hides the container.
 */
package com.zentania.app.ui.viewholder

import android.support.v7.widget.CardView
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.zentania.app.R
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.ui.delegates.HomeMenuListener

class GiftCountViewHolder(view: View, var delegate: HomeMenuListener) : BaseViewHolder(view) {
    @Throws(Exception::class)
    override fun bindData(data: Any) {
        // The cast throws ClassCastException for any non-Int data, which the @Throws declaration
        // on bindData allows.
        val count = data as Int

        itemView.findViewById<FrameLayout>(R.id.gift_container).apply {
            when (count > 0) {
                true -> {
                    show()
                    itemView.findViewById<CardView>(R.id.gift_btn).setOnClickListener { delegate.onClickGift() }
                    itemView.findViewById<TextView>(R.id.gift_text).text = "새로운 선물이 ${count}개 있습니다"
                }
                false -> {
                    hide()
                    // Clearing the listener keeps a holder that was earlier bound with a positive
                    // count from still calling onClickGift after it is hidden.
                    itemView.findViewById<CardView>(R.id.gift_btn).setOnClickListener(null)
                }
            }
        }

    }

    override fun onClick(view: View) {

    }

    override fun onLongClick(view: View): Boolean {
        return false
    }
}
