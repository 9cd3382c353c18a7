/*
 * Binds a recently viewed webtoon log to a data-bound row with a checkbox. bindData stores the log
 * and binds its thumbnail and data with the checkbox listener removed, then reattaches a listener
 * that writes the checked state into the log. onClick reads the stored log, so it depends on
 * bindData having run first.
 */
package com.zentania.app.ui.viewholder

import android.databinding.DataBindingUtil
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import com.zentania.app.R
import com.zentania.app.databinding.ItemUserlogRecentWebtoonBinding
import com.zentania.app.models.user.UserWebtoonLog
import com.zentania.app.util.ImageUrlObservable

class UserWebtoonLogViewHolder(view: View, private val listener: UserWebtoonLogListener) : BaseViewHolder(view) {
    interface UserWebtoonLogListener {
        fun onClick(userWebtoonLog: UserWebtoonLog)
        fun onCheckBoxChanged(isChecked: Boolean)
    }

    /**
     * Bound lazily on first use; if it is null, every binding call below is skipped.
     */
    private val binding: ItemUserlogRecentWebtoonBinding? by lazy {
        DataBindingUtil.bind<ItemUserlogRecentWebtoonBinding>(view)
    }

    private lateinit var userWebtoonLog: UserWebtoonLog

    @Throws(Exception::class)
    override fun bindData(data: Any) {
        this.userWebtoonLog = data as UserWebtoonLog

        (itemView.findViewById(R.id.item_userlog_checkbox) as CheckBox).setOnCheckedChangeListener(null)

        bindWebtoonLog(data)

        (itemView.findViewById(R.id.item_userlog_checkbox) as CheckBox).setOnCheckedChangeListener { buttonView, isChecked ->
            userWebtoonLog.isChecked = isChecked
            listener.onCheckBoxChanged(isChecked)
        }
    }

    private fun bindWebtoonLog(userWebtoonLog: UserWebtoonLog) {
        // The thumbnail string is round-tripped through Uri before it goes to the image model.
        val imageUrl = Uri.parse(userWebtoonLog.webtoon.thumbnail).toString()

        binding?.urlModel = ImageUrlObservable(imageUrl)
        binding?.webtoonLog = userWebtoonLog
        // Applies the new values at once, so the recycled row does not briefly show the previous
        // item.
        binding?.executePendingBindings()
    }

    override fun onClick(view: View) {
        // In check mode a tap flips the checkbox, which fires the listener set in bindData.
        // Outside check mode the log is passed to listener.onClick instead.
        if (userWebtoonLog.checkMode) {
            (itemView.findViewById(R.id.item_userlog_checkbox) as CheckBox).isChecked =
                    !(itemView.findViewById(R.id.item_userlog_checkbox) as CheckBox).isChecked
        } else if (!userWebtoonLog.checkMode) {
            listener.onClick(userWebtoonLog)
        }
    }

    override fun onLongClick(view: View): Boolean {
        return false
    }
}
