/*
 * Lists comments in section 0 and at most one status row in section 1. The status row is either an
 * empty-list message or a load error with refresh. The comments and placeholders fields point at
 * those two section lists, so changing either field changes what is shown.
 */
package com.zentania.app.ui.adapter

import android.view.View
import com.zentania.app.R
import com.zentania.app.models.comment.Comment
import com.zentania.app.models.comment.CommentPickBan
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.CommentViewHolder
import com.zentania.app.ui.viewholder.EmptyStateViewHolder

class CommentAdapter(val delegate: CommentAdapterListener?) : SectionAdapter() {

    /**
     * One listener serves both comment row actions and the empty-state row.
     */
    interface CommentAdapterListener : CommentViewHolder.CommentActionListener, EmptyStateViewHolder.Delegate

    private val emptyMessage = EmptyStateViewHolder.EmptyState(
        message = """등록된 댓글이 없습니다.
            |첫 댓글을 남겨보세요!""".trimMargin(),
        shouldShowRefresh = false
    )

    private val errorMessage = EmptyStateViewHolder.EmptyState(
        message = "댓글을 불러오는데 실패했습니다.",
        shouldShowRefresh = true
    )

    private val comments: MutableList<Any>
    private val placeholders: MutableList<Any>

    init {
        addSection(emptyList<Any>().toMutableList())
        addSection(emptyList<Any>().toMutableList())
        // These are the sections' own mutable lists, not copies.
        comments = sections()[0]
        placeholders = sections()[1]
    }

    /**
     * Reported comments are dropped, and kept comments build up across calls. The status row is
     * cleared each time and the empty message is added only when nothing is left, for example when
     * every comment in the first batch is reported.
     */
    fun addComments(comments: List<Comment>) {
        val nonReported = comments.filter { !it.report }
        this.comments.addAll(nonReported)
        placeholders.clear()

        if (this.comments.isEmpty()) {
            placeholders.add(emptyMessage)
        }

        notifyDataSetChanged()
    }

    /**
     * Placeholders are left alone, so any earlier empty or error row stays on screen.
     */
    fun clear() {
        comments.clear()
        notifyDataSetChanged()
    }

    fun error() {
        comments.clear()
        placeholders.clear()
        placeholders.add(errorMessage)
        notifyDataSetChanged()
    }

    fun updatePickBan(commentPickBan: CommentPickBan) {
        // Matching uses Comment equality; if nothing matches, the list is unchanged but still
        // redrawn.
        val index = comments.indexOf(commentPickBan.comment)
        if (index >= 0) {
            comments[index] = commentPickBan.comment
        }
        notifyDataSetChanged()
    }

    /**
     * Every status row in section 1 uses the empty-comment layout.
     */
    override fun getLayoutId(sectionRow: SectionAdapter.SectionRow): Int {
        return when (sectionRow.section()) {
            0 -> R.layout.item_comment
            else -> R.layout.item_empty_comment
        }
    }

    override fun createViewHolder(layoutResId: Int, view: View): BaseViewHolder {
        return when (layoutResId) {
            R.layout.item_comment -> CommentViewHolder(view, delegate)
            else -> EmptyStateViewHolder(view, delegate)
        }
    }
}
