/*
 * Fills a payment row from a Payload model, putting its date, title, platform and price into text
 * views and always showing the same pay-point icon. The model is stored in a field on each bind,
 * and clicks do nothing.
 */
package com.zentania.app.ui.viewholder

import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zentania.app.R
import com.zentania.app.models.payload.Payload

class PayloadViewHolder(view: View) : BaseViewHolder(view) {
  private var payload: Payload? = null

  override fun bindData(data: Any) {
    // A non-Payload argument throws here, so the safe calls below never actually see null.
    payload = data as Payload

    val imgIcon = itemView.findViewById<ImageView>(R.id.item_payload_icon)
    val txtDate = itemView.findViewById<TextView>(R.id.item_payload_date)
    txtDate.text = payload?.ctime
    val txtContent = itemView.findViewById<TextView>(R.id.item_payload_content)
    // toString on a null title shows the text "null", unlike ctime, which is assigned directly.
    txtContent.text = payload?.title.toString()
    val txtPlatform = itemView.findViewById<TextView>(R.id.item_payload_platform)
    txtPlatform.text = payload?.platform.toString()
    val txtCash = itemView.findViewById<TextView>(R.id.item_payload_cash)
    txtCash.text = payload?.price.toString()

    imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icn_pay_point))
  }

  override fun onClick(view: View) {
  }

  override fun onLongClick(view: View): Boolean {
    return false
  }
}
