/*
 * Keeps the full owned-webtoon list apart from what is displayed, rendering a size header in
 * section 0 and the shown rows in section 1. setItemList only stores the list; rows appear after
 * addNotHiddenItems or addAllItemList, and the header appears after updateOwnedSize. In the
 * all-items mode each checkbox stands for hidden, and getHideWebtoonList commits those checks.
 */
package com.zentania.app.ui.adapter

import android.view.View
import com.zentania.app.R
import com.zentania.app.models.user.HideOwnedWebtoon
import com.zentania.app.models.user.OwnedWebtoon
import com.zentania.app.models.user.OwnedWebtoonSize
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.OwnedSizeViewHolder
import com.zentania.app.ui.viewholder.OwnedWebtoonViewHolder

class OwnedWebtoonAdapter(private val delegate: OwnedWebtoonViewHolder.OwnedWebtoonListener) : SectionAdapter() {

    private var webtoons: List<OwnedWebtoon> = emptyList()

    // Section 0 holds the size header, section 1 the owned webtoons
    init {
        addSection(ArrayList<OwnedWebtoonSize>())
        addSection(ArrayList<OwnedWebtoon>())
    }

    fun setItemList(ownedWebtoon: List<OwnedWebtoon>) {
        webtoons = ownedWebtoon
    }

    /**
     * Resets check state on every stored item, hidden ones included, then shows only the items
     * that are not hidden.
     */
    fun addNotHiddenItems() {
        sections()[1].clear()
        if (webtoons.isNotEmpty()) {
            webtoons.forEach {
                it.isChecked = false
                it.checkMode = false
                if (!it.hidden) {
                    sections()[1].add(it)
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Pre-checks hidden items so the checked set starts equal to the hidden set.
     */
    fun addAllItemList() {
        sections()[1].clear()
        sections()[1].addAll(webtoons)
        sections()[1].forEach {
            val webtoon = it as OwnedWebtoon
            webtoon.checkMode = true
            webtoon.isChecked = false
            if (webtoon.hidden) {
                webtoon.isChecked = true
            }
        }
        notifyDataSetChanged()
    }

    fun updateOwnedSize() {
        sections()[0].clear()
        // Both values skip hidden items: purchase counts 2, 5 and 4 with the 5 hidden give a count
        // of 2 and a sum of 6.
        sections()[0].add(OwnedWebtoonSize(countNotHidden(), sumPurchaseCounts()))
        notifyDataSetChanged()
    }

    fun hideOwnedSize() {
        sections()[0].clear()
        notifyDataSetChanged()
    }

    /**
     * Counts hidden flags, not isChecked, so it reflects the checks only once getHideWebtoonList
     * has run.
     */
    fun getCheckedItemList(): Int {
        var count = 0
        webtoons.forEach {
            if (it.hidden) {
                count += 1
            }
        }
        return count
    }

    fun getOwnedWebtoonListCount(): Int {
        return webtoons.size
    }

    fun getHideWebtoonList(): List<HideOwnedWebtoon> {
        val result = mutableListOf<HideOwnedWebtoon>()
        webtoons.forEach {
            // Writes each check into hidden, which changes later header totals, and reports every
            // item, not only the changed ones.
            it.hidden = it.isChecked

            result.add(HideOwnedWebtoon(it.id, it.isChecked))
        }
        return result
    }

    private fun countNotHidden() = webtoons.filter { !it.hidden }.size

    private fun sumPurchaseCounts() = webtoons.filter { !it.hidden }.sumBy { it.purchase_count }

    override fun getLayoutId(sectionRow: SectionAdapter.SectionRow): Int {
        return if (sectionRow.section() == 0) R.layout.item_userlog_webtoon_header
        else R.layout.item_user_owned_webtoon
    }

    override fun createViewHolder(viewType: Int, view: View): BaseViewHolder {
        return when (viewType) {
            R.layout.item_userlog_webtoon_header -> OwnedSizeViewHolder(view)
            else -> {
                OwnedWebtoonViewHolder(view, delegate)
            }
        }
    }
}
