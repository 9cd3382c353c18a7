/*
 * Base home-section click callbacks for a section action, an item or a ranked item, extended by
 * banner and menu listeners.
 */
package com.zentania.app.ui.delegates

import com.zentania.app.models.home.Section
import com.zentania.app.models.home.SectionItem
import com.zentania.app.models.home.SectionItemRank

interface HomeSectionListener {
    fun onClickSectionAction(section: Section)
    fun onClickSectionItem(sectionItem: SectionItem)
    fun onClickSectionItemRank(sectionItemRank: SectionItemRank)
}
