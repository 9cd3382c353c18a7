/*
 * Binds one UserInterestChallengeLog row through a data-binding object and a checkbox. bindData
 * stores the log, detaches the checkbox listener, and pushes the thumbnail and the log into the
 * binding. It then attaches a listener that writes the check state back into the log and notifies
 * the delegate. A row click toggles that checkbox when the log is in check mode, and otherwise
 * hands the log to the delegate.
 */
package com.zentania.app.ui.viewholder

import android.databinding.DataBindingUtil.bind
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import com.zentania.app.R
import com.zentania.app.databinding.ItemUserlogGameWebtoonBinding
import com.zentania.app.models.user.UserInterestChallengeLog
import com.zentania.app.util.ImageUrlObservable

class UserInterestChallengeViewHolder(view: View, private val delegate: UserInterestChallengeListener) : BaseViewHolder(view) {
    /**
     * Set by bindData. onClick and the checkbox listener both read it, so neither may run before
     * the first bind.
     */
    lateinit private var userInterestLog: UserInterestChallengeLog

    interface UserInterestChallengeListener {
        fun onCheckBoxChanged(checked: Boolean)
        fun onClick(log: UserInterestChallengeLog)
    }

    /**
     * Created on first use from the item view. If bind yields null, the safe calls skip every
     * binding step.
     */
    private val binding: ItemUserlogGameWebtoonBinding?
            by lazy {
                bind<ItemUserlogGameWebtoonBinding>(view)
            }

    override fun bindData(data: Any) {
        // Any other data type throws ClassCastException here.
        userInterestLog = data as UserInterestChallengeLog
        // The previous listener reads the userInterestLog field, which already points at the new
        // log. Clearing it keeps check changes made during binding from being written into the new
        // log or reported to the delegate.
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
        binding?.urlModel = ImageUrlObservable(Uri.parse(userInterestLog.challenge_webtoon.thumbnail).toString())
        binding?.webtoonLog = userInterestLog
        // Applies the pending values immediately rather than on the next frame, so the recycled
        // row shows the new item when it is drawn.
        binding?.executePendingBindings()
    }

    override fun onClick(view: View) {
        if (userInterestLog.checkMode) {
            // Setting isChecked fires the listener attached in bindData, which updates the log and
            // calls onCheckBoxChanged, so a row click in check mode acts like tapping the box.
            itemView.findViewById<CheckBox>(R.id.item_userlog_checkbox).isChecked = !itemView.findViewById<CheckBox>(R.id.item_userlog_checkbox).isChecked
        } else {
            delegate.onClick(userInterestLog)
        }

    }
    override fun onLongClick(p0: View?): Boolean {
        return false
    }

}
