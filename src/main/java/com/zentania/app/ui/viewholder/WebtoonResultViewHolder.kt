/*
 * Shows one webtoon search result with its thumbnail, title, writer and synopsis text, and passes
 * the bound Webtoon to onResult when the row is clicked.
 */
package com.zentania.app.ui.viewholder

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.zentania.app.R
import com.zentania.app.models.webtoon.Webtoon
import com.zentania.app.util.ImageUrlConverter

class WebtoonResultViewHolder(view: View, val onResult: (Webtoon) -> Unit) : BaseViewHolder(view) {
    /**
     * Only bindData sets this, so a click before the first bind throws for an uninitialized
     * lateinit.
     */
    lateinit var data: Webtoon

    @Throws(Exception::class)
    override fun bindData(data: Any) {
        // The cast throws ClassCastException for any non-Webtoon item, as @Throws declares.
        this.data = data as Webtoon
        itemView.findViewById<SimpleDraweeView>(R.id.thumbnail).setImageURI(ImageUrlConverter.convertImageHome(data.image))
        itemView.findViewById<TextView>(R.id.title).setText(data.name)
        itemView.findViewById<TextView>(R.id.writer).setText(data.writer.name)
        itemView.findViewById<TextView>(R.id.sub_text).setText(data.synopsisOrCopy)
    }

    override fun onClick(view: View) {
        onResult(data)
    }

    override fun onLongClick(view: View): Boolean = false
}
