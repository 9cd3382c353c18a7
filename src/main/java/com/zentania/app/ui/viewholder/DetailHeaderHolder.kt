/*
 * Fills the header of a webtoon detail list from a ChallengeWebtoonDetailHeaderData: the
 * thumbnail, title, writer, synopsis, rating, episode count, total picks, a jump button and an
 * episode sort toggle. Every user action is forwarded to the DetailHeaderListener instead of being
 * handled here. All listeners are reattached on each bind, so they act on the data from the latest
 * call. The holder's own onClick and onLongClick do nothing.
 */
package com.zentania.app.ui.viewholder

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.ToggleButton

import com.bumptech.glide.Glide
import com.zentania.app.R
import com.zentania.app.lib.view.withDelimiter
import com.zentania.app.models.webtoon.ChallengeWebtoonDetailHeaderData

class DetailHeaderHolder(view: View, private val delegate: DetailHeaderListener): BaseViewHolder(view) {

    override fun bindData(data: Any) {
        val chw = data as ChallengeWebtoonDetailHeaderData
        with(itemView) {
            Glide.with(context).load(chw.challengeWebtoon?.thumbnail).into(findViewById<ImageView>(R.id.webtoonImage))
            findViewById<TextView>(R.id.webtoonTitle).text = chw.challengeWebtoon?.name
            findViewById<TextView>(R.id.writerName).text = chw.challengeWebtoon?.user?.name
            findViewById<TextView>(R.id.webtoonDescription).text = chw.challengeWebtoon?.synopsis
            // The stored rating is halved for the bar, so a rating of 8 shows as 4.0. With no
            // webtoon the bar shows 0, while the label below keeps the unhalved value.
            findViewById<RatingBar>(R.id.ratingBar).rating = if(chw.challengeWebtoon != null) chw.challengeWebtoon!!.rating.toFloat()/2 else 0f
            findViewById<TextView>(R.id.ratingValue).text = chw.challengeWebtoon?.rating.toString()
            findViewById<TextView>(R.id.episodeHeaderInfo).text = "총 ${chw.episodeSize} 화"
            // Without a jump target the button shows a fixed label, and its click passes a null
            // episode id to jumpEpisode.
            findViewById<Button>(R.id.jumpButton).text = chw.jumptoEpisode?.name ?: "첫 화 보기"
            findViewById<Button>(R.id.jumpButton).setOnClickListener {
                delegate.jumpEpisode(chw.jumptoEpisode?.episodeId)
            }
            findViewById<TextView>(R.id.totalPickLabel).text = chw.totalPicks.withDelimiter()
            // Tapping either the synopsis text or the detail info button calls showInfo.
            listOf(findViewById<TextView>(R.id.webtoonDescription), findViewById<Button>(R.id.detailInfo)).forEach {
                it.setOnClickListener { delegate.showInfo() }
            }
            findViewById<Button>(R.id.ratingButton).setOnClickListener {
                delegate.showRating()
            }
            // the checked state is restored before the listener is attached, so it is not reported
            findViewById<ToggleButton>(R.id.sortEpisodeButton).setOnCheckedChangeListener(null)
            findViewById<ToggleButton>(R.id.sortEpisodeButton).isChecked = (chw.sortEpisodeChecked)
            // The boolean b is the toggle's new checked state, which is passed on as the sorting
            // flag.
            findViewById<ToggleButton>(R.id.sortEpisodeButton).setOnCheckedChangeListener { compoundButton, b -> delegate.sortClick(b) }


        }

    }

    override fun onClick(v: View?) {
        return
    }

    override fun onLongClick(v: View?): Boolean {
        return false
    }



    interface DetailHeaderListener {
        fun jumpEpisode(epId: Long?)
        fun sortClick(sorting: Boolean)
        fun showInfo()
        fun showRating()
    }
}
