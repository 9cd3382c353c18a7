/*
 * Shows a Wallet through data binding. The binding is created lazily on the first bind and reused
 * afterward.
 */
package com.zentania.app.ui.viewholder

import android.databinding.DataBindingUtil
import android.view.View
import com.zentania.app.databinding.ItemProfileCashBinding
import com.zentania.app.models.payload.Wallet

class ProfileCashViewHolder(view: View) : BaseViewHolder(view) {

    /**
     * Nullable, so if the bind returns null, the safe calls in bindData do nothing.
     */
    private val binding: ItemProfileCashBinding? by lazy {
        DataBindingUtil.bind<ItemProfileCashBinding>(view)
    }

    @Throws(Exception::class)
    override fun bindData(data: Any) {
        val wallet = data as Wallet

        binding?.wallet = wallet
        // Applies the wallet right away rather than on the next frame, so the row is correct when
        // it is drawn.
        binding?.executePendingBindings()
    }

    override fun onClick(v: View?) {}

    override fun onLongClick(v: View?): Boolean {
        return false
    }
}
