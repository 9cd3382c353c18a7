/*
 * Shows one WebtoonField as a title and a home thumbnail, and reports taps on the row to the
 * listener with the last bound field.
 */
package com.zentania.app.ui.viewholder

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.zentania.app.R
import com.zentania.app.models.webtoon.WebtoonField
import com.zentania.app.util.ImageUrlConverter

class WebtoonFieldViewHolder(view: View, private val delegate: WebtoonFieldClickListener) : BaseViewHolder(view) {

    interface WebtoonFieldClickListener {
        fun onClickWebtoonField(webtoonField: WebtoonField)
    }

    private var webtoonField: WebtoonField? = null

    override fun onClick(view: View) {
        webtoonField?.run {
            delegate.onClickWebtoonField(this)
        }
    }

    override fun onLongClick(view: View) = false

    override fun bindData(data: Any) {
        // Safe cast: data that is not a WebtoonField stores null, leaves the views unchanged and
        // makes later clicks do nothing.
        webtoonField = data as? WebtoonField
        webtoonField?.apply {
            with(itemView) {
                findViewById<TextView>(R.id.item_webtoon_home_title).setText(title)
                // The image value is passed through ImageUrlConverter.convertImageHome before
                // loading.
                findViewById<SimpleDraweeView>(R.id.item_webtoon_home_thumbnail).setImageURI(ImageUrlConverter.convertImageHome(image))
            }
        }
    }
}
