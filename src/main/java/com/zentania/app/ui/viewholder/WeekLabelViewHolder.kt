/*
 * Shows a week label row with its title and a badge image that is shown or hidden from the label's
 * time and day flags. The row has no click or long-click handling.
 */
package com.zentania.app.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zentania.app.R
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.models.webtoon.WeekLabel

class WeekLabelViewHolder(view: View) : BaseViewHolder(view) {

    private lateinit var weekLabel: WeekLabel

    override fun bindData(data: Any) {
        // The cast throws ClassCastException if the item is not a WeekLabel.
        weekLabel = data as WeekLabel
        itemView.run {
            findViewById<TextView>(R.id.item_week_title).text = weekLabel.title

            // At hour 23 the label follows the next-day flag instead of today's
            when (weekLabel.time) {
                // For example, time 23 with nextDay true and today false shows the badge, while
                // time 22 with the same flags hides it.
                23 -> {
                    when (weekLabel.nextDay) {
                        // Every bind sets visibility either way, so a recycled row never keeps a
                        // stale badge.
                        true -> {
                            findViewById<ImageView>(R.id.item_week_label).show()
                        }
                        false -> {
                            findViewById<ImageView>(R.id.item_week_label).hide()
                        }
                    }
                }
                else -> {
                    // Every time other than 23, including values outside 0 to 23, uses the today
                    // flag.
                    when (weekLabel.today) {
                        true -> {
                            findViewById<ImageView>(R.id.item_week_label).show()
                        }
                        false -> {
                            findViewById<ImageView>(R.id.item_week_label).hide()
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        return
    }

    override fun onLongClick(v: View): Boolean {
        return false
    }
}
