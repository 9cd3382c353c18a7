/*
 * Shows interest log entries in one section with a check mode for picking entries to delete.
 * addItemList appends, and getCheckedList and deleteCheckedItems both read each entry's isChecked
 * flag.
 */
package com.zentania.app.ui.adapter

import android.view.View
import com.zentania.app.R
import com.zentania.app.models.user.UserInterestWebtoonLog
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.UserInterestWebtoonViewHolder

class UserInterestWebtoonAdapter(private val delegate: UserInterestWebtoonViewHolder.UserInterestWebtoonListener) : SectionAdapter() {

    init {
        addSection(ArrayList<UserInterestWebtoonLog>())
    }

    fun addItemList(userWebtoonLog: List<UserInterestWebtoonLog>, isCheckMode: Boolean) {
        // Appends instead of replacing; when isCheckMode is false, new entries keep whatever
        // checkMode they carry.
        sections()[0].addAll(userWebtoonLog)
        if (isCheckMode) {
            checkMode(isCheckMode)
        }
        notifyDataSetChanged()
    }

    fun checkMode(isCheckMode: Boolean) {
        sections()[0].forEach {
            (it as UserInterestWebtoonLog).checkMode = isCheckMode
        }
        notifyDataSetChanged()
    }

    fun releaseChecked() {
        sections()[0].forEach {
            (it as UserInterestWebtoonLog).isChecked = false
        }
        notifyDataSetChanged()
    }

    /**
     * Gives ids in display order, and an empty list when nothing is checked.
     */
    fun getCheckedList(): List<Long> {
        val ids = mutableListOf<Long>()
        sections()[0].forEach { e ->
            val log = e as UserInterestWebtoonLog
            if (log.isChecked) ids.add(log.id)
        }
        return ids
    }

    fun deleteCheckedItems(): Int {
        val removes = mutableListOf<UserInterestWebtoonLog>()

        sections()[0].forEach { e ->
            val log = e as UserInterestWebtoonLog
            if (log.isChecked) {
                removes.add(log)
            }
        }

        // Removal runs in a second pass so the section is not modified while it is being iterated.
        removes.forEach { r ->
            sections()[0].remove(r)
        }

        // Leaves check mode and clears all checks; each of these calls also notifies on its own.
        checkMode(false)
        releaseChecked()

        notifyDataSetChanged()

        // Returns the rows left, e.g. 5 entries with 2 checked leave 3.
        return sections()[0].size
    }

    fun getSize(): Int {
        return sections()[0].size
    }

    override fun getLayoutId(sectionRow: SectionAdapter.SectionRow): Int {
        return R.layout.item_userlog_webtoon
    }

    override fun createViewHolder(viewType: Int, view: View): BaseViewHolder {
        return UserInterestWebtoonViewHolder(view, delegate)
    }
}
