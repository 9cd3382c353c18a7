/*
 * Binds an EmptyState message into a list row and shows or hides its refresh button, passing
 * button taps to an optional Delegate; taps on the row itself do nothing.
 */
package com.zentania.app.ui.viewholder

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.zentania.app.R
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show

class EmptyStateViewHolder(view: View, val delegate: EmptyStateViewHolder.Delegate? = null) :
        BaseViewHolder(view),
        BaseViewHolder.OnItemViewClickListener,
        BaseViewHolder.OnItemViewLongClickListener {

    override fun bindData(data: Any) {
        if(data is EmptyState) {
            itemView.findViewById<TextView>(R.id.commentEmptyTextView).text = data.message

            // The listener is set again on every bind, and with no delegate a tap on the button is
            // ignored.
            itemView.findViewById<Button>(R.id.commentRefreshButton).setOnClickListener {
                delegate?.onClickRefresh()
            }

            // Both branches are needed because a recycled row may still show the button from an
            // earlier bind.
            if(data.shouldShowRefresh) {
                itemView.findViewById<Button>(R.id.commentRefreshButton).show()
            } else {
                itemView.findViewById<Button>(R.id.commentRefreshButton).hide()
            }
        }
    }

    override fun onClick(v: View?) {

    }

    override fun onLongClick(v: View?) = false

    interface Delegate {
        fun onClickRefresh()
    }

    data class EmptyState(val message: String, val shouldShowRefresh: Boolean)
}
