/*
 * Shows webtoon log entries in one section with the same append, check-mode and delete-checked
 * flow as UserInterestWebtoonAdapter. Here deleteCheckedItems returns nothing, so getSize gives
 * the remaining count.
 */
package com.zentania.app.ui.adapter

import android.view.View
import com.zentania.app.R
import com.zentania.app.models.user.UserWebtoonLog
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.UserWebtoonLogViewHolder

class UserWebtoonLogAdapter(private val delegate: UserWebtoonLogViewHolder.UserWebtoonLogListener) : SectionAdapter() {

    init {
        addSection(mutableListOf<UserWebtoonLog>())
    }

    /**
     * Entries are added after any existing ones; this method only switches check mode on, never
     * off.
     */
    fun addItemList(userWebtoonLog: List<UserWebtoonLog>, isCheckMode: Boolean) {
        sections()[0].addAll(userWebtoonLog)
        if (isCheckMode) {
            checkMode(isCheckMode)
        }
        notifyDataSetChanged()
    }

    fun checkMode(isCheckMode: Boolean) {
        sections()[0].forEach {
            (it as UserWebtoonLog).checkMode = isCheckMode
        }
        notifyDataSetChanged()
    }

    fun releaseChecked() {
        sections()[0].forEach {
            (it as UserWebtoonLog).isChecked = false
        }
        notifyDataSetChanged()
    }

    /**
     * Collects ids of checked entries in display order; if nothing is checked the result is empty.
     */
    fun getCheckedList(): List<Long> {
        val ids = mutableListOf<Long>()
        sections()[0].forEach { e ->
            val log = e as UserWebtoonLog
            if (log.isChecked) ids.add(log.id)
        }
        return ids
    }

    fun deleteCheckedItems() {
        val removes = mutableListOf<UserWebtoonLog>()

        sections()[0].forEach { e ->
            val log = e as UserWebtoonLog
            if (log.isChecked) {
                removes.add(log)
            }
        }

        // Removing after the scan avoids changing the section during its own forEach.
        removes.forEach { r ->
            sections()[0].remove(r)
        }

        // Resets both flags on the remaining entries; the flags are independent, so the order of
        // these two calls does not matter.
        checkMode(false)
        releaseChecked()

        notifyDataSetChanged()
    }

    fun getSize(): Int {
        return sections()[0].size
    }

    override fun getLayoutId(sectionRow: SectionAdapter.SectionRow): Int {
        return R.layout.item_userlog_recent_webtoon
    }

    override fun createViewHolder(viewType: Int, view: View): BaseViewHolder {
        return UserWebtoonLogViewHolder(view, delegate)
    }
}
