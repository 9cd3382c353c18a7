/*
 * Shows one Payload record in a list row: its ctime, title, platform and price as text, plus a
 * coin icon. The row does not react to clicks or long clicks.
 */
package com.zentania.app.ui.viewholder

import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zentania.app.R
import com.zentania.app.models.payload.Payload

class PayloadHolder(view: View) : BaseViewHolder(view) {

    private var payload: Payload? = null

    @Throws(Exception::class)
    override fun bindData(data: Any) {
        // The payload is kept in a field, but only this bind reads it.
        payload = data as Payload

        with (itemView) {
            findViewById<TextView>(R.id.item_payload_date).text = payload?.ctime
            findViewById<TextView>(R.id.item_payload_content).text = payload?.title.toString()
            findViewById<TextView>(R.id.item_payload_platform).text = payload?.platform.toString()
            findViewById<TextView>(R.id.item_payload_cash).text = payload?.price.toString()
            // Every payload gets the same coin drawable, whatever its platform.
            findViewById<ImageView>(R.id.item_payload_icon).setImageDrawable(ContextCompat.getDrawable(this@PayloadHolder.getContext(), R.drawable.icn_pay_coin))
        }
    }

    override fun onLongClick(view: View): Boolean = false

    override fun onClick(view: View) {}
}
