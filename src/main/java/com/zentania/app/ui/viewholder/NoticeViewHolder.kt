/*
 * Shows a Notice through data binding and passes the bound notice to the delegate on click.
 */
package com.zentania.app.ui.viewholder

import android.databinding.DataBindingUtil
import android.view.View
import com.zentania.app.databinding.ItemNoticeBinding
import com.zentania.app.models.notice.Notice

class NoticeViewHolder(view: View, private val delegate: NoticeClickListener) : BaseViewHolder(view) {

    interface NoticeClickListener {
        fun onClick(notice: Notice)
    }

    /**
     * Set only when bindData receives a Notice, so a click before that throws on the uninitialized
     * property.
     */
    private lateinit var notice: Notice

    /**
     * Created on first use; when it is null, bindNotice skips the update.
     */
    private val binding: ItemNoticeBinding? by lazy {
        DataBindingUtil.bind<ItemNoticeBinding>(view)
    }

    override fun bindData(data: Any) {
        if(data is Notice){
            notice = data
            bindNotice()
        }
    }

    override fun onClick(v: View) {
        delegate.onClick(notice)
    }

    override fun onLongClick(v: View): Boolean {
        return false
    }

    private fun bindNotice(){
        binding?.apply {
            this.notice = this@NoticeViewHolder.notice
            // Applies the new notice to the views at once instead of on the next frame.
            executePendingBindings()
        }
    }
}
