/*
 * Lays out a ranked section as swipeable pages of up to three rows each. setData numbers the
 * section's items and splits them into reArrangedItems, which is the only state the pager reads.
 * getCount is its size, and instantiateItem builds one vertical LinearLayout per chunk, inflating
 * one ranking row per item. Until setData runs, the pager has no pages. A tap on a row goes to the
 * HomeSectionListener with that ranked item.
 */
package com.zentania.app.ui.pager

import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.zentania.app.R
import com.zentania.app.models.home.Section
import com.zentania.app.models.home.SectionItemRank
import com.zentania.app.ui.delegates.HomeSectionListener
import com.zentania.app.util.ImageUrlConverter

class RankingPagerAdapter(
    var delegate: HomeSectionListener
) : PagerAdapter() {

    /**
     * Each inner list is one page, in page order; setData replaces the contents but keeps the same
     * outer list object.
     */
    var reArrangedItems = mutableListOf<MutableList<SectionItemRank>>()

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun getCount(): Int {
        return reArrangedItems.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val linearLayout = LinearLayout(container.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }


        // Each row is inflated with the container as parent only to get its layout params; it is
        // not attached there but added to the page's LinearLayout.
        reArrangedItems[position].forEach { item ->
            val view = LayoutInflater.from(container.context)
                .inflate(R.layout.home_s_ranking_item, container, false).apply {

                    findViewById<TextView>(R.id.rank).text = item.rank.toString()
                    findViewById<TextView>(R.id.title).text = item.title
                    findViewById<TextView>(R.id.sub_text).text = item.sub_text
                    findViewById<SimpleDraweeView>(R.id.thumbnail).setImageURI(
                        ImageUrlConverter.convertImageHome(item.thumbnail)
                    )

                    setOnClickListener {
                        delegate.onClickSectionItemRank(item)
                    }
                }

            linearLayout.addView(view)
        }

        container.addView(linearLayout, 0)

        return linearLayout
    }

    override fun getPageWidth(position: Int): Float {
        // Every page but the last takes 99% of the pager width, so the edge of the next page
        // shows. With 3 pages, positions 0 and 1 get 0.99 and position 2 gets 1.0.
        return if (position == reArrangedItems.size -1) {
            1.0f
        } else 0.99f
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    /**
     * Groups items in threes and ranks them from 1 in list order. Seven items give three pages with
     * ranks 1 to 7, and the last page holds item 7 alone.
     */
    fun setData(data: Section) {
        // Clearing first keeps a repeated call from appending to the previous pages.
        reArrangedItems.clear()

        var tempItems = mutableListOf<SectionItemRank>()
        var rank = 0

        data.items.forEach {
            rank++

            val item = SectionItemRank(it.id, it.title, it.sub_text, it.thumbnail, it.link, rank, it.sectionTitle)
            tempItems.add(item)

            if (tempItems.size == 3) {
                reArrangedItems.add(tempItems)

                // A new list is needed because reArrangedItems now holds the full one; clearing it
                // in place would empty that page.
                tempItems = mutableListOf()
            }
        }

        if (tempItems.isNotEmpty()) {
            reArrangedItems.add(tempItems)
        }

        notifyDataSetChanged()
    }
}
