/*
 * Shows the home screen as three fixed sections: section 0 holds the banner, section 1 holds one
 * row per home Section, and section 2 holds a single footer row. The constructor fills each
 * section with a placeholder so all three exist before data arrives. setBanner and setSection
 * later replace sections 0 and 1 wholesale. getLayoutId chooses a layout from the section index
 * and, in section 1, from component_type. createViewHolder then builds the matching holder with
 * the shared delegate.
 */
package com.zentania.app.ui.adapter

import android.view.View

import com.zentania.app.R
import com.zentania.app.models.home.Banner
import com.zentania.app.models.home.Section
import com.zentania.app.models.home.SectionAction
import com.zentania.app.ui.delegates.HomeBannerListener
import com.zentania.app.ui.delegates.HomeSectionListener
import com.zentania.app.ui.viewholder.BannerViewHolder
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.ButtonViewHolder
import com.zentania.app.ui.viewholder.EmptyViewHolder
import com.zentania.app.ui.viewholder.EventBannerSectionViewHolder
import com.zentania.app.ui.viewholder.HomeRankingViewHolder
import com.zentania.app.ui.viewholder.HomeSmallSizeViewHolder
import com.zentania.app.ui.viewholder.LargeSizeSectionViewHolder
import com.zentania.app.ui.viewholder.SectionViewHolder

class HomeAdapter(var delegate: HomeBannerListener) : SectionAdapter() {

  init {
    addSection(listOf("배너 없음"))
    addSection(listOf(Section("색션이 없습니다", "", "EMPTY", ArrayList(), SectionAction("", ""))))
    addSection(listOf("BL 완결 보기"))
  }

  fun setBanner(banner: List<Banner>) {
    // The whole banner list becomes one row, so getLayoutId sees a List and uses bl_banner; the
    // placeholder string is not a List and gets bl_banner_empty.
    sections()[0] = listOf(banner)
    notifyDataSetChanged()
  }

  fun setSection(sections: List<Section>) {
    sections()[1] = sections.toMutableList<Any>()
    notifyDataSetChanged()
  }

  override fun getLayoutId(sectionRow: SectionRow): Int {
    return when(sectionRow.section()) {
      0 -> {
        when (getItem(sectionRow) is List<*>) {
          true -> R.layout.bl_banner
          false -> R.layout.bl_banner_empty
        }
      }
      1 -> {
        // Every item in section 1 must be a Section; an unknown component_type gets the empty
        // layout.
        when ((getItem(sectionRow) as Section).component_type) {
          "HORIZONTAL_LIST_WEBTOON_COVER" -> R.layout.home_s_cover
          "HORIZONTAL_LIST_WEBTOON_CARD_SMALL_SIZE" -> R.layout.home_s_small_size
          "HORIZONTAL_LIST_WEBTOON_CARD_LARGE_SIZE" -> R.layout.home_s_large_size
          "RANKING_TABLE" -> R.layout.home_s_ranking
          "HORIZONTAL_LIST_EVENT_BANNER" -> R.layout.home_s_event_banner
          else -> R.layout.home_s_empty
        }
      }
      2 -> R.layout.bl_footer
      else -> R.layout.home_s_empty
    }
  }

  override fun createViewHolder(viewType: Int, view: View): BaseViewHolder {
    return when (viewType) {
      // Most holders need the delegate to also be a HomeSectionListener; otherwise this cast
      // throws when such a row is created.
      R.layout.bl_banner -> BannerViewHolder(view, (delegate as HomeSectionListener))
      R.layout.bl_banner_empty -> EmptyViewHolder(view)
      R.layout.home_s_cover ->  SectionViewHolder(view, (delegate as HomeSectionListener))
      R.layout.home_s_small_size ->  HomeSmallSizeViewHolder(view, (delegate as HomeSectionListener))
      R.layout.home_s_large_size ->  LargeSizeSectionViewHolder(view, (delegate as HomeSectionListener))
      R.layout.home_s_ranking -> HomeRankingViewHolder(view, (delegate as HomeSectionListener))
      R.layout.home_s_event_banner -> EventBannerSectionViewHolder(view, (delegate as HomeSectionListener))
      R.layout.bl_footer -> ButtonViewHolder(view, delegate)
      else -> { EmptyViewHolder(view) }
    }
  }


}
