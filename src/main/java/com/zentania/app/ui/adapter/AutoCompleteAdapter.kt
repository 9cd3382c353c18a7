/*
 * Backs a search autocomplete list with three sections in fixed order: matching webtoons, search
 * history, then recommended terms. Each add method rebuilds one section from caller data, tags
 * every AutoComplete with its type and the current query, and then redraws the whole list. History
 * can be reloaded with addHistories or topped up once with addHistoryWithOutClear, and the
 * hasLoadedHistory flag decides whether that top-up may run. Every row uses one layout and one
 * view holder.
 */
package com.zentania.app.ui.adapter

import android.view.View

import com.zentania.app.R
import com.zentania.app.lib.persistence.db.entity.SearchHistory
import com.zentania.app.models.search.AutoComplete
import com.zentania.app.ui.viewholder.AutoCompleteViewHolder
import com.zentania.app.ui.viewholder.BaseViewHolder

class AutoCompleteAdapter(private val delegate: AutoCompleteViewHolder.ItemClickListener) : SectionAdapter() {

    enum class AutoCompleteType {
        WEBTOON,
        HISTORY,
        RECOMMEND
    }

    private val historyLimit = 4
    private val recommendLimit = 10
    /**
     * Set by the first top-up in addHistoryWithOutClear and cleared by addHistories, so only one
     * top-up runs per history reload.
     */
    private var hasLoadedHistory = false

    /**
     * All three sections are created up front, so indices 0, 1 and 2 exist for every add method.
     */
    init {
        addSection(mutableListOf<Any>())
        addSection(mutableListOf<Any>())
        addSection(mutableListOf<Any>())
    }

    /**
     * The passed AutoComplete objects are changed in place before they are added.
     */
    fun addWebtoons(webtoons: List<AutoComplete>, query: String) {
        sections()[0].clear()
        webtoons.forEach {
            it.itemType = AutoCompleteType.WEBTOON
            it.query = query
        }
        sections()[0].addAll(webtoons)
        notifyDataSetChanged()
    }

    fun addHistories(itemList: List<SearchHistory>, query: String) {
        sections()[1].clear()
        // Resetting the flag lets a later addHistoryWithOutClear append again; no historyLimit cap
        // is applied in this method.
        hasLoadedHistory = false
        val autoCompletes = ArrayList<AutoComplete>()
        for (item in itemList) {
            autoCompletes.add(AutoComplete(item.title, null, null, null,
                    query,
                    AutoCompleteType.HISTORY))
        }
        sections()[1].addAll(autoCompletes)
        notifyDataSetChanged()
    }

    fun addHistoryWithOutClear(itemList: List<SearchHistory>, query: String) {
        // Runs only while fewer than historyLimit (4) rows exist and no top-up has run since the
        // last addHistories.
        if (sections()[1].size < historyLimit && !hasLoadedHistory) {
            // Example: with 1 history row the limit is 3, so a list of 5 is cut to its first 3.
            val limit = historyLimit - sections()[1].size
            hasLoadedHistory = true
            val newItemList = if (itemList.size > limit) {
                itemList.subList(0, limit)
            } else {
                itemList
            }

            val autoCompletes = ArrayList<AutoComplete>()
            for (item in newItemList) {
                autoCompletes.add(AutoComplete(item.title, null, null, null,
                        query,
                        AutoCompleteType.HISTORY))
            }
            sections()[1].addAll(autoCompletes)
            notifyDataSetChanged()
        }
    }


    fun addRecommends(itemList: List<String>, query: String) {
        sections()[2].clear()

        // The cap subtracts the history section's size, so with 4 history rows at most 6
        // recommendations are kept.
        val limit = recommendLimit - sections()[1].size
        val newItemList = if (itemList.size > limit) {
            itemList.subList(0, limit)
        } else {
            itemList
        }

        val autoCompletes = ArrayList<AutoComplete>()
        for (item in newItemList) {
            autoCompletes.add(AutoComplete(item, null, null, null,
                    query,
                    AutoCompleteType.RECOMMEND))
        }
        sections()[2].addAll(autoCompletes)
        notifyDataSetChanged()
    }

    /**
     * The sections are emptied but kept, so their indices stay valid; hasLoadedHistory is left
     * unchanged.
     */
    fun allSectionsClear() {
        sections()[0].clear()
        sections()[1].clear()
        sections()[2].clear()
        notifyDataSetChanged()
    }

    override fun createViewHolder(layoutId: Int, view: View): BaseViewHolder {
        return AutoCompleteViewHolder(view, delegate)
    }

    override fun getLayoutId(sectionRow: SectionRow): Int {
        return R.layout.item_autocomplete
    }
}
