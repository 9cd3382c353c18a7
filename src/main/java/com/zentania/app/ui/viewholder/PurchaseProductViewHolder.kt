/*
 * Renders one membership-product row: the description as the title, a monthly bonus line built
 * from coin and point amounts, and either a single price or an introductory price. In the
 * introductory case the regular price is struck through and the period is shown. The product is
 * stored so that onClick can pass it to PurchaseProductListener.
 */
package com.zentania.app.ui.viewholder

import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zentania.app.R
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.lib.view.withDelimiter
import com.zentania.app.models.purchase.Product
import java.util.Currency
import java.util.Locale
import java.util.regex.Pattern

class PurchaseProductViewHolder(view: View, private val listener: PurchaseProductListener) : BaseViewHolder(view) {

  interface PurchaseProductListener {
    fun onItemClick(product: Product)
  }

  private lateinit var product: Product

  override fun bindData(data: Any) {

    if (data is Product) {
      product = data

      // Membership
      val membershipTextView = itemView.findViewById(R.id.item_purchase_membership_text) as TextView
      membershipTextView.text = data.description.toString()

      // Bonus
      var bonusCoinText = ""
      // Coins and bonus coins are shown as one sum when either is positive; for example, 100 and
      // 20 give 120.
      if (data.payment_coin > 0 || data.payment_bonus_coin > 0) {
        bonusCoinText = " ${data.payment_coin + data.payment_bonus_coin}코인"
      }

      var bonusPointText = ""
      if (data.payment_bonus_point > 0) {
        // The point part gets a leading plus only when a coin part comes before it, so the joined
        // phrase reads correctly with or without coins.
        bonusPointText = if (data.payment_coin > 0 || data.payment_bonus_coin > 0) " + ${data.payment_bonus_point}포인트" else " ${data.payment_bonus_point}포인트"
      }

      // When neither part exists the prefix is empty and the row shows only the fixed trailing
      // phrase; otherwise the bonus phrase is joined to that phrase with a plus.
      val bonusText = if (bonusCoinText.isNotEmpty() || bonusPointText.isNotEmpty()) "매달$bonusCoinText$bonusPointText + " else ""

      val bonusChargeText = "${bonusText}광고제거"
      val bonusChargeTextView = itemView.findViewById(R.id.item_purchase_bonus_text) as TextView
      bonusChargeTextView.text = bonusChargeText

      // Price
      if (data.google_introductory_price.isNullOrEmpty()) {
        val normalPriceContainer = itemView.findViewById(R.id.normal_price_container) as LinearLayout
        normalPriceContainer.show()

        val introductoryPriceContainer = itemView.findViewById(R.id.introductory_price_container) as LinearLayout
        introductoryPriceContainer.hide()

        val priceTextView = itemView.findViewById(R.id.item_purchase_membership_price) as TextView
        // Falls back to the won symbol and the formatted price field when google_price is null or
        // empty.
        val priceText = if (data.google_price.isNullOrEmpty()) {
          val ko = Currency.getInstance(Locale.KOREA)
          ko.symbol + data.price.withDelimiter()
        } else {
          data.google_price
        }
        priceTextView.text = priceText
      } else {
        val normalPriceContainer = itemView.findViewById(R.id.normal_price_container) as LinearLayout
        normalPriceContainer.hide()

        val introductoryPriceContainer = itemView.findViewById(R.id.introductory_price_container) as LinearLayout
        introductoryPriceContainer.show()

        // 할인가격
        if (data.google_introductory_price != null) run {
          val introductoryPriceTextView = itemView.findViewById(R.id.introductory_price) as TextView
          introductoryPriceTextView.text = data.google_introductory_price
        }

        // 가격
        if (data.google_price != null) run {
          val originPriceTextView = itemView.findViewById(R.id.normal_price) as TextView
          // OR-ing in the flag adds strikethrough while keeping the view's other paint flags.
          originPriceTextView.paintFlags = originPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
          originPriceTextView.text = data.google_price
        }

        // 기간
        if (data.google_introductory_price_period != null) run {
          // Takes only the first single digit in the period string: P3M gives 3 with the month
          // suffix, while a 1 gets its own label.
          val pattern = Pattern.compile("\\d")
          val matcher = pattern.matcher(data.google_introductory_price_period)
          if (matcher.find()) {
            val introductoryPricePeriodTextView = itemView.findViewById(R.id.introductory_price_period) as TextView
            introductoryPricePeriodTextView.text = when (matcher.group()) {
              "1" -> "첫 달"
              else -> matcher.group() + " 달"
            }
          }
        }
      }
    }
  }

  override fun onClick(view: View) {
    listener.onItemClick(product)
  }

  override fun onLongClick(view: View): Boolean {
    return false
  }
}
