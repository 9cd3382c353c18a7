/*
 * Keeps a user's interest log in one section, with per-row checkMode and isChecked flags for bulk
 * selection. Every row is cast to UserInterestChallengeLog. checkMode toggles whether rows show as
 * selectable, and getCheckedList reads the selected ids. deleteCheckedItems removes the selected
 * rows, leaves check mode and clears the flags.
 */
package com.zentania.app.ui.adapter

import android.view.View
import com.zentania.app.R
import com.zentania.app.models.user.UserInterestChallengeLog
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.UserInterestChallengeViewHolder

class UserInterestChallengeLogAdapter(private val delegate: UserInterestChallengeViewHolder.UserInterestChallengeListener)
    : SectionAdapter() {

    init {
        addSection(ArrayList<Any>())
    }

    fun addItemList(userWebtoonLog: List<UserInterestChallengeLog>, checkMode: Boolean) {
        sections()[0].addAll(userWebtoonLog)

        // This can only switch check mode on, for new and old rows alike; passing false leaves the
        // existing flags untouched.
        if (checkMode) {
            checkMode(checkMode)
        }

        notifyDataSetChanged()
    }

    fun checkMode(checkMode: Boolean) {
        sections()[0].forEach {
            it as UserInterestChallengeLog
            it.checkMode = checkMode
        }

        notifyDataSetChanged()
    }

    fun releaseChecked() {
        sections()[0].forEach {
            it as UserInterestChallengeLog
            it.isChecked = false
        }

        notifyDataSetChanged()
    }

    fun getCheckedList(): List<Long> {
        val checked = ArrayList<Long>()
        sections()[0].forEach {
            it as UserInterestChallengeLog
            if (it.isChecked) {
                checked.add(it.id)
            }
        }

        return checked
    }

    fun deleteCheckedItems(): Int {
        // Matches are gathered first and removed afterwards, so the section is not changed while
        // forEach walks it.
        val checkedItems = ArrayList<UserInterestChallengeLog>()

        sections()[0].forEach {
            it as UserInterestChallengeLog
            if (it.isChecked) {
                checkedItems.add(it)
            }
        }

        for (item in checkedItems) {
            sections()[0].remove(item)
        }

        checkMode(false)
        releaseChecked()
        notifyDataSetChanged()
        // Returns the remaining count: deleting 2 of 5 rows gives 3, and deleting every row gives
        // 0.
        return sections()[0].size
    }

    fun getSize(): Int {
        return sections()[0].size
    }

    override fun getLayoutId(sectionRow: SectionRow) = R.layout.item_userlog_game_webtoon

    override fun createViewHolder(layout: Int, view: View): BaseViewHolder = UserInterestChallengeViewHolder(view, delegate)
}
