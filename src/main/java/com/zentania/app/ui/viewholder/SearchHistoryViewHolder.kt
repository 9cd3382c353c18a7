/*
 * Shows one saved search entry as a list row and sends its two gestures to the delegate. A tap on
 * the row reports the entry as chosen, and the delete button reports it for removal. Long presses
 * are ignored.
 */
package com.zentania.app.ui.viewholder

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.zentania.app.R
import com.zentania.app.lib.persistence.db.entity.SearchHistory

class SearchHistoryViewHolder(view: View, private val delegate: SearchHistoryDelegate) : BaseViewHolder(view) {
    /**
     * onClick reads this, so bindData must assign it before any tap is handled.
     */
    private lateinit var searchHistory: SearchHistory

    override fun onClick(view: View) {
        delegate.onClickItem(searchHistory)
    }

    override fun onLongClick(view: View): Boolean {
        return false
    }

    @Throws(Exception::class)
    override fun bindData(data: Any) {
        // Any item that is not a SearchHistory makes this cast throw.
        searchHistory = data as SearchHistory

        itemView.findViewById<TextView>(R.id.item_search_history_title).text = searchHistory.title
        // The lambda reads the property when it is clicked, so it always passes the entry bound
        // most recently.
        itemView.findViewById<ImageButton>(R.id.item_search_history_delete).setOnClickListener {
            delegate.onDeleteClick(searchHistory)
        }
    }

    interface SearchHistoryDelegate {
        fun onClickItem(searchHistory: SearchHistory)
        fun onDeleteClick(searchHistory: SearchHistory)
    }
}
