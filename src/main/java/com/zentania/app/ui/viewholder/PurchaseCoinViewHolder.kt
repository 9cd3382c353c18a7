/*
 * Renders one coin-pack row from a PurchaseCoinData: a tier image, the coin count, an optional
 * bonus line, an optional description, a won-symbol price and a highlighted or plain color scheme.
 * bindData stores the data so that onClick can hand its Product to PurchaseCoinListener. Input of
 * any other type leaves the row as it was.
 */
package com.zentania.app.ui.viewholder

import android.support.v4.content.ContextCompat
import android.support.v7.widget.CardView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zentania.app.R
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.lib.view.withDelimiter
import com.zentania.app.models.purchase.Product
import com.zentania.app.models.purchase.PurchaseCoinData
import java.util.Currency
import java.util.Locale

class PurchaseCoinViewHolder(view: View, private val listener: PurchaseCoinListener) : BaseViewHolder(view) {

  interface PurchaseCoinListener {
    fun onItemClick(product: Product)
  }

  /**
   * Only bindData sets this, so onClick relies on a PurchaseCoinData having been bound first.
   */
  private lateinit var purchaseCoinData: PurchaseCoinData

  override fun bindData(data: Any) {

    if (data is PurchaseCoinData) {
      purchaseCoinData = data

      // Image
      val coinImageView = itemView.findViewById(R.id.item_purchase_coin_image) as ImageView
      // Picks an image tier by payment_coin: 20 or less, including zero and negative values, gets
      // the first image; 21 through 199 gets the second; anything above, such as 250, gets the
      // third.
      if (data.product.payment_coin <= 20) {
        coinImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.img_purcha_coin_01))
      } else if (21 <= data.product.payment_coin && 199 >= data.product.payment_coin) {
        coinImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.img_purcha_coin_02))
      } else {
        coinImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.img_purcha_coin_03))
      }

      // Coin
      val coinTextView = itemView.findViewById(R.id.item_purchase_coin_text) as TextView
      coinTextView.text = "${data.product.payment_coin} 코인"

      // On a first charge the bonus is payment_coin times firstChargeBonusCoinRate, truncated by
      // toInt, plus the fixed bonus. For example, 100 coins at rate 0.5 with a bonus of 10 gives
      // 50 + 10 = 60; without firstCharge the bonus is just 10.
      val bonusChargeCoin = if (data.firstCharge) (data.product.payment_coin * data.firstChargeBonusCoinRate).toInt() + data.product.payment_bonus_coin else data.product.payment_bonus_coin
      val bonusChargeText = buildString {
        if (bonusChargeCoin > 0)
          append("+$bonusChargeCoin 코인 더! ")
        if (data.product.payment_bonus_point > 0)
          append("+${data.product.payment_bonus_point} 포인트")
      }
      // Bonus Coin
      val bonusCoinTextView = itemView.findViewById(R.id.item_purchase_bonus_text) as TextView
      // The line is hidden when bonus coins and bonus points are both zero or less, because
      // buildString then appends nothing.
      if (bonusChargeText.isEmpty()) {
        bonusCoinTextView.hide()
      } else {
        bonusCoinTextView.show()
        bonusCoinTextView.text = bonusChargeText
      }

      // Description
      val description = data.product.description
      val descriptionTextView = itemView.findViewById(R.id.item_purchase_description) as TextView
      if (description == null || description.isEmpty()) {
        descriptionTextView.hide()
      } else {
        descriptionTextView.show()
        descriptionTextView.text = data.product.description
      }

      // Price
      val priceTextView = itemView.findViewById(R.id.item_purchase_coin_price) as TextView
      val ko = Currency.getInstance(Locale.KOREA)
      // The symbol comes from Currency.getSymbol, which renders it for the device's default
      // locale, and the number is formatted by withDelimiter.
      priceTextView.text = ko.symbol + data.product.price.withDelimiter()

      // Packs of 60 to 80 coins inclusive get white text on the bcPurple cover, and all other
      // packs get dark text on white. Both branches set every color, so a recycled row does not
      // keep the previous item's scheme.
      if (data.product.payment_coin in 60..80) {
        (itemView.findViewById(R.id.item_purchase_coin_text) as TextView).setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
        (itemView.findViewById(R.id.item_purchase_bonus_text) as TextView).setTextColor(ContextCompat.getColor(itemView.context, R.color.white_87))
        (itemView.findViewById(R.id.item_purchase_coin_price) as TextView).setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
        (itemView.findViewById(R.id.item_purchase_description) as TextView).setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
        ((itemView.findViewById(R.id.item_purchase_cardView) as CardView).findViewById(R.id.item_product_cover) as LinearLayout).setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.bcPurple))
      } else {
        (itemView.findViewById(R.id.item_purchase_coin_text) as TextView).setTextColor(ContextCompat.getColor(itemView.context, R.color.black_87))
        (itemView.findViewById(R.id.item_purchase_bonus_text) as TextView).setTextColor(ContextCompat.getColor(itemView.context, R.color.bcPink))
        (itemView.findViewById(R.id.item_purchase_coin_price) as TextView).setTextColor(ContextCompat.getColor(itemView.context, R.color.black_87))
        (itemView.findViewById(R.id.item_purchase_description) as TextView).setTextColor(ContextCompat.getColor(itemView.context, R.color.black_87))
        ((itemView.findViewById(R.id.item_purchase_cardView) as CardView).findViewById(R.id.item_product_cover) as LinearLayout).setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
      }
    }
  }

  override fun onClick(view: View) {
    listener.onItemClick(purchaseCoinData.product)
  }

  override fun onLongClick(view: View): Boolean {
    return false
  }
}
