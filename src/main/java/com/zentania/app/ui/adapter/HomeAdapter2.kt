/*
 * Builds the home screen from four fixed sections: a header, a gift-count row, the content
 * sections and a footer notice. Each section starts with a placeholder. setHome,
 * setHomeGiftSection and setSection each replace a whole section and then redraw everything.
 * getLayoutId picks a layout per row, and createViewHolder switches on that layout id to build the
 * matching holder, passing the delegate to content holders as a HomeSectionListener.
 */
package com.zentania.app.ui.adapter

import android.view.View
import com.zentania.app.R
import com.zentania.app.models.home.Section
import com.zentania.app.models.home.SectionAction
import com.zentania.app.remote.model.home.HomeResponse
import com.zentania.app.ui.delegates.HomeMenuListener
import com.zentania.app.ui.delegates.HomeSectionListener
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.EmptyViewHolder
import com.zentania.app.ui.viewholder.EventBannerSectionViewHolder
import com.zentania.app.ui.viewholder.GiftCountViewHolder
import com.zentania.app.ui.viewholder.HomeBannerViewHolder
import com.zentania.app.ui.viewholder.HomeHeaderViewHolder
import com.zentania.app.ui.viewholder.HomeRankingViewHolder
import com.zentania.app.ui.viewholder.HomeSmallSizeViewHolder
import com.zentania.app.ui.viewholder.LargeSizeSectionViewHolder
import com.zentania.app.ui.viewholder.NoticeViewHolder2
import com.zentania.app.ui.viewholder.SectionViewHolder
import java.util.Collections

class HomeAdapter2(
    var delegate: HomeMenuListener
) : SectionAdapter() {

    /**
     * These section indexes match the order of the addSection calls in init.
     */
    private companion object {
        const val SECTION_HEADER = 0
        const val SECTION_GIFT = 1
        const val SECTION_CONTENTS = 2
        const val SECTION_FOOTER = 3
    }

    init {
        // The placeholders are immutable single-item lists, so later updates replace a section's
        // list instead of adding to it. The content placeholder is a Section, so the cast in
        // getLayoutId holds before setSection is first called.
        addSection(Collections.singletonList("버튼"))
        addSection(Collections.singletonList(0))
        addSection(Collections.singletonList(Section("색션이 없습니다", "", "EMPTY", ArrayList(), SectionAction("", ""))))
        addSection(ArrayList())
    }

    fun setHome(homeResponse: HomeResponse) {
        // Index 3 is SECTION_FOOTER, and the footer holds only the notice from the response.
        sections()[3] = listOf(homeResponse.notice)
        notifyDataSetChanged()
    }

    fun setHomeGiftSection(count: Int) {
        sections()[SECTION_GIFT] = listOf(count)
        notifyDataSetChanged()
    }

    fun setSection(sections: List<Section>) {
        // toMutableList copies the input, so later changes to the caller's list do not reach the
        // adapter.
        this.sections()[SECTION_CONTENTS] = sections.toMutableList<Any>()
        notifyDataSetChanged()
    }

    override fun getLayoutId(sectionRow: SectionRow): Int {
        when (sectionRow.section()) {
            SECTION_HEADER -> return R.layout.home_header
            SECTION_FOOTER -> return R.layout.home_footer
            SECTION_GIFT -> return R.layout.home_gift
            SECTION_CONTENTS -> {
                // Every row in the content section must be a Section. An unknown component_type,
                // such as the EMPTY placeholder, gets the empty layout.
                return when ((super.getItem(sectionRow) as Section).component_type) {
                    "HORIZONTAL_LIST_EVENT_BANNER" -> R.layout.home_s_event_banner
                    "SINGLE_BANNER" -> R.layout.home_s_single_banner
                    "RANKING_TABLE" -> R.layout.home_s_ranking
                    "HORIZONTAL_LIST_WEBTOON_CARD_LARGE_SIZE" -> R.layout.home_s_large_size
                    "HORIZONTAL_LIST_WEBTOON_CARD_SMALL_SIZE" -> R.layout.home_s_small_size
                    "HORIZONTAL_LIST_WEBTOON_COVER" -> R.layout.home_s_cover
                    else -> R.layout.home_s_empty
                }
            }
            else -> return R.layout.home_s_empty
        }
    }

    override fun createViewHolder(viewType: Int, view: View): BaseViewHolder {
        return when (viewType) {
            R.layout.home_header -> HomeHeaderViewHolder(view, delegate)
            R.layout.home_footer -> NoticeViewHolder2(view, delegate)
            R.layout.home_gift -> GiftCountViewHolder(view, delegate)
            // Content holders need the delegate to also implement HomeSectionListener. Otherwise
            // this cast throws ClassCastException when such a row is created.
            R.layout.home_s_event_banner -> EventBannerSectionViewHolder(view, delegate as HomeSectionListener)
            R.layout.home_s_single_banner -> HomeBannerViewHolder(view, delegate as HomeSectionListener)
            R.layout.home_s_ranking -> HomeRankingViewHolder(view, delegate as HomeSectionListener)
            R.layout.home_s_large_size -> LargeSizeSectionViewHolder(view, delegate as HomeSectionListener)
            R.layout.home_s_small_size -> HomeSmallSizeViewHolder(view, delegate as HomeSectionListener)
            R.layout.home_s_cover -> SectionViewHolder(view, delegate as HomeSectionListener)
            else -> {
                EmptyViewHolder(view)
            }
        }
    }
}
