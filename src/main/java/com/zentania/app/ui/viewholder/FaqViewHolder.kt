/*
 * Binds an FAQ into an ItemFaqBinding layout and reports row taps to the FaqClickListener with the
 * bound item.
 */
package com.zentania.app.ui.viewholder

import android.databinding.DataBindingUtil
import android.view.View

import com.zentania.app.databinding.ItemFaqBinding
import com.zentania.app.models.faq.FAQ

class FaqViewHolder(view: View,
                    private val delegate: FaqClickListener)
    : BaseViewHolder(view),
        BaseViewHolder.OnItemViewClickListener,
        BaseViewHolder.OnItemViewLongClickListener {
    /**
     * Created on first use, during the first bindFaq.
     */
    private val binding: ItemFaqBinding? by lazy {
        DataBindingUtil.bind<ItemFaqBinding>(view)
    }
    private lateinit var faq: FAQ

    @Throws(Exception::class)
    override fun bindData(data: Any) {
        // Any value that is not an FAQ makes this cast throw ClassCastException. The stored faq is
        // what onClick later sends, so a tap before the first bind throws on the uninitialized
        // lateinit.
        this.faq = data as FAQ
        bindFaq()
    }

    private fun bindFaq() {
        binding?.faq = faq
        binding?.executePendingBindings()
    }

    override fun onClick(view: View) {
        delegate.onItemClick(faq)
    }

    override fun onLongClick(view: View) = false

    interface FaqClickListener {
        fun onItemClick(faq: FAQ)
    }
}
