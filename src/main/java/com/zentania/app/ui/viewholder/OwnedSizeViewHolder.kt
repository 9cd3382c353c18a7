/*
 * Fills two text views with the owned-webtoon count and the owned-episode count from an
 * OwnedWebtoonSize. Clicks and long clicks do nothing.
 */
package com.zentania.app.ui.viewholder

import android.view.View
import android.widget.TextView
import com.zentania.app.R
import com.zentania.app.models.user.OwnedWebtoonSize

class OwnedSizeViewHolder(view: View) : BaseViewHolder(view) {

    private var ownedSize: OwnedWebtoonSize? = null

    override fun bindData(data: Any) {
        // Null data casts to null, and Kotlin turns the null from each safe call into the text
        // "null". Data of another non-null type throws ClassCastException.
        ownedSize = data as OwnedWebtoonSize?
        // set webtoon size data
        val ownedWeekly: TextView = itemView.findViewById(R.id.owned_webtoons) as TextView
        ownedWeekly.text = ownedSize?.webtoonSize.toString()
        // set episode size data
        val ownedDaily: TextView = itemView.findViewById(R.id.owned_episodes) as TextView
        ownedDaily.text = ownedSize?.episodeSize.toString()
    }

    override fun onClick(v: View?) {

    }

    override fun onLongClick(v: View?): Boolean {
        return false
    }
}
