/*
 * Binds one Gift to a list row, filling in the title, the relative receive time, a status line, a
 * type icon and an optional action button. bindData sets the texts first, then hides the button.
 * The type branch then picks the icon and calls showReceiveButton or showStatusButton, which use
 * received and expire_date to decide whether the button appears and in which style. The style
 * helper fills in the button and wires its click to the delegate. bindData must run before any
 * helper, since they all read the lateinit gift field.
 */
package com.zentania.app.ui.viewholder

import android.support.annotation.StringRes
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.zentania.app.R
import com.zentania.app.lib.DateUtils
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.lib.network.api.GiftApi.GiftType2
import com.zentania.app.models.gift.Gift

class GiftViewHolder(view: View, private val delegate: OnItemButtonClickListener) : BaseViewHolder(view) {

    /**
     * Set by bindData and read later by the helpers and by the click lambda, so a click reports
     * whichever gift was last bound to this holder.
     */
    private lateinit var gift: Gift

    override fun bindData(data: Any) {

        gift = data as Gift

        itemView.findViewById<TextView>(R.id.item_gift_content).text = gift.title

        // A null received_date sets the time text to null, so no time from an earlier bind is left
        // on screen.
        itemView.findViewById<TextView>(R.id.item_gift_time).text = gift.received_date?.let { DateUtils.timeAgo(it) }

        // When the gift is not received and expire_date is null, neither branch sets the status
        // text, so it stays empty after being cleared here.
        itemView.findViewById<TextView>(R.id.item_gift_status).text = null
        // A received gift's status depends only on its type. An unreceived gift's status depends
        // on how its expire_date compares with the current time.
        when (gift.received) {
            true -> when (gift.type) {
                GiftType2.goods.name -> itemView.findViewById<TextView>(R.id.item_gift_status).text = context.getString(R.string.label_typed_information)
                else -> itemView.findViewById<TextView>(R.id.item_gift_status).text = context.getString(R.string.label_received_gift)
            }

            false -> gift.expire_date?.let {
                // A negative difference means expired. Example: expire 1000, now 1200 gives -200,
                // so the expired label is shown. A difference of exactly 0 falls to the false
                // branch and still shows the deadline.
                when (it - DateUtils.currentTimeStamp() < 0) {
                    true -> when (gift.type) {
                        GiftType2.goods.name -> itemView.findViewById<TextView>(R.id.item_gift_status).text = context.getString(R.string.label_expired_information)
                        else -> itemView.findViewById<TextView>(R.id.item_gift_status).text = context.getString(R.string.label_expired_gift)
                    }
                    false -> when (gift.type) {
                        // The deadline text from DateUtils.timeToKorean is appended after the
                        // localized label.
                        GiftType2.goods.name -> itemView.findViewById<TextView>(R.id.item_gift_status).text = context.getString(R.string.label_expire_information) + " ${DateUtils.timeToKorean(it)} 까지"
                        else -> itemView.findViewById<TextView>(R.id.item_gift_status).text = context.getString(R.string.label_expire_gift) + " ${DateUtils.timeToKorean(it)} 까지"
                    }
                }
            }
        }

        val button = itemView.findViewById<Button>(R.id.item_gift_button)
        // The button starts hidden, so types outside the four branches below, and states the
        // helpers skip, show no button.
        button.hide()

        // Types are matched against the enum constant names as strings. Any other type leaves the
        // icon unchanged and the button hidden.
        when (gift.type) {
            GiftType2.coin.name -> {
                itemView.findViewById<ImageView>(R.id.item_gift_icon).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icn_giftlist_coin))
                showReceiveButton(R.string.label_receive_gift)
            }
            GiftType2.point.name -> {
                itemView.findViewById<ImageView>(R.id.item_gift_icon).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icn_giftlist_point))
                showReceiveButton(R.string.label_receive_gift)
            }
            GiftType2.ticket.name -> {
                itemView.findViewById<ImageView>(R.id.item_gift_icon).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icn_giftlist_ticket))
                showStatusButton(R.string.label_receive_gift, R.string.label_received_ticker)
            }
            GiftType2.goods.name -> {
                itemView.findViewById<ImageView>(R.id.item_gift_icon).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icn_giftlist_box))
                showStatusButton(R.string.label_input_information, R.string.label_edit_information)
            }
        }
    }


    /**
     * Only the primary style is ever shown here: for an unreceived gift with no expiry, or an
     * unreceived gift whose expiry is still ahead. Example: expire 1200, now 1000 gives 200 > 0,
     * so the button shows. Received gifts keep the button hidden, and so do gifts with a
     * difference of 0 or less, even though the status text treats 0 as not yet expired.
     */
    private fun showReceiveButton(@StringRes primary1: Int) {
        when (gift.expire_date == null && !gift.received) {
            true -> showPrimaryButton(primary1)
            false -> {
                gift.expire_date?.let {
                    when (it - DateUtils.currentTimeStamp() > 0) {
                        true -> when (!gift.received) {
                            true -> showPrimaryButton(primary1)
                            false -> {

                            }
                        }
                        false -> {}
                    }
                }
            }
        }
    }


    /**
     * Outcomes: no expiry and unreceived gives primary; no expiry and received gives secondary.
     * With an expiry, a received gift gives secondary whatever the time, and an unreceived gift
     * gives primary only while the expiry is ahead.
     */
    private fun showStatusButton(@StringRes primary1: Int, @StringRes secondary1: Int) {
        when (gift.expire_date == null && !gift.received) {
            true -> showPrimaryButton(primary1)
            false ->
                when (gift.expire_date == null && gift.received) {
                    true -> showSecondaryButton(secondary1)
                    false ->
                        gift.expire_date?.let {
                            // An expired gift that was never received keeps the button hidden
                            when (it - DateUtils.currentTimeStamp() > 0 || gift.received) {
                                true -> when (gift.received) {
                                    true -> showSecondaryButton(secondary1)
                                    false -> showPrimaryButton(primary1)
                                }
                                false -> {}
                            }
                        }
                }
        }
    }


    /**
     * Primary style: white text on the primary-colored background.
     */
    private fun showPrimaryButton(@StringRes resId: Int) {
        itemView.findViewById<Button>(R.id.item_gift_button).show()
        itemView.findViewById<Button>(R.id.item_gift_button).text = context.getString(resId)
        itemView.findViewById<Button>(R.id.item_gift_button).setTextColor(ContextCompat.getColor(context, R.color.white))
        itemView.findViewById<Button>(R.id.item_gift_button).background = ContextCompat.getDrawable(context, R.drawable.background_rectangle_color_primary_medium)

        // Every visible button gets a new listener, which replaces any listener from an earlier
        // bind.
        setupButtonClick()
    }

    /**
     * Secondary style: black text on the normal background, used for already received states.
     */
    private fun showSecondaryButton(@StringRes resId: Int) {
        itemView.findViewById<Button>(R.id.item_gift_button).show()
        itemView.findViewById<Button>(R.id.item_gift_button).text = context.getString(resId)
        itemView.findViewById<Button>(R.id.item_gift_button).setTextColor(ContextCompat.getColor(context, R.color.black))
        itemView.findViewById<Button>(R.id.item_gift_button).background = ContextCompat.getDrawable(context, R.drawable.background_rectangle_color_normal_medium)

        setupButtonClick()
    }

    /**
     * The lambda reads the gift field at click time, not when the listener is set.
     */
    private fun setupButtonClick() {
        itemView.findViewById<Button>(R.id.item_gift_button).setOnClickListener {
            delegate.onClickItemButton(gift)
        }
    }

    override fun onClick(v: View?) {

    }

    override fun onLongClick(v: View?): Boolean {
        return false
    }

    /**
     * Receives the bound Gift whichever label the button showed, so the implementer must check the
     * gift's state itself.
     */
    interface OnItemButtonClickListener {
        fun onClickItemButton(gift: Gift)
    }
}
