/*
 * Lays out a profile screen as three sections: the User header, a Wallet row, then the
 * ProfileItems. getLayoutId picks a layout from the section index, and createViewHolder maps that
 * layout back to a view holder, so the two must agree. The header and wallet are replaced on each
 * call, while profile items pile up until clear is called.
 */
package com.zentania.app.ui.adapter

import android.view.View

import com.zentania.app.R
import com.zentania.app.models.payload.Wallet
import com.zentania.app.models.user.ProfileItem
import com.zentania.app.models.user.User
import com.zentania.app.ui.viewholder.BaseViewHolder
import com.zentania.app.ui.viewholder.ProfileCashViewHolder
import com.zentania.app.ui.viewholder.ProfileHomeViewHolder
import com.zentania.app.ui.viewholder.ProfileItemViewHolder

class ProfileAdapter(private val delegate_header: ProfileHomeViewHolder.ProfileHomeListener,
                     private val delegate: ProfileItemViewHolder.ProfileItemListener) : SectionAdapter() {

    init {
        addSection(mutableListOf<Any>())
        addSection(mutableListOf<Any>())
        addSection(mutableListOf<Any>())
        notifyDataSetChanged()
    }

    fun addProfileHeader(item: User) {
        sections()[0].clear()
        sections()[0].add(item)
        notifyDataSetChanged()
    }

    fun addWalletItem(item: Wallet) {
        sections()[1].clear()
        sections()[1].add(item)
        notifyDataSetChanged()
    }

    /**
     * Appends without clearing, so rebuilding the list needs clear first or items repeat.
     */
    fun addProfileItems(item: ProfileItem) {
        sections()[2].add(item)
        notifyDataSetChanged()
    }

    /**
     * Only the items section is emptied and no redraw is triggered; the next add call notifies the
     * list.
     */
    fun clear() {
        sections()[2].clear()
    }

    override fun getLayoutId(sectionRow: SectionRow): Int {
        // Section 0 is the header and section 1 the cash row; section 2, or any other index, uses
        // the home item layout.
        return when (sectionRow.section()) {
            0 -> R.layout.item_profile_header
            1 -> R.layout.item_profile_cash
            else -> R.layout.item_profile_home
        }
    }

    /**
     * Any layout other than the cash and header ones gets a ProfileItemViewHolder with the item
     * listener.
     */
    override fun createViewHolder(layoutId: Int, view: View): BaseViewHolder {
        return when (layoutId) {
            R.layout.item_profile_cash -> ProfileCashViewHolder(view)
            R.layout.item_profile_header -> ProfileHomeViewHolder(view, delegate_header)
            else -> ProfileItemViewHolder(view, delegate)
        }
    }
}
