/*
 * Shows one purchasable point product in a list row through data binding and reports taps on it to
 * a listener. bindData stores the product, pushes it into the binding and picks one of two coin
 * images by payment. onClick then hands the stored product to the delegate, so a click needs an
 * earlier bind with a PointProduct.
 */
package com.zentania.app.ui.viewholder

import android.databinding.DataBindingUtil
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import com.zentania.app.R
import com.zentania.app.databinding.ItemProductCoinBinding
import com.zentania.app.models.purchase.PointProduct

class PointProductViewHolder(view : View,
                             private val delegate: PointProductViewHolder.PointProductListener)
    : BaseViewHolder(view) {
    private val binding by lazy { DataBindingUtil.bind<ItemProductCoinBinding>(view) }
    private lateinit var pointProduct : PointProduct

    override fun bindData(data : Any) {
        if (data is PointProduct) {
            pointProduct = data
            bindProduct(data)
            // The payment threshold picks the image: a payment of 19 gets the first coin drawable,
            // and 20 or more gets the second.
            if (data.payment < 20) {
                itemView.findViewById<ImageView>(R.id.item_product_coin_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.img_purcha_coin_01))
            } else {
                itemView.findViewById<ImageView>(R.id.item_product_coin_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.img_purcha_coin_02))
            }
        }
    }

    private fun bindProduct(product : PointProduct) {
        binding?.product = product
        binding?.executePendingBindings()
    }

    override fun onClick(v: View?) {
        delegate.onItemClick(pointProduct)
    }

    override fun onLongClick(v: View?): Boolean {
        return false
    }

    interface PointProductListener {
        fun onItemClick(product : PointProduct)
    }
}
