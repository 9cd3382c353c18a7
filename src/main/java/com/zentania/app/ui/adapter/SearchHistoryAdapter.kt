/*
 * Shows stored search history rows in one section; addItemList replaces the whole list, and
 * removeItem drops a single row.
 */
package com.zentania.app.ui.adapter

import android.view.View
import com.zentania.app.R
import com.zentania.app.lib.persistence.db.entity.SearchHistory
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.SearchHistoryViewHolder

class SearchHistoryAdapter(private val delegate: SearchHistoryViewHolder.SearchHistoryDelegate)
    : SectionAdapter() {

    init {
        addSection(ArrayList<Any>())
    }

    fun addItemList(itemList: List<SearchHistory>) {
        sections()[0].clear()
        sections()[0].addAll(itemList)
        notifyDataSetChanged()
    }

    /**
     * Removal depends on SearchHistory equality; if nothing matches, the list is unchanged but
     * still refreshed.
     */
    fun removeItem(searchHistory: SearchHistory) {
        sections()[0].remove(searchHistory)
        notifyDataSetChanged()
    }

    override fun getLayoutId(sectionRow: SectionRow) = R.layout.item_search_history
    override fun createViewHolder(layout: Int, view: View): BaseViewHolder = SearchHistoryViewHolder(view, delegate)
}
