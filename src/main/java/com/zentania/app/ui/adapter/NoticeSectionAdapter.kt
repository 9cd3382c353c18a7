/*
 * Lists notices in one section of rows using the notice item layout, each bound by
 * NoticeViewHolder with the click listener passed in.
 */
package com.zentania.app.ui.adapter

import android.view.View
import com.zentania.app.R
import com.zentania.app.models.notice.Notice
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.NoticeViewHolder

class NoticeSectionAdapter(
    private val delegate: NoticeViewHolder.NoticeClickListener
) :
    SectionAdapter() {

    init {
        addSection(mutableListOf())
        notifyDataSetChanged()
    }

    /**
     * Appends to the existing rows without clearing them, so each call adds to the end of the
     * list.
     */
    fun addNoticeList(noticeList: List<Notice>) {
        sections()[0].addAll(noticeList)
        notifyDataSetChanged()
    }

    override fun createViewHolder(viewType: Int, view: View): BaseViewHolder {
        return NoticeViewHolder(view, delegate)
    }

    override fun getLayoutId(sectionRow: SectionRow): Int {
        return R.layout.item_notice
    }
}
