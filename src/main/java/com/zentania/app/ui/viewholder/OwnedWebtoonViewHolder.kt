/*
 * Binds an owned-webtoon row: thumbnail, title, writer name, and a checkbox shown only in check
 * mode. The checked state lives in the OwnedWebtoon item, so it survives recycling, and each
 * change is reported through onCheckBoxChanged. In check mode a row click toggles the checkbox
 * instead of calling onClick. bindData must run before onClick, which reads the lateinit item.
 */
package com.zentania.app.ui.viewholder

import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.zentania.app.R
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.models.user.OwnedWebtoon

class OwnedWebtoonViewHolder(view: View, delegate: OwnedWebtoonListener) : BaseViewHolder(view) {

    interface OwnedWebtoonListener {
        fun onClick(userOwnedWebtoon: OwnedWebtoon)
        fun onCheckBoxChanged(isChecked: Boolean)
    }

    private val listener: OwnedWebtoonListener = delegate
    private lateinit var userOwnedWebtoon: OwnedWebtoon

    @Throws(Exception::class)
    override fun bindData(data: Any) {
        userOwnedWebtoon = data as OwnedWebtoon // set userOwnedWebtoon
        val thumbnail = itemView.findViewById(R.id.item_userlog_thumbnail) as SimpleDraweeView
        thumbnail.setImageURI(Uri.parse(userOwnedWebtoon.webtoon.thumbnail))

        val title = itemView.findViewById(R.id.item_userlog_title) as TextView
        title.text = userOwnedWebtoon.webtoon.name
        val writer = itemView.findViewById(R.id.item_userlog_writer) as TextView
        writer.text = userOwnedWebtoon.webtoon.writer.name

        // release checkbox changed listener once
        (itemView.findViewById(R.id.item_userlog_checkbox) as CheckBox).setOnCheckedChangeListener(null)

        val checkBox = itemView.findViewById(R.id.item_userlog_checkbox) as CheckBox
        checkBox.isChecked = userOwnedWebtoon.isChecked // set checkbox's state

        if (userOwnedWebtoon.checkMode)
            checkBox.show() // show checkbox
        else
            checkBox.hide() // hide checkbox

        // attach checkbox changed listener
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            userOwnedWebtoon.isChecked = isChecked
            listener.onCheckBoxChanged(isChecked)
        }
    }

    override fun onClick(view: View) {
        if (userOwnedWebtoon.checkMode) {
            val checkBox = itemView.findViewById(R.id.item_userlog_checkbox) as CheckBox
            // Toggling fires the listener attached in bindData, which updates the item and
            // notifies the delegate.
            checkBox.isChecked = !checkBox.isChecked
            return
        }
        if (!userOwnedWebtoon.checkMode)
            listener.onClick(userOwnedWebtoon)
    }

    override fun onLongClick(view: View): Boolean {
        return false
    }
}
