/*
 * Binds one UserInterestWebtoonLog row the same way as the challenge-log holder, but takes the
 * thumbnail from the log's webtoon. bindData assigns the log, detaches the checkbox listener while
 * the binding is refreshed, and then reattaches it. The reattached listener copies the check state
 * into the log and reports it to the delegate. A row click toggles the checkbox in check mode and
 * otherwise passes the log to the delegate.
 */
package com.zentania.app.ui.viewholder

import android.databinding.DataBindingUtil.bind
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import com.zentania.app.R
import com.zentania.app.databinding.ItemUserlogWebtoonBinding
import com.zentania.app.models.user.UserInterestWebtoonLog
import com.zentania.app.util.ImageUrlObservable

class UserInterestWebtoonViewHolder(view: View, private val delegate: UserInterestWebtoonListener) : BaseViewHolder(view) {
    /**
     * Assigned in bindData. The click handler and the checkbox listener read it, so they require a
     * prior bind.
     */
    lateinit private var userInterestLog: UserInterestWebtoonLog
    interface UserInterestWebtoonListener {
        fun onCheckBoxChanged(checked: Boolean)
        fun onClick(log: UserInterestWebtoonLog)
    }

    /**
     * Built lazily from the item view. A null result makes every binding update below a no-op.
     */
    private val binding: ItemUserlogWebtoonBinding?
        by lazy {
            bind<ItemUserlogWebtoonBinding>(view)
        }

    override fun bindData(data: Any) {
        userInterestLog = data as UserInterestWebtoonLog
        // Detached first because the old listener writes into the userInterestLog field, which was
        // just reassigned. Check changes during binding must not touch the new log or reach the
        // delegate.
        itemView.findViewById<CheckBox>(R.id.item_userlog_checkbox).setOnCheckedChangeListener(null)
        updateBinding()
        itemView.findViewById<CheckBox>(R.id.item_userlog_checkbox).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(p0: CompoundButton?, checked: Boolean) {
                userInterestLog.isChecked = checked
                delegate.onCheckBoxChanged(checked)
            }
        })
    }

    private fun updateBinding() {
        binding?.urlModel = ImageUrlObservable(Uri.parse(userInterestLog.webtoon.thumbnail).toString())
        binding?.webtoonLog = userInterestLog
        // Flushes the binding now, so the thumbnail and log fields are in place before the row is
        // drawn.
        binding?.executePendingBindings()
    }

    override fun onClick(view: View) {
        if (userInterestLog.checkMode) {
            // Toggling isChecked goes through the bindData listener, so the log and the delegate
            // see the change just as if the checkbox itself were tapped.
            itemView.findViewById<CheckBox>(R.id.item_userlog_checkbox).isChecked = !itemView.findViewById<CheckBox>(R.id.item_userlog_checkbox).isChecked
        } else {
            delegate.onClick(userInterestLog)
        }
    }

    /**
     * Returns false, so long clicks are left unconsumed.
     */
    override fun onLongClick(p0: View?): Boolean {
        return false
    }

}
