/*
 * Builds a weekly schedule: for each of seven days, a WeekLabel section followed by that day's
 * webtoons, plus an ad section after today's webtoons. Webtoons are grouped by the day indexes
 * from Validator.getWeekSections, so one webtoon can appear under several days. Each row's type
 * picks its layout, and getTodayLabelPosition returns the flat position of today's label.
 */
package com.zentania.app.ui.adapter

import android.view.View
import com.zentania.app.R
import com.zentania.app.models.webtoon.WeekLabel
import com.zentania.app.models.webtoon.Webtoon
import com.zentania.app.ui.viewholder.AdBannerViewHolder2
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.WebtoonViewHolder3
import com.zentania.app.ui.viewholder.WeekLabelViewHolder
import com.zentania.app.util.CalendarDayUtil
import com.zentania.app.util.Validator

class SerialGameAdapter(private val delegate: WebtoonViewHolder3.WebtoonDelegate,
                        private val adDelegate: AdBannerViewHolder2.AdBannerDelegate) : SectionAdapter() {

    /**
     * Sections are only added, never cleared, so a second call appends another full week after the
     * first.
     */
    fun addItems(webtoons: List<Webtoon>) {

        // Maps day index 0..6 to the webtoons whose weeks include it; a webtoon matching no day
        // appears nowhere.
        val sections = (0..6).map { row ->
            webtoons.filter { Validator.getWeekSections(it.weeks).contains(row) }
        }

        // Set on each even step and read on the following odd step to decide whether the ad
        // section is added.
        var isTodaySection = false

        // Each day takes a label section followed by its webtoon section; today also gets an ad section
        repeat(14) {
            // Step 4 builds the label for day 2 and step 5 adds day 2's webtoons, followed by the
            // ad section if day 2 is today.
            when (it % 2) {
                0 -> {
                    isTodaySection = it / 2 == CalendarDayUtil.getDayPosition()
                    val nextDay = it / 2 == CalendarDayUtil.getNextDayPosition()

                    val items = ArrayList<Any>()
                    items.add(WeekLabel(title = Validator.getWeekName(it / 2),
                            today = isTodaySection,
                            nextDay = nextDay,
                            time = CalendarDayUtil.getDayOfHour()))

                    addSection(items)
                }

                1 -> {
                    addSection(sections[it / 2].toMutableList())

                    if (isTodaySection) {
                        addSection(arrayListOf("ssp_ad"))
                    }
                }
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Counts rows across sections until today's label. If today is day 1 and day 0 has three
     * webtoons, label 0 is at position 0, the webtoons at 1 to 3, and the result is 4. Returns -1
     * when no label is marked today.
     */
    fun getTodayLabelPosition(): Int {
        var position = 0
        for (section in sections()) {
            for (item in section) {
                if (item is WeekLabel && item.today) {
                    return position
                } else {
                    position++
                }
            }
        }
        return -1
    }

    override fun getLayoutId(sectionRow: SectionRow): Int {
        val item = getItem(sectionRow)
        return when (item) {
            is WeekLabel -> R.layout.item_week_label
            is Webtoon -> R.layout.item_webtoon
            is String -> R.layout.item_week_ad
            else -> R.layout.item_week_label
        }
    }

    override fun createViewHolder(layout: Int, view: View): BaseViewHolder {
        return when (layout) {
            R.layout.item_webtoon -> WebtoonViewHolder3(view, delegate, position = -1)
            R.layout.item_week_label -> WeekLabelViewHolder(view)
            R.layout.item_week_ad -> AdBannerViewHolder2(view, adDelegate)
            else -> throw Exception("SerialGameWebtoonAdapter : layout에 맞는 viewHolder를 찾지 못했습니다.")
        }
    }
}
