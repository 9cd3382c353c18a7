/*
 * Binds an Event into an ItemEventBinding layout, handing the layout the event, an image URL
 * wrapper and the click listener, while the holder's own tap handler does nothing.
 */
package com.zentania.app.ui.viewholder

import android.databinding.DataBindingUtil
import android.net.Uri
import android.view.View

import com.zentania.app.databinding.ItemEventBinding
import com.zentania.app.models.event.Event
import com.zentania.app.util.ImageUrlObservable

class EventViewHolder(view: View,
                      private val delegate: EventClickListener
) : BaseViewHolder(view),
        BaseViewHolder.OnItemViewClickListener,
        BaseViewHolder.OnItemViewLongClickListener {

    /**
     * Declared nullable, so every binding access below is a safe call that is skipped when bind
     * yielded null.
     */
    private val binding: ItemEventBinding? = DataBindingUtil.bind<ItemEventBinding>(view)

    override fun bindData(data: Any) {
        if(data is Event) {
            bindEvent(data)
        }
    }

    override fun onClick(view: View?) {

    }

    override fun onLongClick(view: View?) = false

    private fun bindEvent(event: Event) {
        val imageUrl = event.image?.let { Uri.parse(it) }
        binding?.urlModel = ImageUrlObservable(imageUrl.toString())

        binding?.event = event
        binding?.delegate = delegate
        // Applies the new values at once rather than on the next frame, so a reused row shows this
        // event straight away.
        binding?.executePendingBindings()
    }

    interface EventClickListener {
        fun onItemClick(event: Event)
    }
}
